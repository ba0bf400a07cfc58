/*
 * Address-list requests. Each call passes app_key first and, where one is needed, the address id
 * second, then delivers the result to the caller's callBack through RetrofitManager.toSubscribe.
 * The list request yields typed AddressBeans, while delete and set-default yield a plain Object.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.ResultFuncAttrs;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

import java.util.List;

/**
 * 收货地址: listUserAddress (列表在 data 中), deleteUserAddress / setDefaultAddress (结果在 attrs 中)。
 */
public class AddressListModelImpl implements AddressListModel {

    @Override
    public void getAddressData(String app_key, MySubscriber<List<AddressBean>> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getAddressList(app_key).map(new ResultFunc<List<AddressBean>>()), callBack);
    }

    @Override
    public void getDeleteData(String app_key, String id, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .deleteAddress(app_key, id).map(new ResultFuncAttrs<Object>()), callBack);
    }

    /**
     * Despite the get prefix, this sends setDefaultAddress for the given id.
     */
    @Override
    public void getDefaultData(String app_key, String id, MySubscriber<Object> callBack) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .setDefaultAddress(app_key, id).map(new ResultFuncAttrs<Object>()), callBack);
    }
}
