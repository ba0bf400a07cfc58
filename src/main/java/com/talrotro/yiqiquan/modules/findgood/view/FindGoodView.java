/*
 * View contract with a single callback that receives the list of GoodListBean entries to show.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;

import java.util.List;

public interface FindGoodView extends BaseView {
    void setFindGoodList(List<GoodListBean> goodListBeanList);
}
