package com.valtaza.guesstv.lib.module.bean;

/**
 * One answer slot: the option filled in (null when empty) and the right character.
 */
public class GuessSelOption {
    public GuessOption option;
    public String rightContent;

    public GuessSelOption(String rightContent) {
        this.rightContent = rightContent;
    }

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
