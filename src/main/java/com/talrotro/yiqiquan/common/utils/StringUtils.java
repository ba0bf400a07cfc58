/*
 * Holds one check on phone-number text.
 */
package com.talrotro.yiqiquan.common.utils;

/**
 * 字符串校验工具。
 */
public class StringUtils {

    /**
     * 是否为11位手机号码。
     */
    public static boolean isMobileNO(String mobile) {
        // Needs a leading 1, a second digit from 3 to 9 and nine more digits. For example,
        // 13812345678 passes, 12812345678 fails and null returns false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
