/*
 * Adds a banner-ad request by type to the base list model contract and delivers the banners
 * through the subscriber.
 */
package com.talrotro.yiqiquan.modules.main.model;

import com.talrotro.yiqiquan.Base.model.BaseListModel;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;

import java.util.List;

public interface MainModel extends BaseListModel {

    void getAdData(String type,MySubscriber<List<BannerBean>> subscriber);
}
