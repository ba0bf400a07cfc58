/*
 * Connects a FindGoodView to a FindGoodModelImpl it creates and loads one page of goods for a
 * member id. Loading is shown before the call and cleared on completion or error. Each emitted
 * list goes to setFindGoodList, and every callback is skipped if the view is null.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.GoodListBean;
import com.talrotro.yiqiquan.modules.findgood.model.FindGoodModel;
import com.talrotro.yiqiquan.modules.findgood.model.FindGoodModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FindGoodView;

import java.util.List;

public class FindGoodPresenterImpl extends BasePresenterImpl<FindGoodView> implements FindGoodPresenter {
    FindGoodModel findGoodModel;
    public FindGoodPresenterImpl(FindGoodView findGoodView){
        mView = findGoodView;
        findGoodModel = new FindGoodModelImpl();
    }
    @Override
    public void doGetGoodListData(String memberId, String appToken, String page, String count) {
        mView.showLoading();
        // memberId, token, page and count go to the model unchanged. The presenter keeps no paging
        // state, so the caller decides which page to request next.
        findGoodModel.getGoodListData(memberId, appToken, page, count, new MySubscriber<List<GoodListBean>>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load hides the spinner and goes to showErrorMsg.
                if (mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<GoodListBean> GoodListBeen) {
                if (mView!=null){
                    mView.setFindGoodList(GoodListBeen);
                }
            }
        });
    }
}
