package com.talrotro.yiqiquan.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的网络请求。
 */
public class Util {

    /**
     * GET url and return the body, or null when the request fails or the answer is not 200.
     * Blocks, so call it off the main thread.
     */
    public static byte[] httpGet(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            conn.disconnect();
            return out.toByteArray();
        } catch (Exception e) {
            LogUtil.e("httpGet", e.getMessage());
            return null;
        }
    }
}
