/*
 * Shared BaseAdapter for the app's lists and grids. It keeps the data list and one row layout,
 * inflates a row only when there is no view to reuse, and passes each row to the subclass's bind
 * to fill.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表和格子适配器的共用部分: 数据、行布局与行的复用; 子类只填写一行的内容。
 */
public abstract class ItemAdapter<T> extends android.widget.BaseAdapter {

    protected List<T> listDatas;
    private LayoutInflater inflater;
    private int layoutId;

    public ItemAdapter(Context context, List<T> listDatas, int layoutId) {
        this.listDatas = listDatas;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        return listDatas == null ? 0 : listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old content, so bind must set every view it changes.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        bind(convertView, listDatas.get(position), position);
        return convertView;
    }

    /**
     * 把 item 的内容填入行 view。
     */
    protected abstract void bind(View view, T item, int position);
}
