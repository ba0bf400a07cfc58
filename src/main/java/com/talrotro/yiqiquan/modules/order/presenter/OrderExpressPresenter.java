/*
 * Declares one action that fetches express data for an order, keyed only by order_id.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

public interface OrderExpressPresenter {
    void doGetOrderExpress(String order_id);
}
