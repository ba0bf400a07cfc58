/*
 * Plain holder of Id, Name and Head; unlike the beans beside it, it does not extend BaseBean.
 */
package com.talrotro.yiqiquan.bean;

public class HallBean {

    public int Id;
    public String Name;
    public String Head;
}
