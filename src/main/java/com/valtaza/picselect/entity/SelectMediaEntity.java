package com.valtaza.picselect.entity;

/**
 * One video of the device: path, display name, duration (ms), size (bytes), date added (ms) and whether it is picked.
 */
public class SelectMediaEntity {

    private final String path;
    private final String mediaName;
    private final long duration;
    private final long size;
    private final long date;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, long duration, long size, long date) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
        this.size = size;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
