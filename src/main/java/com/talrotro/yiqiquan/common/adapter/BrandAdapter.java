/*
 * Brand list adapter built on ItemAdapter. Each row shows the brand name, and the row at
 * selectedPosition gets a white background while the other rows stay light gray.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BrandBean;

import java.util.List;

/**
 * 品牌列表: 每行一个品牌名称, 选中的一行高亮。
 */
public class BrandAdapter extends ItemAdapter<BrandBean> {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public BrandAdapter(Context context, List<BrandBean> listDatas) {
        super(context, listDatas, R.layout.item_list_brand);
    }

    /**
     * Takes effect at the next bind, so callers must refresh the list to show it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void bind(View view, BrandBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_brand_name)).setText(bean.Name);
        view.setBackgroundColor(position == selectedPosition ? 0xFFFFFFFF : 0xFFF5F5F5);
    }
}
