/*
 * Submits a goods order by passing every parameter unchanged to a SubmitGoodModelImpl created in
 * the constructor. The view shows loading until the model completes or fails. A result reaches
 * onSubmitGoodSuccess as an untyped Object, and a failure hides loading and shows the exception
 * message.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.findgood.model.SubmitGoodModel;
import com.talrotro.yiqiquan.modules.findgood.model.SubmitGoodModelImpl;
import com.talrotro.yiqiquan.modules.findgood.view.SubmitGoodView;

import org.json.JSONArray;

public class SubmitGoodPresenterImpl extends BasePresenterImpl<SubmitGoodView> implements SubmitGoodPresenter{

    SubmitGoodModel submitGoodModel;

    public SubmitGoodPresenterImpl(SubmitGoodView view) {
        mView = view;
        submitGoodModel = new SubmitGoodModelImpl();
    }

    @Override
    public void doSubmit(String address, String appToken, String memberId, String area, String remark,
            JSONArray goodArray) {
        mView.showLoading();
        // goodArray stays a JSONArray at this point, so any conversion into the request body
        // happens inside the model.
        submitGoodModel.getSubmitGoodData(address, appToken, memberId, area, remark, goodArray, new
                MySubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // mView is checked because the callback can run after it was set to null.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view shows the message.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showErrorMsg(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            // The view receives the raw result object and decides how to interpret
                            // it.
                            mView.onSubmitGoodSuccess(o);
                        }
                    }
                });
    }
}
