/*
 * Search list adapter built on ItemAdapter. Each row shows the bean's name, and mode decides
 * whether the row's arrow view appears.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;

import java.util.List;

/**
 * 搜索记录 / 相关产品列表: 每行一个名称。mode 为 1 时行尾显示箭头 (可点开产品详情), 为 0 时不显示。
 */
public class SearchItemAdapter extends ItemAdapter<SearchItemBean> {

    private int mode;

    public SearchItemAdapter(Context context, List<SearchItemBean> listDatas, int mode) {
        super(context, listDatas, R.layout.item_list_search);
        this.mode = mode;
    }

    @Override
    protected void bind(View view, SearchItemBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_search_name)).setText(bean.name);
        // Only mode 1 shows the arrow. Mode 0, or any other value, hides it with GONE, so the
        // arrow takes no space in the row.
        view.findViewById(R.id.tv_search_arrow).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }
}
