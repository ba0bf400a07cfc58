/*
 * Lists OrderGood entries as rows of item_list_products. Data comes in through a constructor,
 * setList or addList, and the latter two call notifyDataSetChanged. getView then binds one entry
 * per position into a row whose ViewHolder is kept in the view's tag. The tax label view is bound
 * but never written here, so it keeps the visibility set in the layout.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.modules.findgood.bean.OrderGood;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseAdapter {
    private Context context;
    /**
     * Empty by default, so getCount is 0 and addList has a list to append to; setList may replace
     * it with null, which getCount treats as no rows.
     */
    private List<OrderGood> list = new ArrayList<>();

    public ProductAdapter(Context context) {
        this.context = context;
    }

    public ProductAdapter(Context context, List<OrderGood> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<OrderGood> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<OrderGood> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the row is not attached here; the list view adds the
            // returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_products, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position is below getCount, so with a non-null list this get stays in range.
        OrderGood bean = list.get(position);
        if (bean != null) {
            holder.tvBrand.setText(bean.getBrandName());
            holder.tvModel.setText(bean.getGoodsModel());
            holder.tvPrice.setText("¥" + bean.getGoodsPrice());
            holder.tvBuyAmount.setText("x" + bean.getGoodsNum());
            // A value of 7 from getReceiveGoodsTime shows as 货期:7天.
            holder.tvEstimatedTime.setText("货期:" + bean.getReceiveGoodsTime() + "天");
            holder.tvDeadline.setText("报价至:" + TimeUtils.getDate(bean.getOfferValidTimeStr()));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_item_brand)
        TextView tvBrand;
        @Bind(R.id.tv_item_model)
        TextView tvModel;
        @Bind(R.id.tv_item_hastax)
        TextView tvHastax;
        @Bind(R.id.tv_item_price)
        TextView tvPrice;
        @Bind(R.id.tv_item_buy_amount)
        TextView tvBuyAmount;
        @Bind(R.id.tv_offer_deadline)
        TextView tvDeadline;
        @Bind(R.id.tv_estimated_time)
        TextView tvEstimatedTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
