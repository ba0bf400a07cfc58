package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.order.bean.ExpressInfoBean;

import java.util.List;

/**
 * 包裹的物流跟踪记录: 内容和时间。
 */
public class ExpressInfoAdapter extends BaseAdapter {
    private Context context;
    private List<ExpressInfoBean> list;

    public ExpressInfoAdapter(Context context, List<ExpressInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_logistic_express, parent, false);
        }
        ExpressInfoBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_logistic_express_info)).setText(bean.getContext());
        ((TextView) convertView.findViewById(R.id.tv_logistic_express_time)).setText(bean.getTime());
        return convertView;
    }
}
