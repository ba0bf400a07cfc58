/*
 * Registration contract with two calls: one asks for a code for a mobile number, the other
 * registers with mobile, password and a code, and results go to the subscriber.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

/**
 * MVP中的Model层接口
 */
public interface RegisterModel {

    void getCodeData(String mobile, MySubscriber<Object> subscriber);

    void getRegisterData(String mobile, String password, String code, MySubscriber<Object> subscriber);
}
