/*
 * Shows a toast at once: the two-argument form uses the short duration, and the three-argument
 * form passes duration straight to Toast.makeText.
 */
package com.talrotro.yiqiquan.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具。
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
