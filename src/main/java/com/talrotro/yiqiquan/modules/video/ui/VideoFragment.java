/*
 * Requests one page of videos once its activity is created and logs whatever arrives. The
 * presenter comes from initPresenter, with this fragment as its view. The loading and error
 * callbacks do nothing, so only a successful result leaves any trace.
 */
package com.talrotro.yiqiquan.modules.video.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talrotro.yiqiquan.Base.app.BaseFragment;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;
import com.talrotro.yiqiquan.modules.video.presenter.VideoPresenterImpl;
import com.talrotro.yiqiquan.modules.video.view.VideoView;

import java.util.List;

public class VideoFragment extends BaseFragment<VideoView, VideoPresenterImpl> implements VideoView {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fixed request: category "Android", 10 items, page 1.
        presenter.doGetData("Android", 10, 1);
    }

    @Override
    public VideoPresenterImpl initPresenter() {
        return new VideoPresenterImpl(this);
    }

    @Override
    public void showLoading() {
        //空视图，这个页面暂时没用到
    }

    @Override
    public void hideLoading() {
        //空视图，这个页面暂时没用到
    }

    @Override
    public void showErrorMsg(String msg) {
        //空视图，这个页面暂时没用到
    }

    @Override
    public void onSuccess(List<VideoBean> videoList) {
        //数据请求成功,实现这个显示出来....
        LogUtil.d("##休息视频##"+videoList.toString());
    }
}
