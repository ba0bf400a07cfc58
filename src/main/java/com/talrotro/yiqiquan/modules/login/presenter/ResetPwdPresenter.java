/*
 * Entry points for requesting a reset code and for resetting a password.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

/**
 * MVP中Presenter的接口
 */
public interface ResetPwdPresenter {

    void doGetCode(String mobile);

    void doResetPwd(String mobile, String password, String code);
}
