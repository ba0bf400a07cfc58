/*
 * View contract with one success callback carrying an untyped result object.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface SubmitGoodView extends BaseView {
    void onSubmitGoodSuccess(Object object);
}
