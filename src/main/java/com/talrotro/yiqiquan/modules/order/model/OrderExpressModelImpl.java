/*
 * Single tracking request keyed only by order_id, with no app_key; the attrs-mapped result reaches
 * the caller's callBack as a plain Object.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 团购订单物流: order/getPostMsg, 结果在 attrs 中 (postMsg)。
 */
public class OrderExpressModelImpl implements OrderExpressModel {

    @Override
    public void getOrderExpressData(String order_id, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getOrderExpressList(order_id).map(new ResultFuncAttrs<Object>()), callBack);
    }
}
