package com.joanzapata.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for base-adapter-helper's QuickAdapter: a BaseAdapter over its own copy of the items.
 * Each row is drawn by convert() through a BaseAdapterHelper, with one layout for every row or,
 * given a MultiItemTypeSupport, the layout and view type it chooses per row. The item id is the
 * position. Changing the items notifies the list.
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;
    protected MultiItemTypeSupport<T> multiItemTypeSupport;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    public QuickAdapter(Context context, List<T> data, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this(context, 0, data);
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The callers number their view types from 1 to getViewTypeCount(), so one more slot is kept.
        return multiItemTypeSupport != null ? multiItemTypeSupport.getViewTypeCount() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return multiItemTypeSupport != null ? multiItemTypeSupport.getItemViewType(position, data.get(position)) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = multiItemTypeSupport != null
                ? multiItemTypeSupport.getLayoutId(position, data.get(position)) : layoutResId;
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutId, position);
        convert(helper, getItem(position));
        return helper.getView();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void add(int location, T item) {
        data.add(location, item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(int location, List<T> items) {
        data.addAll(location, items);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
