package com.talrotro.yiqiquan;

import android.os.Looper;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.HttpResult2;
import com.talrotro.yiqiquan.common.http.RetrofitManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend replacement started in-process, the app pointed at it, its pages, and a
 * wait that runs the main looper until the replies have reached the screen.
 */
public class TestBackend {

    public static final String DEMO_MOBILE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";

    private static BackendServer server;

    /** Starts the server once and points the app at it, as SettingActivity's local host does. */
    public static BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Constants.BASE_MAIN_HOST_ = "http://127.0.0.1:" + server.port();
        Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";
        RetrofitManager.clearInstance();
        return server;
    }

    /** Logs the demo user in through the app's own service and keeps the session. */
    public static void login() {
        login(DEMO_MOBILE, DEMO_PASSWORD);
    }

    public static void login(String mobile, String password) {
        start();
        HttpResult2<LoginBean> result = RetrofitManager.getInstance().getService()
                .getLoginData(mobile, password, "1").toBlocking().first();
        BaseApplication.mInstance.saveToken(result.getAttrs().getAppToken());
        BaseApplication.mInstance.saveUserinfo(result.getAttrs().getMember());
    }

    /** The text the server answers for a page, as the WebView would load it. */
    public static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }
}
