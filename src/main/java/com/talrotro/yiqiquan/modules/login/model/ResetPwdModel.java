/*
 * Password reset contract with two calls: one requests an SMS code for a mobile number, the other
 * resets the password with mobile, new password and code.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

/**
 * MVP中的Model层接口
 */
public interface ResetPwdModel {

    void getSmsCode(String mobile, MySubscriber<Object> subscriber);

    void doResetPwd(String mobile, String password, String code, MySubscriber<Object> subscriber);
}
