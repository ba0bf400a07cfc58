package com.talrotro.yiqiquan.common.http;

/**
 * 服务器返回错误码时抛出, message 为服务器的 msg, 登录过期时为 "3"。
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
