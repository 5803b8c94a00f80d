package com.valtaza.guesstv.lib.module.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Highest unlocked pass of each guess type; pass 1 is always open.
 */
public class GtPrefUtil {
    private static final SPUtils SP = SPUtils.getInstance("guess");

    public static int getTvPass() {
        return SP.getInt("tv_pass", 1);
    }

    public static void setTvPass(int pass) {
        SP.put("tv_pass", pass);
    }

    public static int getActorPass() {
        return SP.getInt("actor_pass", 1);
    }

    public static void setActorPass(int pass) {
        SP.put("actor_pass", pass);
    }
}
