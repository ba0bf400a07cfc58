/*
 * Entry point a login screen calls to start a login with mobile, password and remember flag.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

/**
 * MVP中Presenter的接口
 */
public interface LoginPresenter {

    void doLogin(String mobile, String password, String remember);
}
