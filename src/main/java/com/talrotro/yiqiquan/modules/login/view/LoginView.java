/*
 * View contract on top of BaseView that hands a login result, as a LoginBean, to the screen.
 */
package com.talrotro.yiqiquan.modules.login.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.bean.LoginBean;

public interface LoginView extends BaseView {
    void onLoginResponse(LoginBean result);
}
