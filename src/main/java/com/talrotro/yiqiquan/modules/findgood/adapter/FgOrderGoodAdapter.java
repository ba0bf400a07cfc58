/*
 * Shows the goods of an order through ItemAdapter, which supplies each item_list_fg_order_good row
 * and calls bind with its OrderGood.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.adapter.ItemAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.OrderGood;

import java.util.List;

/**
 * 订单中的商品列表 (我的订单条目、物流包裹): 品牌、型号、单价、数量。
 */
public class FgOrderGoodAdapter extends ItemAdapter<OrderGood> {

    public FgOrderGoodAdapter(Context context, List<OrderGood> list) {
        super(context, list, R.layout.item_list_fg_order_good);
    }

    /**
     * Price and count get ¥ and x prefixes by string concatenation; a price of 99 and a count of 3
     * show as ¥99 and x3.
     */
    @Override
    protected void bind(View view, OrderGood bean, int position) {
        ((TextView) view.findViewById(R.id.tv_fg_order_good_brand)).setText(bean.getBrandName());
        ((TextView) view.findViewById(R.id.tv_fg_order_good_model)).setText(bean.getGoodsModel());
        ((TextView) view.findViewById(R.id.tv_fg_order_good_price)).setText("¥" + bean.getGoodsPrice());
        ((TextView) view.findViewById(R.id.tv_fg_order_good_num)).setText("x" + bean.getGoodsNum());
    }
}
