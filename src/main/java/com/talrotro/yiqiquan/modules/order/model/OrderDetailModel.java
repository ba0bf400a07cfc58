/*
 * Declares one call that fetches an order's detail by order_id and store_id and answers through a
 * MySubscriber.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

public interface OrderDetailModel {
    void getOrderDetail(String app_key, String order_id, String store_id, MySubscriber<Object> callBack);
}
