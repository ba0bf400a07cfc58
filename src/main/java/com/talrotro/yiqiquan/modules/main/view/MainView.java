/*
 * View contract adding banner delivery and an empty-state signal to BaseListView's list callbacks.
 */
package com.talrotro.yiqiquan.modules.main.view;

import com.talrotro.yiqiquan.Base.view.BaseListView;
import com.talrotro.yiqiquan.bean.BannerBean;

import java.util.List;

public interface MainView extends BaseListView {
    void onAdSuccess(List<BannerBean> bannerList);

    void showEmpty();

}
