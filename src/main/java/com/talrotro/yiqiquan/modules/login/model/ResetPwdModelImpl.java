/*
 * Sends the two password-reset requests through the shared Retrofit service; each call maps the
 * response through ResultFuncAttrs and hands the stream and the caller's subscriber to
 * RetrofitManager.toSubscribe, so results and errors arrive at that subscriber.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 重置密码: 获取验证码 front/forget/resetPhoneCheckCode, 修改密码 front/forget/updatePwd4H5, 结果在 attrs 中。
 */
public class ResetPwdModelImpl implements ResetPwdModel {

    @Override
    public void getSmsCode(String mobile, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getForgetCodeData(mobile).map(new ResultFuncAttrs<Object>()), subscriber);
    }

    @Override
    public void doResetPwd(String mobile, String password, String code, MySubscriber<Object> subscriber) {
        // Arguments go to updatePassword in the same order they arrive: mobile, password, code.
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .updatePassword(mobile, password, code).map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
