/*
 * Builds a wait dialog from the dialog_wait layout with no title and a transparent window
 * background, optionally setting its message. The three constructors only pass through to Dialog.
 * The factory sets window features before setContentView, because Android requires
 * requestWindowFeature to be called before content is added.
 */
package cn.vellabex.agent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.vellabex.agent.R;

/**
 * 自定义loading图标
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static LoadingDialog createLoadingDialog(Context context, CharSequence msg) {

        View v = View.inflate(context, R.layout.dialog_wait, null);// 得到加载view

        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(msg)) {
            TextView tipTextView = v.findViewById(R.id.progress);// 提示文字
            tipTextView.setText(msg);

        }

        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Both the back key and a touch outside the dialog dismiss it.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);

        // Wrap-content sizing keeps the dialog only as large as its layout.
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局

        return loadingDialog;

    }

}
