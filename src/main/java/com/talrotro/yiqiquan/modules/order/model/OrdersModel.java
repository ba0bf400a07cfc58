/*
 * Declares one paged call that returns a list of OrderBean through a MySubscriber; the page number
 * and count are Strings, so callers must format them as text.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;

import java.util.List;

public interface OrdersModel {
    void getOrdersData(String app_key, String order_states, String pageno,String count, MySubscriber<List<OrderBean>> callBack);
}
