/*
 * Declares the search data source: two paged list queries that report their List<PageBean> result
 * through a MySubscriber callback.
 */
package com.talrotro.yiqiquan.modules.search.model;

import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;

import java.util.List;

public interface SearchModel {

    void getSearListData(String page, String count, String keywords, MySubscriber<List<PageBean>> subscriber);

    void getSearListDataByID(String page, String count, String tid, String keywords, MySubscriber<List<PageBean>> subscriber);
}
