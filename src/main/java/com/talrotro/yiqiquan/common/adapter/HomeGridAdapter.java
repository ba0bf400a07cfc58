package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.PageBean;

import java.util.List;

/**
 * 首页瀑布流: 每格一篇文章的标题。
 */
public class HomeGridAdapter extends android.widget.BaseAdapter {

    private List<PageBean> listDatas;
    private LayoutInflater inflater;

    public HomeGridAdapter(Context context, List<PageBean> listDatas) {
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
            convertView = inflater.inflate(R.layout.item_grid_home, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_grid_title)).setText(listDatas.get(position).getTitle());
        return convertView;
    }
}
