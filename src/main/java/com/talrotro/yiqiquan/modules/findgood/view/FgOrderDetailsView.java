/*
 * View contract for order details: one callback delivers the loaded detail result, another reports
 * that receipt was confirmed.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.FgOrderDetailResult;

/**
 * @Description 订单详情的View层接口
 */
public interface FgOrderDetailsView extends BaseView {
    /**
     * 获取订单详情成功
     */
    void onGetOrderDetailsSuccess(FgOrderDetailResult fgOrderDetailResult);

    void onConfirmReceivedSuccess(Object object);
}
