// Stand-in for EpEditor (not served by Maven Central): video format conversion through the machine's ffmpeg.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;

public class EpEditor {

    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Runs ffmpeg on a background thread. The container follows out's suffix; mpeg4 video (flv1 for FLV) and aac audio
     * suit every listed one. Progress is the output time over the input's duration.
     */
    public static void videoFormatConvert(String src, String out, VideoFormat format, OnEditorListener listener) {
        new Thread(() -> {
            boolean ok;
            try {
                Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", src, "-sn", "-c:v", format == VideoFormat.FLV ? "flv1" : "mpeg4",
                        "-q:v", "4", "-c:a", "aac", out).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                double duration = 0;
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIME.matcher(line);
                    while (m.find()) {
                        double s = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Double.parseDouble(m.group(4));
                        if (m.group(1).startsWith("D")) {
                            duration = s;
                        } else if (duration > 0) {
                            listener.onProgress((float) Math.min(1, s / duration));
                        }
                    }
                }
                ok = p.waitFor() == 0 && new File(out).isFile();
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }
}
