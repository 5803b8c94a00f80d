package com.valtaza.guesstv.lib.module.bean;

/**
 * One pass: its number, the picture's file name in assets/gt and the answer.
 */
public class TvActorBean {
    public int id;
    public String imgName;
    public String answer;
}
