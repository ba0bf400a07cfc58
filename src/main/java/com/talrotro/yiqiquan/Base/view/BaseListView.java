/*
 * Callbacks through which a list screen receives a loaded common or remind list of PageBean items.
 */
package com.talrotro.yiqiquan.Base.view;

import com.talrotro.yiqiquan.bean.PageBean;

import java.util.List;

public interface BaseListView extends BaseView {
    /**
     * 普通列表加载成功
     */
    public void onCommonListSuccess(List<PageBean> t);

    /**
     * 提醒列表加载成功
     */
    public void onRemindListSuccess(List<PageBean> t);

}
