/*
 * Shows the offers made for one wanted item: price with a tax icon, supply amount, expected
 * delivery days and validity deadline. Offers flagged as out of date are shown in a weak color
 * with an expired mark and no checkbox. Valid offers get a checkbox tied to the bean's chooseFlag.
 * A click on that checkbox updates the flag and posts an OfferClickEvent on the default EventBus
 * carrying the checkbox and bean, so selection is handled outside this adapter.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.event.OfferClickEvent;
import com.talrotro.yiqiquan.common.listener.OfferCheckedListener;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodOfferBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodOfferAdapter extends BaseAdapter {
    /**
     * Stays null after the one-argument constructor until setList runs; getCount and getItem treat
     * null as an empty list.
     */
    private List<MyGoodOfferBean> list;
    private Context context;
    /**
     * OUT_OF_DATE and CHOOSE share the value 1 but are compared with different bean fields:
     * getOutOfDate and getChooseFlag.
     */
    private static final int OUT_OF_DATE = 1;

    private static final int CHOOSE = 1;
    private static final int UNCHOOSE = 0;
    OfferCheckedListener offerCheckedListener;

    public GoodOfferAdapter(Context context) {
        this.context = context;
    }

    public GoodOfferAdapter(Context context, List<MyGoodOfferBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MyGoodOfferBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyGoodOfferBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnOfferCheckedListener(OfferCheckedListener offerCheckedListener) {
        this.offerCheckedListener = offerCheckedListener;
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
        @Bind(R.id.tv_good_price)
        TextView tvGoodPrice;//商品的单价
        @Bind(R.id.tv_expect)
        TextView tvExpect;       //预计到货天数
        @Bind(R.id.tv_deadline)
        TextView tvDeadline;       //截至时间
        @Bind(R.id.ckb_offer)
        CheckBox ckbOffer;       //选择供货信息
        @Bind(R.id.iv_offer_expire)
        ImageView ivOfferExpire; //供货过期标识
        @Bind(R.id.tv_item_good_offer_supply_num)
        TextView tvSupplyNum;    //供货数量

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_good_offer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        final MyGoodOfferBean bean = list.get(position);
        if (bean != null) {
            LogUtil.e("MyGoodOfferBean", bean.toString());
            // For example, price 12.5, store amount 3 and receive time 7 show as "¥12.5", "x3" and
            // "7天".
            holder.tvGoodPrice.setText("¥" + bean.getPrice());
            holder.tvSupplyNum.setText("x" + bean.getStoreAmount());
            holder.tvExpect.setText(bean.getReceiveGoodsTime() + "天");
            holder.tvDeadline.setText(TimeUtils.getDate(bean.getOfferValidTimeStr()));
            //是否含税
            if (bean.isHasTax()) {
                Drawable drawableTax = context.getResources().getDrawable(R.mipmap.order_ticket);
                drawableTax.setBounds(0, 0, drawableTax.getMinimumWidth(), drawableTax.getMinimumHeight());//必须设置图片大小，否则不显示
                holder.tvGoodPrice.setCompoundDrawables(null, null, drawableTax, null);//设置右边的图片
            } else {
                holder.tvGoodPrice.setCompoundDrawables(null, null, null, null);//设置右边的图片
            }
            // The expired branch overrides the colors and the tax icon set above, and both
            // branches set every visibility and color because a recycled row may have shown the
            // other state.
            if (OUT_OF_DATE == bean.getOutOfDate()) {
                //供货信息已过期
                holder.ckbOffer.setVisibility(View.GONE);
                holder.ivOfferExpire.setVisibility(View.VISIBLE);
                holder.tvGoodPrice.setTextColor(context.getResources().getColor(R.color.Weak_color1));
                holder.tvExpect.setTextColor(context.getResources().getColor(R.color.Weak_color1));
                holder.tvDeadline.setTextColor(context.getResources().getColor(R.color.Weak_color1));
                //是否含税
                if (bean.isHasTax()) {
                    Drawable drawableTax = context.getResources().getDrawable(R.mipmap.order_ticket2);
                    drawableTax.setBounds(0, 0, drawableTax.getMinimumWidth(), drawableTax.getMinimumHeight());//必须设置图片大小，否则不显示
                    holder.tvGoodPrice.setCompoundDrawables(null, null, drawableTax, null);//设置右边的图片
                } else {
                    holder.tvGoodPrice.setCompoundDrawables(null, null, null, null);//设置右边的图片
                }
            } else {
                //供货信息有效，可选择
                holder.ckbOffer.setVisibility(View.VISIBLE);
                holder.ivOfferExpire.setVisibility(View.GONE);
                holder.tvGoodPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvExpect.setTextColor(context.getResources().getColor(R.color.Weak_color6));
                holder.tvDeadline.setTextColor(context.getResources().getColor(R.color.Weak_color6));
                // Only a chooseFlag of 1 checks the box; any other value leaves it unchecked.
                holder.ckbOffer.setChecked(CHOOSE == bean.getChooseFlag());
                holder.ckbOffer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox has already toggled when onClick runs, so isChecked is the
                        // new state; checking gives flag 1, unchecking gives 0.
                        bean.setChooseFlag(holder.ckbOffer.isChecked() ? CHOOSE : UNCHOOSE);
                        // The event is posted after the flag is updated, so anything receiving it
                        // sees the bean's new chooseFlag.
                        EventBus.getDefault().post(new OfferClickEvent(holder.ckbOffer, bean));
                    }
                });
                // Writes the box state back into the bean, so any flag other than 1 is stored as
                // 0; for example, a chooseFlag of 2 leaves the box unchecked and becomes 0 here.
                bean.setChooseFlag(holder.ckbOffer.isChecked() ? CHOOSE : UNCHOOSE);
            }
        }
        return convertView;
    }
}
