/*
 * Article-channel requests, also inherited unchanged by SolutionModelImpl. Every method has the
 * same shape: call one service method, map the response with ResultFunc, and subscribe the caller.
 * The list calls differ only in their filters: plain pages, pages restricted to a channelId, and
 * remind variants that add isToTop. page and count are strings, so SolutionActivity converts its
 * ints with String.valueOf.
 */
package com.talrotro.yiqiquan.modules.main.model;

import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import java.util.List;

/**
 * 文章频道请求: 广告 app_channel/getAdvData.jhtml 与文章列表 app_channel/list.jhtml, 结果都在 data 中。
 */
public class MainModelImpl implements MainModel {

    @Override
    public void getAdData(String type, MySubscriber<List<BannerBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getAdData(type).map(new ResultFunc<List<BannerBean>>()), subscriber);
    }

    @Override
    public void getHomeListData(String page, String count, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getHomeListData(page, count).map(new ResultFunc<List<PageBean>>()), subscriber);
    }

    @Override
    public void getHomeRemindListData(String page, String count, String isToTop, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getHomeRemindListData(page, count, isToTop).map(new ResultFunc<List<PageBean>>()), subscriber);
    }

    /**
     * SolutionActivity pages through this call with pageindex starting at 1 and pagesize 10.
     */
    @Override
    public void getListData(String page, String count, String channelId, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getListData(page, count, channelId).map(new ResultFunc<List<PageBean>>()), subscriber);
    }

    /**
     * SolutionActivity calls this with page "1", count "3" and isToTop "1" to fetch its row of
     * three recommendations.
     */
    @Override
    public void getRemindListData(String page, String count, String channelId, String isToTop, MySubscriber<List<PageBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getRemindListData(page, count, channelId, isToTop).map(new ResultFunc<List<PageBean>>()), subscriber);
    }
}
