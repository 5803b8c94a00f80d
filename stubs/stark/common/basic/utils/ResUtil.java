// Stand-in for the stark.common app framework (not served by any registry): reads app resources.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
