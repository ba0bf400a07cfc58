/*
 * Declares the address list calls: fetching the list, deleting one address and marking one as
 * default. Each call reports through a MySubscriber callback rather than a return value, and ids
 * are passed as Strings.
 */
package com.talrotro.yiqiquan.modules.order.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

import java.util.List;

public interface AddressListModel {
    void getAddressData(String app_key, MySubscriber<List<AddressBean>> callBack);
    void getDeleteData(String app_key,String id, MySubscriber<Object> callBack);
    void getDefaultData(String app_key,String id, MySubscriber<Object> callBack);
}
