package com.talrotro.yiqiquan.modules.login.presenter;

/**
 * MVP中Presenter的接口
 */
public interface ModifyPresenter {

    void modifyUsername(String memberTruename);
}
