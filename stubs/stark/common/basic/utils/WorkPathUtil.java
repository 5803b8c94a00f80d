// Stand-in for the stark.common app framework (not served by any registry): paths for the files the app makes.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    /** A path in the app's video folder; a null name gets a time-stamped .mp4 name. */
    public static String generateVideoFilePath(String name) {
        File dir = new File(Utils.getApp().getFilesDir(), "video");
        dir.mkdirs();
        return new File(dir, name != null ? name : System.currentTimeMillis() + ".mp4").getPath();
    }
}
