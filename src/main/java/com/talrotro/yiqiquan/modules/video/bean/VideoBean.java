package com.talrotro.yiqiquan.modules.video.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;

/**
 * Element type of the video list; the list is only logged, so nothing is read from it.
 */
public class VideoBean extends BaseBean {

}
