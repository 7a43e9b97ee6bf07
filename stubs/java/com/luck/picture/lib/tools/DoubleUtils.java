/* Stand-in for PictureSelector (com.github.LuckSiege.PictureSelector), which no registry serves: tells a second tap within 800 ms. */
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static long last = -1;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = last >= 0 && now - last < 800;
        last = now;
        return fast;
    }
}
