/*
 * Lists the home screen actions a view can start: ads, logout, token check and a paged goods list.
 */
package com.talrotro.yiqiquan.modules.main.presenter;

public interface HomePresenter {

    void doGetAdData(String type);

    void doLoginOut(String app_token);

    void doCheckToken(String app_token);

    void doGetShopList(String ids, String page, String count);

}
