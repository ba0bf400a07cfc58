package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.ColumnBean;

import java.util.List;

/**
 * 首页栏目格子: 每格一个图标 (ColumnBean 的 id 为 mipmap 资源) 和栏目名称。
 */
public class ColumnGridAdapter extends android.widget.BaseAdapter {

    private List<ColumnBean> listDatas;
    private LayoutInflater inflater;

    public ColumnGridAdapter(Context context, List<ColumnBean> listDatas) {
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
            convertView = inflater.inflate(R.layout.item_column_grid, parent, false);
        }
        ColumnBean bean = listDatas.get(position);
        ((ImageView) convertView.findViewById(R.id.img_column)).setImageResource(bean.getId());
        ((TextView) convertView.findViewById(R.id.tv_column)).setText(bean.name);
        return convertView;
    }
}
