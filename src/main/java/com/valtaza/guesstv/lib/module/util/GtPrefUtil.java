/*
 * Persists each guess type's highest unlocked pass in the "guess" preferences under its own key,
 * defaulting to 1 when nothing is stored.
 */
package com.valtaza.guesstv.lib.module.util;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.guesstv.lib.module.constant.GuessType;

/**
 * Highest unlocked pass of each guess type; pass 1 is always open.
 */
public class GtPrefUtil {
    private static final SPUtils SP = SPUtils.getInstance("guess");

    public static int getTvPass() {
        return SP.getInt("tv_pass", 1);
    }

    public static int getActorPass() {
        return SP.getInt("actor_pass", 1);
    }

    public static int getPass(GuessType type) {
        return type == GuessType.TV ? getTvPass() : getActorPass();
    }

    /**
     * Stores the value as given, without comparing it to the one already saved.
     */
    public static void setPass(GuessType type, int pass) {
        SP.put(type == GuessType.TV ? "tv_pass" : "actor_pass", pass);
    }
}
