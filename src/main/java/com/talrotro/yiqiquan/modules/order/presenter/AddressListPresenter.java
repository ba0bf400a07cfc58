/*
 * Declares the three address list actions a view can trigger, each keyed by app_key and, for
 * delete and default, also by an id.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

public interface AddressListPresenter {

    void doGetAddress(String app_key);

    void doDeleteAddress(String app_key,String id);

    void doDefualtAddress(String app_key,String id);
}
