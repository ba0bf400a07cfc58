/*
 * Keyword search over articles in two forms, both mapped by ResultFunc to a List of PageBean and
 * subscribed to the caller. getSearListData filters by keywords only, while getSearListDataByID
 * also sends tid, placed before keywords in the service call.
 */
package com.talrotro.yiqiquan.modules.search.model;

import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import java.util.List;

/**
 * 搜索请求: app_channel/list.jhtml 按关键字 (可再按频道) 取文章, 结果在 data 中。
 */
public class SearchModelImpl implements SearchModel {

    /**
     * page and count are strings and are forwarded unchanged.
     */
    @Override
    public void getSearListData(String page, String count, String keywords, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getSearchListData(page, count, keywords).map(new ResultFunc<List<PageBean>>()), subscriber);
    }

    @Override
    public void getSearListDataByID(String page, String count, String tid, String keywords, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getSearchListByIDData(page, count, tid, keywords).map(new ResultFunc<List<PageBean>>()), subscriber);
    }
}
