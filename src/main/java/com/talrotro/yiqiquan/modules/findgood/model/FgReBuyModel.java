/*
 * Declares one paged call, getOrderedListData, whose FgGoodBean list the re-buy presenter passes
 * to its view.
 */
package com.talrotro.yiqiquan.modules.findgood.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;

import java.util.List;

public interface FgReBuyModel {

    void getOrderedListData(String appToken, String page, String count, MySubscriber<List<FgGoodBean>> subscriber);
}
