/*
 * Registration in two calls: getCodeData asks for a verification code for a mobile number, and
 * getRegisterData then sends the mobile, password and that code. Both map the reply with
 * ResultFuncAttrs into an Object and take no token.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 注册: 获取验证码 front/forget/getValid, 注册 front/register, 结果在 attrs 中。
 */
public class RegisterModelImpl implements RegisterModel {

    /**
     * The code this asks for is what getRegisterData needs, so it has to be called first.
     */
    @Override
    public void getCodeData(String mobile, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getCodeData(mobile).map(new ResultFuncAttrs<Object>()), subscriber);
    }

    @Override
    public void getRegisterData(String mobile, String password, String code, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getRegisterData(mobile, password, code).map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
