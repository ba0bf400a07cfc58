/*
 * Fetches a video page through VideoModelImpl and hands the result to its VideoView. doGetData
 * first shows loading. The subscriber then either passes the list to onSuccess or hides loading
 * and reports the error message; onCompleted also hides loading.
 */
package com.talrotro.yiqiquan.modules.video.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;
import com.talrotro.yiqiquan.modules.video.model.VideoModel;
import com.talrotro.yiqiquan.modules.video.model.VideoModelImpl;
import com.talrotro.yiqiquan.modules.video.view.VideoView;

import java.util.List;

public class VideoPresenterImpl extends BasePresenterImpl<VideoView> implements VideoPresenter {
    VideoModel videoModel;

    /**
     * mView and the model are both set here, so doGetData can be called right after construction;
     * VideoFragment passes itself as the view.
     */
    public VideoPresenterImpl(VideoView mView) {
        this.mView = mView;
        videoModel = new VideoModelImpl();
    }

    @Override
    public void doGetData(String category, int count, int page) {
        mView.showLoading();
        videoModel.getData(category, count, page, new MySubscriber<List<VideoBean>>() {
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
            public void onNext(List<VideoBean> videoList) {
                mView.onSuccess(videoList);
            }
        });
    }
}
