/*
 * Two address writes with the same shape: app_key plus the address as a JSON string, mapped with
 * ResultFuncAttrs and subscribed to the caller's callBack.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

/**
 * 修改 / 新增收货地址: updateUserAddress / addUserAddress, params 为地址的 JSON (结果在 attrs 中)。
 */
public class EditModelImpl implements EditModel {

    @Override
    public void getEditData(String app_key, String params, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .editAddress(app_key, params).map(new ResultFuncAttrs<Object>()), callBack);
    }

    /**
     * getAddData creates an address through saveAddress, while getEditData above updates one
     * through editAddress.
     */
    @Override
    public void getAddData(String app_key, String params, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .saveAddress(app_key, params).map(new ResultFuncAttrs<Object>()), callBack);
    }
}
