/*
 * Fragment base for the MVP screens. onCreate gets the presenter from the subclass's initPresenter
 * and builds a non-cancelable progress dialog, and onDestroy detaches the presenter's view. Ending
 * list loading and handling expired logins go to the shared static helpers in BaseMvpActivity.
 */
package com.talrotro.yiqiquan.Base.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;

import me.maxwin.view.XListView;

/**
 * MVP Fragment的基类: 在 onCreate 中创建 Presenter 和加载对话框, 销毁时解除 Presenter 与界面的关联。
 */
public abstract class BaseFragment<V, P extends BasePresenterImpl<V>> extends Fragment {

    protected P presenter;
    protected Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // getActivity is non-null here because a fragment's onCreate runs after it is attached.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        loadingDialog = dialog;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract P initPresenter();

    /**
     * 结束下拉刷新和加载更多。
     */
    public void onLoad(XListView listView) {
        BaseMvpActivity.stopLoading(listView);
    }

    /**
     * 登录过期: 提示后清除会话并打开登录界面。
     */
    public void showLogin(String message) {
        BaseMvpActivity.askLogin(getActivity(), message);
    }
}
