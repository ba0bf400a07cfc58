/*
 * Lazily builds one Retrofit client against Constants.BASE_MAIN_HOST, with a 15 s connect timeout,
 * a 20 s read timeout, Gson conversion and the RxJava call adapter, and exposes the generated
 * ApiManagerService. The base address is read only when the instance is built, so clearInstance is
 * what makes a host change take effect. toSubscribe runs a call on the io scheduler and delivers
 * the result to the subscriber on the main thread.
 */
package com.talrotro.yiqiquan.common.http;

import com.talrotro.yiqiquan.Base.app.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 以 Constants.BASE_MAIN_HOST 为基地址创建 Retrofit, 提供 ApiManagerService。
 * 切换环境后调用 clearInstance(), 下一次请求使用新的地址。
 */
public class RetrofitManager {

    private static RetrofitManager instance;
    private final ApiManagerService service;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base address to end in a slash, which BASE_MAIN_HOST supplies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_MAIN_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiManagerService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Service objects fetched earlier keep using the old address.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    public ApiManagerService getService() {
        return service;
    }

    /**
     * 请求在 io 线程执行, 结果回到主线程交给订阅者。
     */
    public static <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
