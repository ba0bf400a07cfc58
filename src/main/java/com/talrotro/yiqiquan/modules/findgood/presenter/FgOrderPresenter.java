/*
 * Declares loading a filtered, paged order list and confirming receipt of one order.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface FgOrderPresenter {
    void doGetFgOrderDatas(String appToken, String orderState, String paymentState, String page, String pageSize);

    void doConfirmReceived(String appToken,String orderId);
}
