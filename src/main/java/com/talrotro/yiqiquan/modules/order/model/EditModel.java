/*
 * Declares two calls, getEditData and getAddData, that each take an app_key and one params string
 * and answer through a MySubscriber.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

public interface EditModel {
    void getEditData(String app_key, String params,MySubscriber<Object> callBack);
    void getAddData(String app_key, String params,MySubscriber<Object> callBack);
}
