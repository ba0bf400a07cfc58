/*
 * Declares one call that takes only order_id, with no app_key, and answers through a MySubscriber.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

public interface OrderExpressModel {
    void getOrderExpressData(String order_id, MySubscriber<Object> callBack);
}
