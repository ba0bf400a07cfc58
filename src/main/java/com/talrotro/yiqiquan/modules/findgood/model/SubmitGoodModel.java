package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

import org.json.JSONArray;

/**
 * Submits one product. pd_message is passed as a JSONArray, while every other field is a string.
 */
public interface SubmitGoodModel {

    void getSubmitGoodData(String member_id, String app_token, String pd_id, String pd_name,
                           String pd_price, JSONArray pd_message, MySubscriber<Object> subscriber);
}
