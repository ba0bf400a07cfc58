/*
 * Contract for fetching article pages. Each method takes page and count as strings, plus channel
 * and top-flag arguments where needed, and delivers the list to the given MySubscriber instead of
 * returning it.
 */
package com.talrotro.yiqiquan.Base.model;

import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;

import java.util.List;

/**
 * 文章列表的四种请求: 首页列表, 首页推荐列表, 栏目列表, 栏目推荐列表。
 */
public interface BaseListModel {

    void getHomeListData(String page, String count, MySubscriber<List<PageBean>> subscriber);

    void getHomeRemindListData(String page, String count, String isToTop, MySubscriber<List<PageBean>> subscriber);

    void getListData(String page, String count, String channelId, MySubscriber<List<PageBean>> subscriber);

    void getRemindListData(String page, String count, String channelId, String isToTop, MySubscriber<List<PageBean>> subscriber);
}
