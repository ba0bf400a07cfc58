/*
 * Gson target for the server reply whose payload sits under attrs instead of data, with the same
 * error code and message; toString prints all three.
 */
package com.talrotro.yiqiquan.common.http;

/**
 * 服务器返回的另一种结构: error_code, msg, attrs。
 */
public class HttpResult2<T> {

    private int error_code;
    private String msg;
    private T attrs;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public T getAttrs() {
        return attrs;
    }

    @Override
    public String toString() {
        return "HttpResult2{error_code=" + error_code + ", msg='" + msg + "', attrs=" + attrs + "}";
    }
}
