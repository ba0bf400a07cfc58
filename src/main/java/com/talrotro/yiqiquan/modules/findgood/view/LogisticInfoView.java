/*
 * View contract for logistics: one callback passes logistic info as an untyped Object, another
 * passes the list of child orders.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;

import java.util.List;

public interface LogisticInfoView extends BaseView {

    /**
     * 获取物流信息接口回调
     */
    void onGetLogisticInfoSuccess(Object object);

    /**
     * 获取子订单信息
     */
    void onGetChildOrderSuccess(List<Order> orderList);
}
