package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import org.json.JSONArray;

/**
 * 提交找货单: front/appclient/productreq/token/addProductHdr, 结果在 attrs 中。
 */
public class SubmitGoodModelImpl implements SubmitGoodModel {

    @Override
    public void getSubmitGoodData(String member_id, String app_token, String pd_id, String pd_name,
                                  String pd_price, JSONArray pd_message, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .submitGoodDemand(member_id, app_token, pd_id, pd_name, pd_price, pd_message)
                .map(new ResultFuncAttrs<Object>()), subscriber);
    }
}
