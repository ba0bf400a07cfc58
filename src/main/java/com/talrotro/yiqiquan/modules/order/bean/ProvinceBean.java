/*
 * Describes one area record as a LitePal DataSupport entity, so instances can be saved and queried
 * through LitePal's inherited methods. Its eight fields have plain accessors that store and return
 * values without checks. shop_area declares the same fields and the same toString.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import com.google.gson.Gson;

import org.litepal.crud.DataSupport;

public class ProvinceBean extends DataSupport {

    private int area_id;
    private String area_name;
    private int area_parent_id;
    private int area_sort;
    private int area_deep;
    /**
     * Stored as an int, not a boolean; the class does not interpret its value.
     */
    private int is_del;
    private long create_time;
    private long update_time;
    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_parent_id(int area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public void setArea_sort(int area_sort) {
        this.area_sort = area_sort;
    }

    public void setArea_deep(int area_deep) {
        this.area_deep = area_deep;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getArea_parent_id() {
        return area_parent_id;
    }

    public int getArea_sort() {
        return area_sort;
    }

    public int getArea_deep() {
        return area_deep;
    }

    public int getIs_del() {
        return is_del;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call and uses the Java field names as JSON keys, so area_id 3
        // and area_name "A" appear as {"area_id":3,"area_name":"A",...}; a null area_name is left
        // out under Gson defaults.
        return new Gson().toJson(this);
    }
}
