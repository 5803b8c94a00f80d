package convert;

import stark.common.basic.media.video.VideoFormat;

/**
 * Converts a video file into another container format.
 */
public interface VideoConvertService {

    void convertVideo(String sourcePath, VideoFormat videoFormat, FormatCallback listener);
}
