package com.talrotro.yiqiquan.common.utils;

import android.os.Build;

/**
 * API相关工具类
 */
public class APIUtil {

    /**
     * 判断API是否支持
     *
     * @param api API编号
     * @return 是否支持
     */
    public static boolean isSupport(int api) {
        // True when the running device's SDK level is at least api; for example, isSupport(21) on
        // an API 23 device returns true.
        return Build.VERSION.SDK_INT >=api;
    }
}
