/*
 * Adapts the editor's completion callbacks (failure, progress, success) to a FormatCallback,
 * reporting on the thread of the converter's handler. Each event is wrapped in a Runnable and
 * posted to converter.handler. The Runnable checks listener for null, so a conversion may run
 * without a receiver. Failure reports the source path and success reports the output path. Both
 * paths are fixed at construction.
 */
package app.video;

import VideoHandle.OnEditorListener;

import convert.FormatCallback;

public class VideoConvertListener implements OnEditorListener {

    /**
     * Only its handler is used, as the thread that every callback is posted to.
     */
    public final VideoConverter converter;
    public final FormatCallback listener;
    public final String outputPath;
    public final String sourcePath;
    
    public VideoConvertListener(VideoConverter converter, FormatCallback listener, String outputPath, String sourcePath) {
        this.converter = converter;
        this.listener = listener;
        this.outputPath = outputPath;
        this.sourcePath = sourcePath;
    }

    @Override
    public void onFailure() {
        converter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(sourcePath);
                }
            }
        });
    }

    @Override
    public void onProgress(final float progress) {
        // Progress is expected as a fraction from 0 to 1, and values outside that range are
        // dropped. For example, 0.456 becomes 45 after scaling and truncation.
        if (progress < 0 || progress > 1) {
            return;
        }
        final int progressCopy = (int) (progress * 100.0f);
        converter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progressCopy);
                }
            }
        });
    }

    @Override
    public void onSuccess() {
        converter.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(outputPath);
                }
            }
        });
    }
}
