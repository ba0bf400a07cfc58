/*
 * Home column grid built on ItemAdapter. Each cell shows the icon whose resource id is the bean's
 * id, and the bean's name.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.ColumnBean;

import java.util.List;

/**
 * 首页栏目格子: 每格一个图标 (ColumnBean 的 id 为 mipmap 资源) 和栏目名称。
 */
public class ColumnGridAdapter extends ItemAdapter<ColumnBean> {

    public ColumnGridAdapter(Context context, List<ColumnBean> listDatas) {
        super(context, listDatas, R.layout.item_column_grid);
    }

    /**
     * getId is passed straight to setImageResource, so it must be a drawable resource id.
     */
    @Override
    protected void bind(View view, ColumnBean bean, int position) {
        ((ImageView) view.findViewById(R.id.img_column)).setImageResource(bean.getId());
        ((TextView) view.findViewById(R.id.tv_column)).setText(bean.name);
    }
}
