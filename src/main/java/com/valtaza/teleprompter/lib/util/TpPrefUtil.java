/*
 * Keeps the teleprompter's font size, font colour, scroll speed and main float window geometry in
 * a shared preferences file named "teleprompter". Each getter falls back to a default when nothing
 * has been saved, and each save writes under the same key its getter reads.
 */
package com.valtaza.teleprompter.lib.util;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.teleprompter.lib.bean.FloatSizePos;

/**
 * The teleprompter's settings in shared preferences.
 */
public class TpPrefUtil {
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_FONT_COLOR = "font_color";
    private static final String KEY_SCROLL_SPEED = "scroll_speed";
    /**
     * Prefix for the four window keys; the suffixes w, h, x and y give keys such as main_float_w.
     */
    private static final String KEY_FLOAT = "main_float_";

    /**
     * Looked up on each call rather than cached, so every read and write goes to the same named
     * file.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance("teleprompter");
    }

    /** In sp. */
    public static int getFontSize() {
        return sp().getInt(KEY_FONT_SIZE, 24);
    }

    public static void saveFontSize(int fontSize) {
        sp().put(KEY_FONT_SIZE, fontSize);
    }

    /** "#RRGGBB". */
    public static String getFontColor() {
        return sp().getString(KEY_FONT_COLOR, "#FFFFFF");
    }

    public static void saveFontColor(String fontColor) {
        sp().put(KEY_FONT_COLOR, fontColor);
    }

    /** Pixels per scroll step, 1 to 10. */
    public static int getScrollSpeed() {
        return sp().getInt(KEY_SCROLL_SPEED, 3);
    }

    public static void saveScrollSpeed(int speed) {
        sp().put(KEY_SCROLL_SPEED, speed);
    }

    /**
     * Keys that were never saved read as 0, so on a fresh install this returns a FloatSizePos
     * whose isEmpty() is true.
     */
    public static FloatSizePos getMainFloatSizePos() {
        FloatSizePos sizePos = new FloatSizePos();
        sizePos.width = sp().getInt(KEY_FLOAT + "w", 0);
        sizePos.height = sp().getInt(KEY_FLOAT + "h", 0);
        sizePos.x = sp().getInt(KEY_FLOAT + "x", 0);
        sizePos.y = sp().getInt(KEY_FLOAT + "y", 0);
        return sizePos;
    }

    /**
     * Writes the four fields under the keys getMainFloatSizePos reads, so a save followed by a get
     * returns an equal FloatSizePos.
     */
    public static void saveMainFloatSizePos(FloatSizePos sizePos) {
        sp().put(KEY_FLOAT + "w", sizePos.width);
        sp().put(KEY_FLOAT + "h", sizePos.height);
        sp().put(KEY_FLOAT + "x", sizePos.x);
        sp().put(KEY_FLOAT + "y", sizePos.y);
    }
}
