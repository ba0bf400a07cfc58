/*
 * Declares one action: loading a page of goods for a member.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

public interface FindGoodPresenter {
    void doGetGoodListData(String memberId, String appToken, String page, String count);
}
