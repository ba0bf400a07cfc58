/*
 * Single request for an order's payment bill: app_key, order_id and store_id go to getOrderDetail
 * in that order, and the attrs-mapped Object reaches the caller's callBack.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 付款账单: order/token/payBill, 结果在 attrs 中 (bankAccount)。
 */
public class OrderDetailModelImpl implements OrderDetailModel {

    @Override
    public void getOrderDetail(String app_key, String order_id, String store_id, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getOrderDetail(app_key, order_id, store_id).map(new ResultFuncAttrs<Object>()), callBack);
    }
}
