package flc.ast.bean;

import stark.common.basic.media.video.VideoFormat;

/**
 * One row of the format dialog: the shown name, its video format and whether it is marked.
 */
public class FormatBean {

    private final String formatName;
    private final VideoFormat videoFormatType;
    private boolean selected;

    public FormatBean(String formatName, VideoFormat videoFormatType) {
        this.formatName = formatName;
        this.videoFormatType = videoFormatType;
    }

    public String getFormatName() {
        return formatName;
    }

    public VideoFormat getVideoFormatType() {
        return videoFormatType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
