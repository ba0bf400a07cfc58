/*
 * Sends mobile, password and the remember flag to the login check; ResultFuncAttrs maps the reply
 * into a LoginBean.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 登录请求: front/loginCheck4App, 结果在 attrs 中。
 */
public class LoginModelImpl implements LoginModel {

    /**
     * Takes no token, and remember goes through as a string with no checks.
     */
    @Override
    public void getLoginData(String mobile, String password, String remember, MySubscriber<LoginBean> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getLoginData(mobile, password, remember).map(new ResultFuncAttrs<LoginBean>()), subscriber);
    }
}
