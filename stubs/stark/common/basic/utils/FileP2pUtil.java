// Stand-in for the stark.common app framework (not served by any registry): copies an app-private video into the public Movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        File src = new File(path);
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), src.getName());
        boolean ok = FileUtils.copy(src, dest);
        if (ok) FileUtils.notifySystemToScan(dest);
        return ok;
    }
}
