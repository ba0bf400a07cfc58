/*
 * Fills a list of orders, one row each, for the user's order page. getView reuses rows through a
 * ViewHolder kept in the view's tag. It writes the order number, client company, status badge,
 * shipping note and total, and picks which action buttons show from the order state and payment
 * state. Each row's goods go into a nested list with its own FgOrderGoodAdapter. Clicks start an
 * activity with the order id as a string extra, place a phone call, or post a ConfirmReceivedEvent
 * on the default EventBus.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.event.ConfirmReceivedEvent;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderDetailsActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderPaymentActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.LogisticInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单页面适配器
 */
public class FgOrderAdapter extends BaseAdapter {
    /**
     * Starts empty, but the third constructor may replace it with the caller's own list, or with
     * null.
     */
    private List<Order> list = new ArrayList<>();
    /**
     * Used to inflate rows, check the call permission and start every activity this adapter opens.
     */
    private Context context;
    /**
     * Overwritten on each getView, so it only ever holds the goods adapter of the row bound most
     * recently.
     */
    private FgOrderGoodAdapter orderGoodAdapter;
    /**
     * Stays 0 unless the two-argument constructor is used, and is only read to fill the
     * ConfirmReceivedEvent.
     */
    private int orderState;

    public FgOrderAdapter(Context context) {
        this.context = context;
    }

    public FgOrderAdapter(Context context, int orderState) {
        this.context = context;
        this.orderState = orderState;
    }

