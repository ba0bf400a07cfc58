/*
 * Unwraps an HttpResult envelope into its data payload for use with Observable.map. Only
 * error_code 1 returns data. Code 3 throws ApiException("3") and any other code throws
 * ApiException with the server message.
 */
package com.talrotro.yiqiquan.common.http;

import android.util.Log;

import rx.functions.Func1;

/**
 * Describe:  {@code HttpResult}剥离封装结果中data的JAVABEAN
 */
public class ResultFunc<T> implements Func1<HttpResult<T>, T> {
    @Override
    public T call(HttpResult<T> httpResult) {
        Log.e("HTTP",httpResult.toString());
        // The first test lets codes 1 and 3 through, then the second rejects 3, so only 1
        // succeeds.
        if (httpResult.getError_code() != 1 && httpResult.getError_code() != 3) {
            throw new ApiException(httpResult.getMsg());
        }
        if(httpResult.getError_code() == 3) {
            throw new ApiException("3");
        }
        Log.e("HTTP##getData",String.valueOf(httpResult.getData()));
        return httpResult.getData();
    }
}
