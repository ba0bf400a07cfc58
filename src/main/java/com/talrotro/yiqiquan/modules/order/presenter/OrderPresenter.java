/*
 * Declares a paged order query that takes app_key, order states, current page and page count as
 * Strings.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

public interface OrderPresenter {
    void doGetOrders(String app_key, String orderStates, String currentPage, String  pageCount);
}
