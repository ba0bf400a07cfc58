/*
 * Declares two calls on one order: loading its details by an order or package id, and confirming
 * receipt. Each answers through a MySubscriber.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;

public interface FgOrderDetailsModel {
    void getOrderDetails(String appToken, String orderOrPackageId, MySubscriber<FgOrderDetailResult> subscriber);

    void confirmReceived(String appToken,String orderId,MySubscriber<Object> subscriber);
}
