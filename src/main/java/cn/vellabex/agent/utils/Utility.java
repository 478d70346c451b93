package cn.vellabex.agent.utils;

import android.os.SystemClock;

public class Utility {
    private static long lastClickTime;

    /**
     * True when the last accepted click came less than interval milliseconds ago.
     */
    public static boolean isFastDoubleClick(long interval) {
        long time = SystemClock.uptimeMillis();
        if (time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
