/*
 * BaseView callbacks for an Object express result or an empty signal.
 */
package com.talrotro.yiqiquan.modules.order.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface OrderExpressView extends BaseView {
    void onOrderExpressSuccess(Object obj);
    void showEmpty();
}
