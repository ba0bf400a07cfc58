/*
 * List adapter for the goods of one team-buy order; it gives ItemAdapter item_list_order_good as
 * the row layout, and bind fills one row from one GoodBean.
 */
package com.talrotro.yiqiquan.modules.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.adapter.ItemAdapter;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.modules.order.bean.GoodBean;

import java.util.List;

/**
 * 团购订单中的商品: 图片、名称、单价、数量。
 */
public class GoodAdapter extends ItemAdapter<GoodBean> {

    public GoodAdapter(Context context, List<GoodBean> list) {
        super(context, list, R.layout.item_list_order_good);
    }

    @Override
    protected void bind(View view, GoodBean bean, int position) {
        // The image URL is the host prefix followed by the stored path, so "/img/a.jpg" becomes
        // Constants.BASE_MAIN_HOST_ plus "/img/a.jpg". Price and quantity get the prefixes "￥" and
        // "x", so "12.5" and "2" show as "￥12.5" and "x2".
        ImageManager.getInstance().displayImage(Constants.BASE_MAIN_HOST_ + bean.getGoodsImage(),
                (ImageView) view.findViewById(R.id.iv_order_good_image), ImageManager.getCommonOption());
        ((TextView) view.findViewById(R.id.tv_order_good_name)).setText(bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_order_good_price)).setText("￥" + bean.getGoodsPrice());
        ((TextView) view.findViewById(R.id.tv_order_good_num)).setText("x" + bean.getGoodsNum());
    }
}
