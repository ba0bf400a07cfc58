/*
 * Contract for submitting a new member true name, with the result passed to the subscriber.
 */
package com.talrotro.yiqiquan.modules.login.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

/**
 * MVP中的Model层接口
 */
public interface ModifyModel {

    void doModifyUserName(String memberTruename, MySubscriber<Object> subscriber);
}
