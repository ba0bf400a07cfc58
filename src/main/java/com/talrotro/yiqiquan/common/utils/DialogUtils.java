/*
 * Small helpers: one returns the screen width in pixels from the display metrics, and one builds a
 * Dialog without a title around a given view.
 */
package com.talrotro.yiqiquan.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 对话框与屏幕尺寸工具。
 */
public class DialogUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 以 contentView 为内容的对话框。
     */
    public static Dialog getCommentDialog(Context context, View contentView) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android does not allow requesting a window
        // feature after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        return dialog;
    }
}
