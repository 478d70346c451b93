package cn.vellabex.agent.utils;

import android.content.Context;
import android.text.TextUtils;

public class Tools {

    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
