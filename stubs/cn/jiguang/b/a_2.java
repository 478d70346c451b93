package cn.jiguang.b;

/**
 * Stand-in for the JPush SDK core (not served): this app's own package name, set by cn.jiguang.e.m.
 */
public class a_2 {
    public static String c_2 = "";
}
