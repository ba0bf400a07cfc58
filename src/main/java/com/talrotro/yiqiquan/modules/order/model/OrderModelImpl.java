/*
 * Single paged request for team-buy orders: app_key, order_states, pageno and count are forwarded
 * in that order, all as strings, and ResultFunc maps the response to a List of OrderBean that is
 * delivered to callBack.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;

import java.util.List;

/**
 * 团购订单列表: order/token/list, orderStates 为 "" 时是全部订单, 列表在 data 中。
 */
public class OrderModelImpl implements OrdersModel {

    @Override
    public void getOrdersData(String app_key, String order_states, String pageno, String count, MySubscriber<List<OrderBean>> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getOrderList(app_key, order_states, pageno, count).map(new ResultFunc<List<OrderBean>>()), callBack);
    }
}
