package com.talrotro.yiqiquan.modules.video.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;

import java.util.List;

/**
 * Callback of the video list request, besides the loading and error states.
 */
public interface VideoView extends BaseView {
    void onSuccess(List<VideoBean> videoList);
}
