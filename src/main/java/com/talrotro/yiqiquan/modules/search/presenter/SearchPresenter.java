/*
 * Search actions a view triggers; each takes page and count, plus keywords, and the second also a
 * tid.
 */
package com.talrotro.yiqiquan.modules.search.presenter;

public interface SearchPresenter {

    void doSearchListData(String page, String count, String keywords);

    void doSearchListDataByID(String page, String count, String tid, String keywords);
}
