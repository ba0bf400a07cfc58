/*
 * Hot-search grid adapter built on ItemAdapter. The single text view of each item_grid_hot cell
 * shows the bean's name.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;

import java.util.List;

/**
 * 热门搜索格子: 每格一个名称。
 */
public class HotItemAdapter extends ItemAdapter<SearchItemBean> {

    public HotItemAdapter(Context context, List<SearchItemBean> listDatas) {
        super(context, listDatas, R.layout.item_grid_hot);
    }

    /**
     * Only the name is bound, and a recycled cell's old text is overwritten each time.
     */
    @Override
    protected void bind(View view, SearchItemBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_hot_name)).setText(bean.name);
    }
}
