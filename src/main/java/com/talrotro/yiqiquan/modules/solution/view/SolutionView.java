/*
 * Solution screen's view: the base list callbacks plus delivery of banner items for the ad area.
 */
package com.talrotro.yiqiquan.modules.solution.view;

import com.talrotro.yiqiquan.Base.view.BaseListView;
import com.talrotro.yiqiquan.bean.BannerBean;

import java.util.List;

public interface SolutionView extends BaseListView {
    void onAdSuccess(List<BannerBean> bannerbeanList);
}
