/*
 * View contract on top of BaseView with separate untyped callbacks for a code request and a
 * register request.
 */
package com.talrotro.yiqiquan.modules.login.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface RegisterView extends BaseView {

    void onCodeResponse(Object result);

    void onRegisterResponse(Object result);

}
