/*
 * Declares the same eight area fields as ProvinceBean but with no accessors, plus a nested City
 * that holds a list of ProvinceBean objects.
 */
package com.talrotro.yiqiquan.modules.order.bean;

import java.util.List;

public class LocationModel {

    private int area_id;
    private String area_name;
    private int area_parent_id;
    private int area_sort;
    private int area_deep;
    private int is_del;
    private long create_time;
    private long update_time;

    class City{
        private List<ProvinceBean> citys;
    }
}
