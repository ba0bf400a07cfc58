/*
 * View contract on top of BaseView with separate untyped callbacks for a code request and a
 * password reset.
 */
package com.talrotro.yiqiquan.modules.login.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface ResetPwdView extends BaseView {
    void onCodeResponse(Object result);
    void onResetResponse(Object result);
}
