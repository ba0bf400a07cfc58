/*
 * Thin wrappers over android.util.Log: the one-argument forms use the fixed app tag, and Object
 * messages go through String.valueOf, so a null message logs as "null".
 */
package com.talrotro.yiqiquan.common.utils;

import android.util.Log;

/**
 * 日志工具。
 */
public class LogUtil {

    private static final String TAG = "yiqiquan";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
