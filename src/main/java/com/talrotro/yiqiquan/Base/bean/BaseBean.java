/*
 * Base for the app's beans: it is Serializable, and toString returns the object's Gson JSON.
 */
package com.talrotro.yiqiquan.Base.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 所有实体类的基类: 可序列化, toString() 返回对象的 JSON。
 */
public class BaseBean implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
