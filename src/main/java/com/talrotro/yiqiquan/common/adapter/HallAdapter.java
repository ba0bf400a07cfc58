package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.HallBean;

import java.util.List;

/**
 * 品牌馆格子: 品牌图标 (HallBean 的 Id 为 mipmap 资源) 和品牌名称。
 */
public class HallAdapter extends android.widget.BaseAdapter {

    private List<HallBean> listDatas;
    private LayoutInflater inflater;

    public HallAdapter(Context context, List<HallBean> listDatas) {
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
            convertView = inflater.inflate(R.layout.item_grid_hall, parent, false);
        }
        HallBean bean = listDatas.get(position);
        ((ImageView) convertView.findViewById(R.id.img_hall_logo)).setImageResource(bean.Id);
        ((TextView) convertView.findViewById(R.id.tv_hall_name)).setText(bean.Name);
        return convertView;
    }
}
