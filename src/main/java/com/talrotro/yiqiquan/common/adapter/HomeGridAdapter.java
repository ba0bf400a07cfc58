/*
 * Home grid adapter built on ItemAdapter that fills each cell with only the article title; no
 * other PageBean field is shown.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.PageBean;

import java.util.List;

/**
 * 首页瀑布流: 每格一篇文章的标题。
 */
public class HomeGridAdapter extends ItemAdapter<PageBean> {

    public HomeGridAdapter(Context context, List<PageBean> listDatas) {
        super(context, listDatas, R.layout.item_grid_home);
    }

    /**
     * A null title shows as empty text.
     */
    @Override
    protected void bind(View view, PageBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_grid_title)).setText(bean.getTitle());
    }
}
