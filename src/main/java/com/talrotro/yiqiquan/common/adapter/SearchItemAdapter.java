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
 * 搜索记录 / 相关产品列表: 每行一个名称。mode 为 1 时行尾显示箭头 (可点开产品详情), 为 0 时不显示。
 */
public class SearchItemAdapter extends android.widget.BaseAdapter {

    private List<SearchItemBean> listDatas;
    private LayoutInflater inflater;
    private int mode;

    public SearchItemAdapter(Context context, List<SearchItemBean> listDatas, int mode) {
        this.listDatas = listDatas;
        this.mode = mode;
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
            convertView = inflater.inflate(R.layout.item_list_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_search_name)).setText(listDatas.get(position).name);
        convertView.findViewById(R.id.tv_search_arrow).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
