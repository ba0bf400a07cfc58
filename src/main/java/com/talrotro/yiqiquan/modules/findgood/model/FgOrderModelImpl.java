/*
 * Paged order list and confirm receipt. getFgOrderData sends the two state filters and paging
 * straight through and maps the reply with ResultFunc into a List of Order. confirmReceived
 * matches the one in FgOrderDetailsModelImpl.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

/**
 * 我的订单: order/token/orderList (列表在 data 中); 确认收货: order/token/confirmationOfGoodsReceipt (attrs)。
 */
public class FgOrderModelImpl implements FgOrderModel {

    /**
     * Both states are strings here while Order holds them as ints, so codes such as 10 must be
     * turned into text before calling; nothing checks the values.
     */
    @Override
    public void getFgOrderData(String token, String orderState, String paymentState, String page, String pageSize,
                               MySubscriber<List<Order>> mySubscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getFgOrderDatas(token, orderState, paymentState, page, pageSize).map(new ResultFunc<List<Order>>()),
                mySubscriber);
    }

    @Override
    public void confirmReceived(String appToken, String orderId, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .confirmReceived(appToken, orderId).map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
