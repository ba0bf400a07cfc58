/*
 * Brand search results adapter built on ItemAdapter that fills each item_list_search_brand row
 * with only the bean's name.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;

import java.util.List;

/**
 * 品牌搜索结果: 每行一个名称。
 */
public class SearchBrandItemAdapter extends ItemAdapter<SearchItemBean> {

    public SearchBrandItemAdapter(Context context, List<SearchItemBean> listDatas) {
        super(context, listDatas, R.layout.item_list_search_brand);
    }

    /**
     * Rows reused by ItemAdapter are overwritten here, so no old name remains.
     */
    @Override
    protected void bind(View view, SearchItemBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_search_brand)).setText(bean.name);
    }
}
