package cn.vellabex.agent;

import android.app.Application;

public class App extends Application {
    /** Set from the init config: whether the web page opens instead of the main screen. */
    public static boolean is_cp = false;
    public static String cp_url = "";
}
