/*
 * Connects a HomeView to a HomeModel. Each action calls one model method and passes an anonymous
 * subscriber that turns the result into view calls. A successful result reaches onNext, which
 * hands it to a view callback. An error clears the loading indicator and reports the message. All
 * the actions except the token check also show a loading indicator first. The view is held in the
 * inherited mView field, which each callback checks for null before use, because a callback can
 * run after the view has gone.
 */
package com.talrotro.yiqiquan.modules.main.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.main.bean.ShopGoodBean;
import com.talrotro.yiqiquan.modules.main.model.HomeMedelImpl;
import com.talrotro.yiqiquan.modules.main.model.HomeModel;
import com.talrotro.yiqiquan.modules.main.view.HomeView;

import java.util.List;

public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter {

    /**
     * Created in the constructor and used by every action, so this presenter always talks to a
     * HomeMedelImpl.
     */
    HomeModel homeModel;

    /**
     * Sets mView before any action runs, because each action dereferences mView at once without a
     * null check.
     */
    public HomePresenterImpl(HomeView mainView) {
        mView = mainView;
        homeModel = new HomeMedelImpl();
    }

    @Override
    public void doGetAdData(String type) {
        // Called directly, so mView must be non-null when this action starts; later callbacks
        // re-check it.
        mView.showLoading();
        homeModel.getAdData(type, new MySubscriber<List<BannerBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            // Hides the indicator here as well as in onCompleted, so it is cleared whether the
            // request ends by completion or by error.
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

    @Override
    public void doLoginOut(String app_token) {
        mView.showLoading();
        homeModel.loginOut(app_token, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            // Unlike the ad request, a failed logout also switches the view to its empty state
            // before showing the message.
            @Override
            public void onError(Throwable e) {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showEmpty();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                if (null != mView) {
                    mView.onLoginOutSuccess();
                }
                // Logged outside the null check, so the success log is written even when the view
                // has already gone.
                LogUtil.e("TAG", "退出登录成功");
            }
        });
    }


    @Override
    public void doCheckToken(String app_token) {
        // Runs silently: no loading indicator is shown, so onCompleted has nothing to hide.
        homeModel.checkToken(app_token, new MySubscriber<Object>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

                // Reports token failures through showCheckErrorMsg instead of the general
                // showErrorMsg, so the view can handle them apart from other errors.
                if (null != mView) {
                    mView.showCheckErrorMsg(e.getMessage());
                }

            }

            @Override
            public void onNext(Object response) {
                LogUtil.e("TAG", "检测Token成功");
                if (null != mView) {
                    mView.onCheckTokenSuccess();
                }

            }
        });
    }

    @Override
    public void doGetShopList(String ids, String page, String count) {
        // Requires a non-null mView at call time; the ids, page and count strings are passed to
        // the model unchanged.
        mView.showLoading();
        homeModel.getHomeListData(ids,page, count, new MySubscriber<List<ShopGoodBean>>() {
            @Override
            public void onCompleted() {
                if (null != mView) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view is hidden-loading, set empty and given the error message, in
                // that order.
                if (null != mView) {
                    mView.hideLoading();
                    mView.showEmpty();
                    mView.showErrorMsg(e.getMessage());
                }
            }

            @Override
            public void onNext(List<ShopGoodBean> response) {
                if (null != mView) {
                    mView.onShopListSuccess(response);
                }
            }
        });
    }


}
