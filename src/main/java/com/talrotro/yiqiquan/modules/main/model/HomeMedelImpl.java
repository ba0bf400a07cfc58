/*
 * Home-page requests. Each method asks the shared Retrofit service for one endpoint, maps the
 * response with ResultFunc to the typed payload, and subscribes the caller's MySubscriber through
 * RetrofitManager.toSubscribe. loginOut and checkToken take the app token and expect no typed
 * payload, while the other two yield lists.
 */
package com.talrotro.yiqiquan.modules.main.model;

import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;

import java.util.List;

/**
 * 首页请求: 广告、团购商品列表、检查Token、退出登录, 结果都在 data 中。
 */
public class HomeMedelImpl implements HomeModel {

    @Override
    public void getAdData(String type, MySubscriber<List<BannerBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getAdData(type).map(new ResultFunc<List<BannerBean>>()), subscriber);
    }

    @Override
    public void loginOut(String app_token, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .loginOut(app_token).map(new ResultFunc<Object>()), subscriber);
    }

    @Override
    public void checkToken(String app_token, MySubscriber<Object> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .checkToken(app_token).map(new ResultFunc<Object>()), subscriber);
    }

    /**
     * ids, page and count are forwarded unchanged, as strings and in this order, to getShopList.
     */
    @Override
    public void getHomeListData(String ids, String page, String count, MySubscriber<List<ShopGoodBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getShopList(ids, page, count).map(new ResultFunc<List<ShopGoodBean>>()), subscriber);
    }
}
