/*
 * Connects an FgReBuyView to an FgReBuyModelImpl it creates and loads one page of goods per call.
 * Loading is shown before the call and cleared on completion or error. Each emitted list goes to
 * setReBuyList, and every callback is guarded by a null check on the view.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.modules.findgood.model.FgReBuyModel;
import com.talrotro.yiqiquan.modules.findgood.model.FgReBuyModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgReBuyView;

import java.util.List;

public class FgReBuyPresenterImpl extends BasePresenterImpl<FgReBuyView> implements FgReBuyPresenter {
    FgReBuyModel fgReBuyModel;
    public FgReBuyPresenterImpl(FgReBuyView fgReBuyView){
        mView = fgReBuyView;
        fgReBuyModel = new FgReBuyModelImpl();
    }
    @Override
    public void doGetOrderedListData(String appToken, String page, String count) {
        // This call has no null check, so the view passed to the constructor must not be null.
        mView.showLoading();
        // The re-buy list comes from the model's getOrderedListData, which yields FgGoodBean items.
        fgReBuyModel.getOrderedListData(appToken, page, count, new MySubscriber<List<FgGoodBean>>() {
            @Override
            public void onCompleted() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors hide the spinner and go to showErrorMsg; the list is left unchanged.
                if (mView!=null){
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<FgGoodBean> reBuyList) {
                if (mView!=null){
                    // Each list is passed on by reference as received, with no copy or filtering
                    // here.
                    mView.setReBuyList(reBuyList);
                }
            }
        });
    }
}
