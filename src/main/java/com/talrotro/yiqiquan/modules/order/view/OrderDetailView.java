/*
 * BaseView callback that receives an order detail result as an Object.
 */
package com.talrotro.yiqiquan.modules.order.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface OrderDetailView extends BaseView {
    void onOrderDetailSuccess(Object obj);
}
