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
 * 品牌搜索结果: 每行一个名称。
 */
public class SearchBrandItemAdapter extends android.widget.BaseAdapter {

    private List<SearchItemBean> listDatas;
    private LayoutInflater inflater;

    public SearchBrandItemAdapter(Context context, List<SearchItemBean> listDatas) {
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
            convertView = inflater.inflate(R.layout.item_list_search_brand, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_search_brand)).setText(listDatas.get(position).name);
        return convertView;
    }
}
