package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;

import org.json.JSONArray;

/**
 * Submits one sourcing request. Its products are passed as a JSONArray (goodArray), while every
 * other field is a string.
 */
public interface SubmitGoodModel {

    void getSubmitGoodData(String address, String appToken, String clientMemberId, String area,
                           String remark, JSONArray goodArray, MySubscriber<Object> subscriber);
}
