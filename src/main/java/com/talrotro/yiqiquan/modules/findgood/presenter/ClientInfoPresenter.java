/*
 * Declares the client screen's two actions: loading a page of clients and adding a client.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface ClientInfoPresenter {

    void doGetClientListData(String appToken, String page, String count);

    void doAddClient(String token, String phone, String name, String company);
}
