/*
 * Client-list and add-client calls. Each method builds its call on the shared Retrofit service,
 * maps the reply and passes it with the caller's subscriber to RetrofitManager.toSubscribe. The
 * list reply goes through ResultFunc and the add reply through ResultFuncAttrs, so the subscriber
 * gets the mapped type.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;

import java.util.List;

/**
 * 客户管理: front/appclient/member/token/queryMember 与 addMember。
 */
public class ClientInfoModelImpl implements ClientInfoModel {

    /**
     * page and count go through as strings and are not checked here.
     */
    @Override
    public void getClientListData(String appToken, String page, String count, MySubscriber<List<ClientEntity>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getClientList(appToken, page, count).map(new ResultFunc<List<ClientEntity>>()), subscriber);
    }

    /**
     * phone, name and company are sent as given, with no checks; the subscriber gets a
     * CommonSingleHttpResult.
     */
    @Override
    public void addClient(String token, String phone, String name, String company, MySubscriber<CommonSingleHttpResult> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .addClient(token, phone, name, company).map(new ResultFuncAttrs<CommonSingleHttpResult>()), subscriber);
    }
}
