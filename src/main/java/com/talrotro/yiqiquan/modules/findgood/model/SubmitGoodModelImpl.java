/*
 * Posts a new sourcing request with its goods as a JSONArray, mapped with ResultFuncAttrs into an
 * untyped Object.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import org.json.JSONArray;

/**
 * 提交找货单: front/appclient/productreq/token/addProductHdr, 结果在 attrs 中。
 */
public class SubmitGoodModelImpl implements SubmitGoodModel {

    /**
     * address comes before appToken here and in the service call; goodArray must already hold each
     * good as JSON, for instance one FgSubmitGoodBean per entry.
     */
    @Override
    public void getSubmitGoodData(String address, String appToken, String clientMemberId, String area,
                                  String remark, JSONArray goodArray, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .submitGoodDemand(address, appToken, clientMemberId, area, remark, goodArray)
                .map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
