/*
 * Declares two calls keyed only by an order id, with no token. One returns an untyped result and
 * the other a list of child Order records.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

public interface LogisticInfoModel {
    void getLogisticInfoData(String orderId, MySubscriber<Object> subscriber);

    void getGetChildOrderData( String orderId,MySubscriber<List<Order>> subscriber);
}
