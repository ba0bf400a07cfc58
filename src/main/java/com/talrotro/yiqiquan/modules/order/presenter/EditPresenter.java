/*
 * Declares two address actions, edit and add, each taking app_key and a params string.
 */
package com.talrotro.yiqiquan.modules.order.presenter;

public interface EditPresenter {
    void doEditAddress(String app_key, String params);
    void doAddAddress(String app_key, String params);
}
