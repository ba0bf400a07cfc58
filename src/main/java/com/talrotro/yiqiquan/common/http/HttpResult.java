/*
 * Gson target for the common server reply, with an error code, a message and a typed data payload;
 * toString prints all three for logging.
 */
package com.talrotro.yiqiquan.common.http;

/**
 * 服务器返回的统一结构: error_code, msg, data。
 */
public class HttpResult<T> {

    private int error_code;
    private String msg;
    private T data;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{error_code=" + error_code + ", msg='" + msg + "', data=" + data + "}";
    }
}
