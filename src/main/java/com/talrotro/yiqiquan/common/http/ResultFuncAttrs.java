/*
 * Unwraps an HttpResult2 envelope into its attrs object, such as a LoginBean. It uses the same
 * error rule as ResultFunc: error_code 1 returns attrs, code 3 throws ApiException("3"), and other
 * codes throw with the server message.
 */
package com.talrotro.yiqiquan.common.http;

import android.util.Log;

import rx.functions.Func1;

/**
 * Describe:  {@code HttpResult2}剥离封装结果中attrs的JAVABEAN
 *                  for{@link com.talrotro.yiqiquan.bean.LoginBean} 等结果类
 */
public class ResultFuncAttrs<T> implements Func1<HttpResult2<T>, T> {
    @Override
    public T call(HttpResult2<T> httpResult) {
        Log.e("HTTP",httpResult.toString());
        // Code 3 passes this test on purpose, so the next check can throw it with the fixed
        // message "3" rather than the server text.
        if (httpResult.getError_code() != 1 && httpResult.getError_code() != 3) {
            throw new ApiException(httpResult.getMsg());
        }
        if(httpResult.getError_code() == 3) {
            throw new ApiException("3");
        }
        return httpResult.getAttrs();
    }
}
