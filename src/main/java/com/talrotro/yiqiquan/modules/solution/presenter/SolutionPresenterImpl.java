/*
 * Turns solution-screen requests into model calls and routes each result back to the bound
 * SolutionView. Every request method follows one pattern. It shows the loading indicator and
 * passes its arguments to SolutionModelImpl with a MySubscriber. The subscriber then either
 * forwards the received list to a view callback or hides the indicator and reports the error. Home
 * lists and channel lists both land in onCommonListSuccess, and both remind lists land in
 * onRemindListSuccess, so the view cannot tell the two sources apart by callback alone.
 */
package com.talrotro.yiqiquan.modules.solution.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.solution.model.SolutionModel;
import com.talrotro.yiqiquan.modules.solution.model.SolutionModelImpl;
import com.talrotro.yiqiquan.modules.solution.view.SolutionView;

import java.util.List;

public class SolutionPresenterImpl extends BasePresenterImpl<SolutionView> implements SolutionPresenter {
    /**
     * Created once in the constructor and shared by all five request methods; it is never
     * reassigned afterwards.
     */
    SolutionModel mainModel;
    /**
     * The view must be set here before any do* method runs, because each one calls mView
     * immediately.
     */
    public SolutionPresenterImpl(SolutionView mView) {
        this.mView = mView;
        mainModel = new SolutionModelImpl();
    }

    @Override
    public void doGetAdData(String type) {
        mView.showLoading();
        // The type string is passed through unchanged, and the received banners go to onAdSuccess.
        mainModel.getAdData(type, new MySubscriber<List<BannerBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // hideLoading is called in both onCompleted and onError so the indicator clears
                // whichever way the request ends; e.getMessage() may be null, and that null
                // reaches showErrorMsg.
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<BannerBean> bannerBeanList) {
                mView.onAdSuccess(bannerBeanList);
            }
        });
    }

    @Override
    public void doGetHomeListData(String pageIdx, String pageSize) {
        mView.showLoading();
        mainModel.getHomeListData(pageIdx, pageSize, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> pageBeanList) {
                mView.onCommonListSuccess(pageBeanList);
            }
        });
    }

    @Override
    public void doGetHomeRemindListData(String pageIdx, String pageSize, String isTop) {
        mView.showLoading();
        // isTop is forwarded as given, and the results go to the remind callback, as in
        // doGetRemindListData.
        mainModel.getHomeRemindListData(pageIdx, pageSize, isTop, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> pageBeanList) {
                mView.onRemindListSuccess(pageBeanList);
            }
        });
    }

    @Override
    public void doGetListData(String pageIdx, String pageSize, String channelId) {
        mView.showLoading();
        // pageIdx and pageSize travel as strings, e.g. "2" and "10" as YqqVedioActivity sends for
        // its second page, along with channelId.
        mainModel.getListData(pageIdx, pageSize, channelId, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> pageBeanList) {
                mView.onCommonListSuccess(pageBeanList);
            }
        });
    }

    @Override
    public void doGetRemindListData(String pageIdx, String pageSize, String channelId, String isTop) {
        mView.showLoading();
        mainModel.getRemindListData(pageIdx, pageSize, channelId, isTop, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> pageBeanList) {
                mView.onRemindListSuccess(pageBeanList);
            }
        });
    }
}
