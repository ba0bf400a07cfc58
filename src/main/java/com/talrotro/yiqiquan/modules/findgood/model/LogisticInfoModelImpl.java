/*
 * Shipping info and child orders for one order id. These are the only calls in the findgood models
 * that take no app token. getLogisticInfoData maps with ResultFuncAttrs into an untyped Object;
 * getGetChildOrderData maps with ResultFunc into a List of Order.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

/**
 * 物流: order/getPostMsg (attrs 中的 postMsg); 子订单: order/getSubOrderByParentId (data)。
 */
public class LogisticInfoModelImpl implements LogisticInfoModel {

    /**
     * The result is a plain Object, so the caller has to cast or inspect it.
     */
    @Override
    public void getLogisticInfoData(String orderId, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getOrderExpressList(orderId).map(new ResultFuncAttrs<Object>()), subscriber);
    }

    @Override
    public void getGetChildOrderData(String orderId, MySubscriber<List<Order>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getChildOrderData(orderId).map(new ResultFunc<List<Order>>()), subscriber);
    }
}
