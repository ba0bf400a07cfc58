/*
 * Brand hall grid built on ItemAdapter. Each cell shows the logo whose drawable resource is the
 * bean's Id, and the bean's Name.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.HallBean;

import java.util.List;

/**
 * 品牌馆格子: 品牌图标 (HallBean 的 Id 为 mipmap 资源) 和品牌名称。
 */
public class HallAdapter extends ItemAdapter<HallBean> {

    public HallAdapter(Context context, List<HallBean> listDatas) {
        super(context, listDatas, R.layout.item_grid_hall);
    }

    /**
     * Id is passed straight to setImageResource, so it must name a drawable resource.
     */
    @Override
    protected void bind(View view, HallBean bean, int position) {
        ((ImageView) view.findViewById(R.id.img_hall_logo)).setImageResource(bean.Id);
        ((TextView) view.findViewById(R.id.tv_hall_name)).setText(bean.Name);
    }
}
