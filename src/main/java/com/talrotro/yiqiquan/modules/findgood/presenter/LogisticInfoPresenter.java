/*
 * Declares loading logistics details and child orders by id.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface LogisticInfoPresenter {
    void doGetLogisticInfo(String id);

    void doGetChildOrder(String id);
}
