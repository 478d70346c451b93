package cn.jiguang.c;

import android.util.Log;

/**
 * Stand-in for the JPush SDK's logger (not served): debug, info and warning lines with a tag.
 */
public class d {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
