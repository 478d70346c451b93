/*
 * Wraps one private SharedPreferences file as a static singleton for reading and writing string
 * and boolean values. Only the first context passed opens the file. getInstance must run before
 * any setter, because it creates the shared editor that the setters use. Each setter saves with
 * commit, which writes synchronously.
 */
package cn.vellabex.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装
 */
public class PreferenceUtil {

    private static final String PREFERENCE_NAME = "js_config"; //首选项文件名称
    private static PreferenceUtil mPreferenceUtil = null;
    private static SharedPreferences mSharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    private PreferenceUtil(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context cxt) {
        if (mPreferenceUtil == null) {
            mPreferenceUtil = new PreferenceUtil(cxt);
        }
        // A fresh editor is taken on every getInstance call and kept in a static field, so all
        // callers share whichever editor was taken last.
        editor = mSharedPreferences.edit();
        return mPreferenceUtil;
    }

    public void setStringValue(String keyName, String keyValue) {
        editor.putString(keyName, keyValue);
        editor.commit();
    }

    public void setBooleanValue(String keyName, boolean keyValue) {
        editor.putBoolean(keyName, keyValue);
        editor.commit();
    }

    public String getStringValue(String keyName) {
        // A missing key reads as an empty string rather than null.
        return mSharedPreferences.getString(keyName, "");
    }

    public boolean getBooleanValue(String keyName, boolean defValue) {
        return mSharedPreferences.getBoolean(keyName, defValue);
    }
}
