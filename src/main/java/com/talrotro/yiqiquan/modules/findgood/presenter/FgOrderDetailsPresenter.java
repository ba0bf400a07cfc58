/*
 * Declares loading one order's details and confirming that an order was received.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface FgOrderDetailsPresenter {
    void doGetOrderDetails(String appToken, String orderOrPackageId);
    void doConfirmReceived(String appToken, String orderId);
}
