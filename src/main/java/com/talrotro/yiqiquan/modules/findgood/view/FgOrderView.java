/*
 * View contract for an order list: it receives loaded orders, hears of a confirmed receipt and is
 * told to show its empty state.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

public interface FgOrderView extends BaseView {
    /**
     * 获取找好货订单数据成功
     *
     * @param orderList 订单列表数据
     */
    void onGetFgOrderDataSuccess(List<Order> orderList);

    /**
     * 确认收货成功
     */
    void onConfirmReceivedSuccess(Object object);

    void showEmpty();
}
