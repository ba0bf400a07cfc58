/*
 * Lists MyGoodOfferBean offers as rows of item_list_products, one row per entry. setList swaps in
 * a new list and addList appends to the held one, and both call notifyDataSetChanged so the owning
 * list view asks getCount and getView again. getView reuses a recycled row and its tagged
 * ViewHolder when it gets one. It fills in brand, model, price, amount, delivery days and the
 * formatted deadline, and shows the tax label only for taxed offers.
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
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitGoodAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty so addList works after the one-argument constructor; the other constructor and
     * setList hold the caller's list itself, which may be null.
     */
    private List<MyGoodOfferBean> list = new ArrayList<>();

    public OrderSubmitGoodAdapter(Context context) {
        this.context = context;
    }

    public OrderSubmitGoodAdapter(Context context, List<MyGoodOfferBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MyGoodOfferBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyGoodOfferBean> list) {
        // Adds into the list object held now, so a list a caller passed in earlier is changed in
        // place.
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
        // Only a fresh row pays for inflating and view lookups; the holder stored as its tag is
        // read back when the row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_products, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyGoodOfferBean bean = list.get(position);
        if (bean != null) {
            holder.tvBrand.setText(bean.getBrand());
            holder.tvModel.setText(bean.getModel());
            // A price of 12.5 and an amount of 3 show as ¥12.5 and x3.
            holder.tvPrice.setText("¥" + bean.getPrice());
            holder.tvBuyAmount.setText("x" + bean.getStoreAmount());
            holder.tvEstimatedTime.setText("货期:" + bean.getReceiveGoodsTime() + "天");
            holder.tvDeadline.setText("报价至:" + TimeUtils.getDate(bean.getOfferValidTimeStr()));
            // Both branches set visibility because a recycled row may still show the label from an
            // earlier taxed offer.
            if (bean.isHasTax()) {
                holder.tvHastax.setVisibility(View.VISIBLE);
            } else {
                holder.tvHastax.setVisibility(View.GONE);
            }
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
