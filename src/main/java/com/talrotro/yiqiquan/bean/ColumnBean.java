package com.talrotro.yiqiquan.bean;

/**
 * One home grid entry: its display name, an image address and, as id, the mipmap resource of its
 * icon.
 */
public class ColumnBean {

    public String name;
    public String urlPath;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
