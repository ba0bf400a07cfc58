package com.talrotro.yiqiquan.Base.view;

/**
 * 所有的View都需要实现这个接口
 */
public interface BaseView {

    /**
     * 显示加载界面
     */
    void showLoading();

    /**
     * 隐藏加载界面
     */
    void hideLoading();

    /**
     * 提醒用户错误消息
     */
    void showErrorMsg(String msg);

}
