/*
 * Fetches one page of the re-buy list, mapped with ResultFunc into FgGoodBean entries, each with
 * its select flag.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;

import java.util.List;

/**
 * 常购清单: front/appclient/productreq/token/productKeepList。
 */
public class FgReBuyModelImpl implements FgReBuyModel {

    /**
     * page and count go through as strings with no checks.
     */
    @Override
    public void getOrderedListData(String appToken, String page, String count, MySubscriber<List<FgGoodBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getOrderedList(appToken, page, count).map(new ResultFunc<List<FgGoodBean>>()), subscriber);
    }
}
