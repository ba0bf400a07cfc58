/*
 * Binds one tracking record per row into item_list_logistic_express through ItemAdapter, which
 * supplies each row's view and calls bind. The record's context text and its time are shown as
 * given.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.adapter.ItemAdapter;
import com.talrotro.yiqiquan.modules.order.bean.ExpressInfoBean;

import java.util.List;

/**
 * 包裹的物流跟踪记录: 内容和时间。
 */
public class ExpressInfoAdapter extends ItemAdapter<ExpressInfoBean> {

    public ExpressInfoAdapter(Context context, List<ExpressInfoBean> list) {
        super(context, list, R.layout.item_list_logistic_express);
    }

    /**
     * Looks up both TextViews by id on every bind.
     */
    @Override
    protected void bind(View view, ExpressInfoBean bean, int position) {
        ((TextView) view.findViewById(R.id.tv_logistic_express_info)).setText(bean.getContext());
        ((TextView) view.findViewById(R.id.tv_logistic_express_time)).setText(bean.getTime());
    }
}
