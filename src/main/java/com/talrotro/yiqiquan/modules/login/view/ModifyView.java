/*
 * View contract on top of BaseView that receives the untyped result of a modify request.
 */
package com.talrotro.yiqiquan.modules.login.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface ModifyView extends BaseView {
    void onModifyResponse(Object result);
}
