/*
 * Connects a MainView to a MainModelImpl for banner ads and four kinds of paged lists. Every
 * action follows one pattern: it shows a loading indicator, calls the matching model method with
 * an anonymous subscriber, and the subscriber routes the result to the view. Completion or error
 * hides the indicator, and an error also shows its message. Home and channel lists both go to
 * onCommonListSuccess, while the two remind variants go to onRemindListSuccess. The view sits in
 * the inherited mView field and is null-checked in every callback but not at the start of an
 * action.
 */
package com.talrotro.yiqiquan.modules.main.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.main.model.MainModel;
import com.talrotro.yiqiquan.modules.main.model.MainModelImpl;
import com.talrotro.yiqiquan.modules.main.view.MainView;

import java.util.List;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    /**
     * Always a MainModelImpl, built in the constructor; the list methods called on it come through
     * the base list model contract.
     */
    MainModel mainModel;

    public MainPresenterImpl(MainView mainView) {
        mView = mainView;
        mainModel = new MainModelImpl();
    }

    @Override
    public void doGetAdData(String type) {
        // Needs a non-null mView here; only the asynchronous callbacks guard against a missing
        // view.
        mView.showLoading();
        mainModel.getAdData(type, new MySubscriber<List<BannerBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            // Errors hide the indicator themselves, so it is cleared on both terminal paths
            // without relying on onCompleted.
            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<BannerBean> response) {
                if (null != mView) {
                    mView.onAdSuccess(response);
                }
            }
        });
    }

    /**
     * Loads the unfiltered home list for the given page and count strings, passed to the model
     * unchanged.
     */
    @Override
    public void doGetHomeListData(String page, String count) {
        mView.showLoading();
        mainModel.getHomeListData(page, count, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the goods list in the home presenter, a failed list load here does not
                // switch the view to an empty state.
                if (null != mView) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<PageBean> response) {
                // Shares onCommonListSuccess with doGetListData, so the view cannot tell from the
                // callback which request produced the list.
                if (null != mView) {
                    mView.onCommonListSuccess(response);
                }
            }
        });
    }

    /**
     * Same as the home list, but also passes tipsType to the model.
     */
    @Override
    public void doGetHomeRemindListData(String page, String count, String tipsType) {
        mView.showLoading();
        mainModel.getHomeRemindListData(page, count, tipsType, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<PageBean> response) {
                // Remind results use their own callback, so the view can keep them apart from
                // common lists.
                if (null != mView) {
                    mView.onRemindListSuccess(response);
                }
            }
        });
    }

    /**
     * Narrows the list by channelId; the result still arrives through onCommonListSuccess.
     */
    @Override
    public void doGetListData(String page, String count, String channelId) {
        mView.showLoading();
        mainModel.getListData(page, count, channelId, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<PageBean> response) {
                if (null != mView) {
                    mView.onCommonListSuccess(response);
                }
            }
        });
    }


    /**
     * Combines the channel filter and the tipsType filter; success goes to the remind callback.
     */
    @Override
    public void doGetRemindListData(String page, String count, String channelId, String tipsType) {
        mView.showLoading();
        mainModel.getRemindListData(page, count, channelId, tipsType, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<PageBean> response) {
                if (null != mView) {
                    mView.onRemindListSuccess(response);
                }
            }
        });
    }


}
