/*
 * Search screen callbacks that receive page items from either a general search or an ID search.
 */
package com.talrotro.yiqiquan.modules.search.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.bean.PageBean;

import java.util.List;

public interface SearchView extends BaseView {

    void onSearchListSuccess(List<PageBean> pageBeanList);
    void onSearchByIDListSuccess(List<PageBean> pageBeanList);
}
