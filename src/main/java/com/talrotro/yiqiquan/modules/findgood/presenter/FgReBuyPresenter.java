/*
 * Declares one action: loading a page of goods for the re-buy list.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface FgReBuyPresenter {

    void doGetOrderedListData(String appToken, String page, String count);
}
