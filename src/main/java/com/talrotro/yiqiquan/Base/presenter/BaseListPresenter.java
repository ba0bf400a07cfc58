/*
 * Requests for list data, each taking page and type id as strings; the variants add page size,
 * search text or client width.
 */
package com.talrotro.yiqiquan.Base.presenter;

public interface BaseListPresenter extends BasePresenter {

    public void doGetListData(String page, String typeid, String pageSize);

    public void doGetRemindListData(String page, String typeid, String pageSize, String search);

    public void doGetHomeListData(String page, String typeid);

    public void doGetHomeRemindListData(String page, String typeid, String clientWidth);


}
