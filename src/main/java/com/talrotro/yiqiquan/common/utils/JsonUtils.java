/*
 * Parses a JSON string into an object of the given class, with a new Gson built on each call.
 */
package com.talrotro.yiqiquan.common.utils;

import com.google.gson.Gson;

/**
 * JSON 工具。
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
