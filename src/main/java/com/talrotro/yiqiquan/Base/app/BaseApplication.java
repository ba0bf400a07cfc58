/*
 * Holds the app-wide singleton, which onCreate sets, and the login session. onCreate opens the
 * private preferences file and initializes the image loader and LitePal. It then registers
 * lifecycle callbacks that track each created activity until that activity is destroyed. The
 * token, the user info (stored as Gson JSON of Member) and a snackbar counter live in preferences,
 * and isLogin derives the login state from the token. exit finishes every tracked activity.
 */
package com.talrotro.yiqiquan.Base.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talrotro.yiqiquan.bean.Member;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口: 初始化图片加载与本地数据库, 保存登录会话 (token 和用户信息), 管理打开的界面。
 */
public class BaseApplication extends Application {

    /**
     * Assigned in onCreate and null before the application is created, so static callers must run
     * after that.
     */
    public static BaseApplication mInstance;

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USERINFO = "userinfo";
    private static final String KEY_SNACKBAR_COUNTS = "topSnackbarCounts";

    /**
     * Activities in creation order; the callbacks registered in onCreate add and remove them.
     */
    private final List<Activity> activities = new ArrayList<>();
    private SharedPreferences sp;

    public static BaseApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sp = getSharedPreferences("yiqiquan", Context.MODE_PRIVATE);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    public void clearToken() {
        sp.edit().remove(KEY_TOKEN).apply();
    }

    public boolean isLogin() {
        // An empty token counts as logged out, whether it was never saved or was removed by
        // clearToken.
        return !getToken().equals("");
    }

    public Member getUserinfo() {
        // With no saved user info, the stored string is null and Gson returns null, so callers get
        // null after clearUserinfo.
        return new Gson().fromJson(sp.getString(KEY_USERINFO, null), Member.class);
    }

    public void saveUserinfo(Member member) {
        sp.edit().putString(KEY_USERINFO, new Gson().toJson(member)).apply();
    }

    public void clearUserinfo() {
        sp.edit().remove(KEY_USERINFO).apply();
    }

    public int getTopSnackbarCounts() {
        return sp.getInt(KEY_SNACKBAR_COUNTS, 0);
    }

    public void saveTopSnackbarCounts(int counts) {
        sp.edit().putInt(KEY_SNACKBAR_COUNTS, counts).apply();
    }

    /**
     * 关闭所有打开的界面, 退出程序。
     */
    public void exit() {
        // Iterates over a copy because finishing an activity can lead to onActivityDestroyed
        // removing it from the list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
