/*
 * Declares the order-list call, filtered by order and payment state and paged by page and pageSize
 * strings. It also declares a confirm-received call with the same signature as the details
 * model's.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

public interface FgOrderModel {

    void getFgOrderData(String token,String orderState,String paymentState,String page,String pageSize,MySubscriber<List<Order>> mySubscriber);

    void confirmReceived(String appToken,String orderId,MySubscriber<Object> subscriber);
}
