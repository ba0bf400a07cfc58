/*
 * Login request contract: mobile, password and remember flag go in, and a LoginBean is delivered
 * to the subscriber.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;

/**
 * MVP中的Model层接口
 */
public interface LoginModel {

    void getLoginData(String mobile, String password, String remember, MySubscriber<LoginBean> subscriber);
}
