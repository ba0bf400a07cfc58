/*
 * View contract for order submission, called back with the default delivery address and, after a
 * successful submit, the new order's id.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

public interface FgOrderSubmissionView extends BaseView {

    /**
     * @param addressBean 获取默认地址成功
     */
    void onGetDefaultAddressSuccess(AddressBean addressBean);

    /**
     * 提交订单成功
     */
    void onSubmitOrderSuccess(String orderId);
}
