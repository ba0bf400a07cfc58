/*
 * Fetches one page of the user's sourcing requests, mapped with ResultFunc into GoodListBean
 * entries.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;

import java.util.List;

/**
 * 我的找货单: front/appclient/productreq/token/productHdrList。
 */
public class FindGoodModelImpl implements FindGoodModel {

    /**
     * memberId comes before appToken here and both go to getFindGoodList in that order, so a
     * caller that swaps two of these strings still compiles.
     */
    @Override
    public void getGoodListData(String memberId, String appToken, String page, String count,
                                MySubscriber<List<GoodListBean>> mySubscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getFindGoodList(memberId, appToken, page, count).map(new ResultFunc<List<GoodListBean>>()), mySubscriber);
    }
}
