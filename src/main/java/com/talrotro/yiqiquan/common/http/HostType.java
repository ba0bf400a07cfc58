/*
 * Holds int codes for the two API host kinds, main and local, with TYPE_COUNT equal to that number
 * of kinds.
 */
package com.talrotro.yiqiquan.common.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 对接口域名类型进行统一管理的辅助类。
 */
public class HostType {
    /**
     * 接口域名主类型。
     */
    public static final int MAIN_HOST = 1;
    /**
     * 本地域名类型。
     */
    public static final int LOCAL_HOST = 2;

    /**
     * RetentionPolicy.SOURCE keeps this marker out of the compiled class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HostTypeChecker {}

    /**
     * 接口域名类型总数。
     */
    public static final int TYPE_COUNT = 2;
}
