package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;

import java.util.List;

/**
 * 热门搜索格子: 每格一个名称。
 */
public class HotItemAdapter extends android.widget.BaseAdapter {

    private List<SearchItemBean> listDatas;
    private LayoutInflater inflater;

    public HotItemAdapter(Context context, List<SearchItemBean> listDatas) {
        this.listDatas = listDatas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listDatas.size();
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_hot, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_name)).setText(listDatas.get(position).name);
        return convertView;
    }
}
