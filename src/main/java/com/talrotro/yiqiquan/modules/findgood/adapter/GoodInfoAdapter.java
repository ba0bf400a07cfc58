/*
 * Lists a buyer's wanted goods, one row per MyGoodInfoBean with brand, model, required amount and
 * requested price type. Each row also has a nested ListView showing that item's offers through
 * GoodOfferAdapter, or a "no offer" text when there are none. getView reuses rows through a
 * ViewHolder kept in the row's tag and rebuilds the nested adapter on every bind, so the offers
 * always come from the bean currently shown.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodInfoBean;

import java.util.ArrayList;
import java.util.List;

public class GoodInfoAdapter extends BaseAdapter {
    private List<MyGoodInfoBean> list = new ArrayList<>();
    private Context context;
    /**
     * Holds only the nested adapter most recently created in getView; each row's ListView keeps
     * its own adapter.
     */
    private GoodOfferAdapter offerAdapter;
    public GoodInfoAdapter(Context context) {
        this.context = context;
    }

    public GoodInfoAdapter(List<MyGoodInfoBean> list) {
        this.list = list;
    }

    public GoodInfoAdapter(Context context, List<MyGoodInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MyGoodInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyGoodInfoBean> list) {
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

    static class ViewHolder {
        @Bind(R.id.tv_brand)
        TextView tvBrand;//品牌
        @Bind(R.id.tv_model)
        TextView tvModel;//型号
        @Bind(R.id.tv_good_amount)
        TextView tvGoodAmount;//需求数
        @Bind(R.id.tv_find_price_type)
        TextView tvFindPriceType;//求购报价类型
        @Bind(R.id.lv_good_offer)
        ListView lvGoodOffer; //报价列表
        @Bind(R.id.tv_no_offer)
        TextView tvNoOffer; //没有报价

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_good_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        MyGoodInfoBean bean = list.get(position);
        if (bean != null) {
            holder.tvBrand.setText(bean.getBrand());
            holder.tvModel.setText(bean.getModel());
            // For example, an amount of 5 is shown as "需求数:x5".
            holder.tvGoodAmount.setText("需求数:x" + bean.getAmount());
            // offerType 1 and 2 get their own labels; any other value, 3 included, gets the
            // combined label.
            if (1 == bean.getOfferType()) {
                holder.tvFindPriceType.setText("单价");
            } else if (2 == bean.getOfferType()) {
                holder.tvFindPriceType.setText("含票");
            } else {
                holder.tvFindPriceType.setText("单价/含票");
            }
            // A null or empty offer list hides the nested list and shows the no-offer text; both
            // visibilities are set in each branch because a recycled row may come from the other
            // case.
            if (bean.getOfferList() == null ||bean.getOfferList().size() == 0) {
                holder.lvGoodOffer.setVisibility(View.GONE);
                holder.tvNoOffer.setVisibility(View.VISIBLE);
            } else {
                holder.tvNoOffer.setVisibility(View.GONE);
                holder.lvGoodOffer.setVisibility(View.VISIBLE);
                // A new adapter is built on every bind, so a recycled row never shows offers
                // belonging to the item it held before.
                offerAdapter = new GoodOfferAdapter(context, bean.getOfferList());
                holder.lvGoodOffer.setAdapter(offerAdapter);
            }
        }
        return convertView;
    }
}
