package com.talrotro.yiqiquan.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.modules.order.bean.GoodBean;

import java.util.List;

/**
 * 团购订单中的商品: 图片、名称、单价、数量。
 */
public class GoodAdapter extends BaseAdapter {
    private Context context;
    private List<GoodBean> list;

    public GoodAdapter(Context context, List<GoodBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_order_good, parent, false);
        }
        GoodBean bean = list.get(position);
        ImageManager.getInstance().displayImage(Constants.BASE_MAIN_HOST_ + bean.getGoodsImage(),
                (ImageView) convertView.findViewById(R.id.iv_order_good_image), ImageManager.getCommonOption());
        ((TextView) convertView.findViewById(R.id.tv_order_good_name)).setText(bean.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_order_good_price)).setText("￥" + bean.getGoodsPrice());
        ((TextView) convertView.findViewById(R.id.tv_order_good_num)).setText("x" + bean.getGoodsNum());
        return convertView;
    }
}
