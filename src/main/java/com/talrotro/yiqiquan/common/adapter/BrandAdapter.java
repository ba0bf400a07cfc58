package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BrandBean;

import java.util.List;

/**
 * 品牌列表: 每行一个品牌名称, 选中的一行高亮。
 */
public class BrandAdapter extends android.widget.BaseAdapter {

    private List<BrandBean> listDatas;
    private LayoutInflater inflater;
    private int selectedPosition = -1;

    public BrandAdapter(Context context, List<BrandBean> listDatas) {
        this.listDatas = listDatas;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
            convertView = inflater.inflate(R.layout.item_list_brand, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_brand_name);
        tvName.setText(listDatas.get(position).Name);
        convertView.setBackgroundColor(position == selectedPosition ? 0xFFFFFFFF : 0xFFF5F5F5);
        return convertView;
    }
}
