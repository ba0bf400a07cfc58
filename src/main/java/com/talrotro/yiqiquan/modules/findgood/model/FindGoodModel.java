/*
 * Declares one paged call that loads GoodListBean items for a member id and token.
 * FindGoodPresenterImpl hands the result to its view.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;

import java.util.List;

public interface FindGoodModel {
    void getGoodListData(String memberId, String appToken, String page, String count,
                         MySubscriber<List<GoodListBean>> mySubscriber);
}
