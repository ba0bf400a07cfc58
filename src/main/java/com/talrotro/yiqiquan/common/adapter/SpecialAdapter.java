package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SpecialBean;
import com.talrotro.yiqiquan.common.utils.ImageManager;

import java.util.List;

/**
 * 专家榜: 头像、姓名、公司和简介。
 */
public class SpecialAdapter extends android.widget.BaseAdapter {

    private List<SpecialBean> listDatas;
    private LayoutInflater inflater;

    public SpecialAdapter(Context context, List<SpecialBean> listDatas) {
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
            convertView = inflater.inflate(R.layout.item_list_special, parent, false);
        }
        SpecialBean bean = listDatas.get(position);
        ImageManager.getInstance().displayImage(bean.head, (ImageView) convertView.findViewById(R.id.img_special_head),
                ImageManager.getUserHeadOptions());
        ((TextView) convertView.findViewById(R.id.tv_special_name)).setText(bean.name);
        ((TextView) convertView.findViewById(R.id.tv_special_company)).setText(bean.company);
        ((TextView) convertView.findViewById(R.id.tv_special_resume)).setText(bean.resume);
        return convertView;
    }
}
