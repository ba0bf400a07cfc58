/*
 * View contract with one callback that receives a list of FgGoodBean items.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;

import java.util.List;

public interface FgReBuyView extends BaseView {
    void setReBuyList(List<FgGoodBean> goodBeanList);
}
