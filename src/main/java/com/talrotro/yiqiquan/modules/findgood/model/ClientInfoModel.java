/*
 * Declares the client data calls. One reads a page of ClientEntity items and one adds a client.
 * Every input is a string, and each result comes back through a MySubscriber.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;

import java.util.List;

public interface ClientInfoModel {

    void getClientListData(String appToken, String page, String count, MySubscriber<List<ClientEntity>> subscriber);

    void addClient(String token, String phone, String name, String company, MySubscriber<CommonSingleHttpResult> subscriber);
}
