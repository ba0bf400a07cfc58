/*
 * Single video-list request: category, count and page go to getDataCideo as given, with count and
 * page as ints, and ResultFunc maps the response to a List of VideoBean for the caller's
 * subscriber.
 */
package com.talrotro.yiqiquan.modules.video.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.common.http.ResultFunc;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;

import java.util.List;

/**
 * 视频列表请求: data/{type}/{size}/{page}, 结果在 data 中。
 */
public class VideoModelImpl implements VideoModel {

    @Override
    public void getData(String category, int count, int page, MySubscriber<List<VideoBean>> subscriber) {
        RetrofitManager.toSubscribe(RetrofitManager.getInstance().getService()
                .getDataCideo(category, count, page).map(new ResultFunc<List<VideoBean>>()), subscriber);
    }
}
