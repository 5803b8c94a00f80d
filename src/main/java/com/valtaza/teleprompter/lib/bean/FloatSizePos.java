package com.valtaza.teleprompter.lib.bean;

/**
 * Size and position of the main float window, in pixels. A size of 0 means "never saved".
 */
public class FloatSizePos {
    public int width;
    public int height;
    public int x;
    public int y;

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatSizePos)) return false;
        FloatSizePos p = (FloatSizePos) o;
        return width == p.width && height == p.height && x == p.x && y == p.y;
    }

    @Override
    public int hashCode() {
        return ((width * 31 + height) * 31 + x) * 31 + y;
    }
}
