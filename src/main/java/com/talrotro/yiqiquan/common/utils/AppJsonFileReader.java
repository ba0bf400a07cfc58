/*
 * Reads an asset as UTF-8 text and uses Gson to parse the region JSON into ProvinceBean records.
 * getJson returns an empty string if reading fails, and getDatas turns that into an empty list.
 */
package com.talrotro.yiqiquan.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrotro.yiqiquan.modules.order.bean.ProvinceBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets 中的 JSON 文件 (地区数据 shop_area.json: 省市区记录的数组)。
 */
public class AppJsonFileReader {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies the stream in 4096-byte chunks until read returns -1 at the end of the
            // stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.e("AppJsonFileReader", e.getMessage());
            return "";
        }
    }

    public static List<ProvinceBean> getDatas(String json) {
        List<ProvinceBean> datas = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        // Gson returns null for empty input, so callers always get a list.
        return datas == null ? new ArrayList<ProvinceBean>() : datas;
    }
}
