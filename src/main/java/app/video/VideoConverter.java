/*
 * Starts a format conversion for one video and hands the editor's events to a
 * VideoConvertListener. That listener reports back through this object's main-looper handler.
 */
package app.video;

import VideoHandle.EpEditor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import convert.FormatCallback;
import convert.VideoConvertService;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

public class VideoConverter implements VideoConvertService {

    /**
     * Bound to the main looper, so callers get every FormatCallback event on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public VideoConverter(Context context) {
    }

    @Override
    public void convertVideo(String sourcePath, VideoFormat videoFormat, FormatCallback listener) {
        // Builds the output name from the source's base name plus the target format's suffix. For
        // "/a/clip.avi", that is "clip" followed by the suffix. It is placed in the work
        // directory.
        String outputPath = WorkPathUtil.generateVideoFilePath(FileUtils.getFileNameNoExtension(sourcePath) + videoFormat.getSuffix());
        EpEditor.videoFormatConvert(sourcePath, outputPath, videoFormat, new VideoConvertListener(this, listener, outputPath, sourcePath));
    }
}
