/*
 * Declares the home screen's data calls: banner ads by type, logout and token check by app token,
 * and a paged goods list filtered by ids. Each result or failure is handed to the supplied
 * subscriber.
 */
package com.talrotro.yiqiquan.modules.main.model;

import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;

import java.util.List;

public interface HomeModel {

    void getAdData(String type,MySubscriber<List<BannerBean>> subscriber);

    void loginOut(String app_token,MySubscriber<Object> subscriber);

    void checkToken(String app_token, MySubscriber<Object> subscriber);

    void getHomeListData(String ids,String page,String count,MySubscriber<List<ShopGoodBean>> subscriber);

}
