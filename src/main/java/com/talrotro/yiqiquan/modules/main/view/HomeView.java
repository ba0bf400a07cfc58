/*
 * Methods a view implements to receive home screen results: loaded banners and shop goods, token
 * check success or error text, logout done, and an empty state.
 */
package com.talrotro.yiqiquan.modules.main.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;

import java.util.List;

public interface HomeView extends BaseView {
    void onAdSuccess(List<BannerBean> bannerList);

    void onCheckTokenSuccess();

    void onLoginOutSuccess();

    void showEmpty();

    void onShopListSuccess(List<ShopGoodBean> contentList);

    void showCheckErrorMsg(String message);

}
