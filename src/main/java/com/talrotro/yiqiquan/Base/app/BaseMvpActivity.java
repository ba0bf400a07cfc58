/*
 * Activity base for the MVP screens, built on BaseActivity. onCreate creates the presenter before
 * calling super, and onDestroy detaches the presenter's view. It also holds static helpers shared
 * with BaseFragment: one ends an XListView's refresh and load-more and stamps the time, and one
 * shows a dialog that, on confirm, clears the saved session and opens LoginActivity.
 */
package com.talrotro.yiqiquan.Base.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.bean.PicList;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.maxwin.view.XListView;

/**
 * MVP界面的基类: 在子类 onCreate 之前创建 Presenter, 销毁时解除 Presenter 与界面的关联。
 */
public abstract class BaseMvpActivity<V, P extends BasePresenterImpl<V>> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code that runs inside AppCompatActivity's onCreate, such
        // as restored fragments, can already see the presenter.
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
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
        stopLoading(listView);
    }

    static void stopLoading(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Shows the current clock time, for example 14:05:09, as the last refresh time.
        listView.setRefreshTime(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
    }

    /**
     * 登录过期: 提示后清除会话并打开登录界面。
     */
    public void showLogin(String message) {
        askLogin(this, message);
    }

    static void askLogin(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing both the token and the user info makes isLogin false before the
                        // login screen opens.
                        BaseApplication.mInstance.clearToken();
                        BaseApplication.mInstance.clearUserinfo();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                })
                .show();
    }

    /**
     * 取文章图片列表中描述为 key 的图片地址。
     */
    public String getImageUrl(String key, PageBean bean) {
        String url = "";
        // A later match overwrites an earlier one, so with duplicate descriptions the last picture
        // wins; if nothing matches, the result is the empty string.
        for (PicList pic : bean.getPicList()) {
            if (key.equals(pic.getImgDesc())) {
                url = pic.getImgPath();
            }
        }
        return url;
    }
}
