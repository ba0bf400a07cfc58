/*
 * Contract for fetching a page of videos in a category, delivering the results through the given
 * subscriber.
 */
package com.talrotro.yiqiquan.modules.video.model;

import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.video.bean.VideoBean;

import java.util.List;

public interface VideoModel {

    void getData(String category, int count, int page, MySubscriber<List<VideoBean>> subscriber);
}
