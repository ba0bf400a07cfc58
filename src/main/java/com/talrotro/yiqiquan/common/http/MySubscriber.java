package com.talrotro.yiqiquan.common.http;

import rx.Subscriber;

/**
 * Rx subscriber base whose onError and onBegin are empty hooks for subclasses to override.
 */
public abstract class MySubscriber<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {

    }

    public void onBegin(){

    }
}
