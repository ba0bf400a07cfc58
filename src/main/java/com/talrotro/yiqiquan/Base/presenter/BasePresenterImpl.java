/*
 * Presenter base that holds the view; detachView sets it to null when the screen is destroyed.
 */
package com.talrotro.yiqiquan.Base.presenter;

/**
 * 所有Presenter实现类的基类, 持有View; 界面销毁时置空, 回调据此判断界面是否还在。
 */
public class BasePresenterImpl<V> {

    protected V mView;

    public void detachView() {
        mView = null;
    }
}