    /**
     * Keeps the given list itself rather than a copy, so addList appends to the caller's list as
     * well.
     */
    public FgOrderAdapter(Context context, List<Order> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * May be given null; an empty list is held then, so getCount reports 0 rows and addList can
     * append.
     */
    public void setList(List<Order> list) {
        this.list = list == null ? new ArrayList<Order>() : list;
        notifyDataSetChanged();
    }

    /**
     * Calls addAll on whatever list is currently held and then redraws; a null argument makes
     * addAll throw.
     */
    public void addList(List<Order> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check covers a null passed to the third constructor, which setList would
        // otherwise have replaced with an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when rows are added ahead of others.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when no recycled view is offered. Its ViewHolder is stored
        // as the tag, so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Order bean = list.get(position);
        // A null entry skips all binding, leaving a recycled row showing whatever it held from its
        // earlier use.
        if (bean != null) {
            holder.tvOrderNum.setText(bean.getOrderSn());
            // Without a company, the order number fills the row height. With one, it sits at the
            // top, above the company text.
            if (TextUtil.isEmpty(bean.getOrderCommon().getClientCompany())) {
                holder.tvClientCompany.setVisibility(View.GONE);
                holder.tvOrderNum.setGravity(Gravity.FILL_VERTICAL);
            } else {
                holder.tvClientCompany.setVisibility(View.VISIBLE);
                holder.tvOrderNum.setGravity(Gravity.TOP);
                holder.tvClientCompany.setText(bean.getOrderCommon().getClientCompany());
            }
            //订单的各个状态
            switch (bean.getOrderState()) {
                //待付款
                case 10:
                    // Computed from the stop-pay date before the payment check. An empty result
                    // means the payment window has run out, which the last branch shows as closed.
                    String residualTime = TimeUtils.getResidualTime2DayHour(bean.getOrderCommon().getStopPayDateStr());
                    // A payment state of 1 wins over the countdown, so such an order shows pending
                    // review with no buttons, even while time remains.
                    if (1 == bean.getPaymentState()) {
                        //判断订单的付款状态是否为1
                        holder.tvOrderStatus.setText("付款待审");
                        holder.rlButtons.setVisibility(View.GONE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.GONE);
                        holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    } else if (!TextUtil.isEmpty(residualTime)) {
                        // Only this branch shows the pay button and writes the countdown text
                        // itself into the orange badge.
                        holder.rlButtons.setVisibility(View.VISIBLE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.VISIBLE);
                        holder.tvOrderStatus.setText(residualTime);
                        holder.tvOrderStatus.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_orange);
                    } else {
                        holder.rlButtons.setVisibility(View.GONE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.GONE);
                        holder.tvOrderStatus.setText("交易关闭");
                        holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    }
                    break;
                //待发货
                case 20:
                    // Because rows are reused, every named state sets all four button
                    // visibilities, the text colour and the background, rather than trusting
                    // earlier values.
                    holder.tvOrderStatus.setText("待发货");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.GONE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                //待收货
                case 30:
                    holder.tvOrderStatus.setText("待收货");
                    // Awaiting receipt is the only state that shows the confirm-receipt button,
                    // here alongside the logistics button.
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.VISIBLE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                //交易完成
                case 40:
                    holder.tvOrderStatus.setText("交易完成");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.GONE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                //已提交
                case 50:
                    holder.tvOrderStatus.setText("已提交");
                    // Submitted and confirmed orders both show only the logistics button.
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                //已确认
                case 60:
                    holder.tvOrderStatus.setText("已确认");
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(Color.parseColor("#FE6F0D"));
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                default:
                    // An unlisted state blanks the text and hides the button container. The text
                    // colour and the child buttons' visibility stay as the reused row last left
                    // them, and the hidden container keeps those buttons off screen.
                    holder.tvOrderStatus.setText("");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
            }
            //点击打电话
            holder.tvClientCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the CALL_PHONE permission, the click does nothing. The client name
                    // is what gets appended to the tel: URI as the number dialled.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        //直接拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + bean.getClientName());
                        intent.setData(data);
                        context.startActivity(intent);
                    }
                }
            });

            /**
             * 判断此订单的运费显示 0包邮 1到付 2金额值
             *
             * finalShippingType : 每一件商品的运费类型
             *      如果一个订单下面的商品运费全为 0 ，即此订单为 0
             *      如果一个订单的商品运费有 2，即此订单为 2
             *      否则如果有 1，即此订单为 1
             */
            int shipFreeLevel = 0;
            // The highest-ranked type wins. For goods types 0, 1, 2, 1 the level goes 0, 1, 2, and
            // then stays 2, because the guard keeps 1 from lowering it. An empty goods list leaves
            // 0, and types other than 1 and 2 never change the level.
            for (int i = 0; i < bean.getOrderGoodsList().size(); i++) {
                // 2:金额 1:到付 0:包邮
                if (2 == bean.getOrderGoodsList().get(i).getFinalShippingType()) {
                    shipFreeLevel = 2;
                } else if (1 == bean.getOrderGoodsList().get(i).getFinalShippingType()
                        && shipFreeLevel != 2) {
                    shipFreeLevel = 1;
                }
            }

            // The level can only be 0, 1 or 2, so one of these cases always sets the text. Only
            // level 2 shows the order's shipping fee amount.
            switch (shipFreeLevel) {
                case 0:
                    holder.tvOrderShipFree.setText("(运费:包邮)");
                    break;
                case 1:
                    holder.tvOrderShipFree.setText("(运费:到付)");
                    break;
                case 2:
                    holder.tvOrderShipFree.setText("(运费:¥" + bean.getShippingFee() + "寄付)");
                    break;
            }
            holder.tvOrderTotalPrice.setText("¥" + bean.getOrderTotalPrice());

            // A new goods adapter is built on each bind, so the nested list always shows the
            // current order's goods.
            orderGoodAdapter = new FgOrderGoodAdapter(context, bean.getOrderGoodsList());
            holder.lvOrderGood.setAdapter(orderGoodAdapter);
            //监听点击商品信息listView
            holder.lvOrderGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, FgOrderDetailsActivity.class);
                    LogUtil.e("orderBean==", bean.toString());
                    LogUtil.e("orderId==", bean.getOrderId());
                    // The order id is turned into a string before it goes into the extra. The
                    // details, logistics and payment screens all receive it under the same key,
                    // orderId.
                    intent.putExtra("orderId", bean.getOrderId() + "");
                    context.startActivity(intent);
                }
            });

            //点击确认收货
            holder.btnConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the event is posted here; this adapter changes no data itself. The
                    // position is the row index captured at bind time, so it refers to this
                    // order's row as the list stood then.
                    EventBus.getDefault().post(new ConfirmReceivedEvent(bean.getOrderId(), position, orderState));
                }
            });
            //查看物流信息
            holder.btnViewLogiInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LogisticInfoActivity.class);
                    intent.putExtra("orderId", bean.getOrderId() + "");
                    context.startActivity(intent);
                }
            });
            //立即付款
            holder.btnPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reached only from the unpaid state with time left, the one branch that makes
                    // this button visible.
                    Intent confirmIntent = new Intent(context, FgOrderPaymentActivity.class);
                    LogUtil.e("orderId==", bean.getOrderId());
                    confirmIntent.putExtra("orderId", bean.getOrderId() + "");
                    context.startActivity(confirmIntent);
                }
            });

        }
        return convertView;
    }

    /**
     * One holder is created per inflated row and kept in its tag. Its fields are filled by
     * ButterKnife.bind in the constructor from the ids in the annotations.
     */
    static class ViewHolder {
        @Bind(R.id.tv_my_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_my_order_client_company)
        TextView tvClientCompany;
        @Bind(R.id.tv_my_order_status)
        TextView tvOrderStatus;
        @Bind(R.id.lv_my_order_good_info)
        ListView lvOrderGood;
        @Bind(R.id.tv_item_my_order_ship_free)
        TextView tvOrderShipFree;
        @Bind(R.id.tv_item_my_order_total_price)
        TextView tvOrderTotalPrice;
        @Bind(R.id.tv_item_my_order_total)
        TextView tvOrderTotal;
        @Bind(R.id.rl_item_my_order_buttons)
        RelativeLayout rlButtons;
        @Bind(R.id.btn_confirm_receipt)
        TextView btnConfirmReceipt;
        @Bind(R.id.btn_view_logistics_info)
        TextView btnViewLogiInfo;
        @Bind(R.id.btn_pay_now)
        TextView btnPayNow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
