/*
 * BaseView callbacks that deliver a list of OrderBean or signal that there are none to show.
 */
package com.talrotro.yiqiquan.modules.order.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;

import java.util.List;

public interface OrdersView extends BaseView {
    void onOrderListSuccess(List<OrderBean> orderList);
    void showEmpty();
}
