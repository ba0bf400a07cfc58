/*
 * Declares a single action that fetches one order's detail by app_key, order_id and store_id.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

public interface OrderDetailPresenter {
    void doGetOrderDetail(String app_key, String order_id, String store_id);
}
