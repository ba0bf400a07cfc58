/*
 * Order-detail and confirm-receipt calls, both mapped with ResultFuncAttrs. getOrderDetails takes
 * one id that may be an order id or a package id and yields an FgOrderDetailResult with the order,
 * invoice and bank account. confirmReceived yields an untyped Object.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;

/**
 * 订单详情: order/token/orderInfo; 确认收货: order/token/confirmationOfGoodsReceipt, 结果都在 attrs 中。
 */
public class FgOrderDetailsModelImpl implements FgOrderDetailsModel {

    @Override
    public void getOrderDetails(String appToken, String orderOrPackageId, MySubscriber<FgOrderDetailResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getFgOrderDetail(appToken, orderOrPackageId).map(new ResultFuncAttrs<FgOrderDetailResult>()), subscriber);
    }

    /**
     * Builds the same request as FgOrderModelImpl.confirmReceived, through the same service method
     * and mapper.
     */
    @Override
    public void confirmReceived(String appToken, String orderId, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .confirmReceived(appToken, orderId).map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
