// Stand-in for the stark.common app framework (not served by any registry): tells a repeated tap from a new one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastClick;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClick != 0 && now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }
}
