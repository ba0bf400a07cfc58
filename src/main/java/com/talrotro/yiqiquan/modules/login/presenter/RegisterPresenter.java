/*
 * Entry points for requesting a registration code and for registering.
 */
package com.talrotro.yiqiquan.modules.login.presenter;

/**
 * MVP中Presenter的接口
 */
public interface RegisterPresenter {

    void doGetCode(String mobile);

    void doRegister(String mobile, String password, String code);
}
