package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.findgood.bean.OrderGood;

import java.util.List;

/**
 * 订单中的商品列表 (我的订单条目、物流包裹): 品牌、型号、单价、数量。
 */
public class FgOrderGoodAdapter extends BaseAdapter {
    private Context context;
    private List<OrderGood> list;

    public FgOrderGoodAdapter(Context context, List<OrderGood> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_fg_order_good, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderGood bean = list.get(position);
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvModel.setText(bean.getGoodsModel());
        holder.tvPrice.setText("¥" + bean.getGoodsPrice());
        holder.tvNum.setText("x" + bean.getGoodsNum());
        return convertView;
    }

    static class ViewHolder {
        TextView tvBrand;
        TextView tvModel;
        TextView tvPrice;
        TextView tvNum;

        ViewHolder(View view) {
            tvBrand = (TextView) view.findViewById(R.id.tv_fg_order_good_brand);
            tvModel = (TextView) view.findViewById(R.id.tv_fg_order_good_model);
            tvPrice = (TextView) view.findViewById(R.id.tv_fg_order_good_price);
            tvNum = (TextView) view.findViewById(R.id.tv_fg_order_good_num);
        }
    }
}
