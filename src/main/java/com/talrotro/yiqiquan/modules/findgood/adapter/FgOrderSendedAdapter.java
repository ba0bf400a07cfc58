/*
 * Fills a ListView with one row per Order, from a list that setList replaces and addList extends.
 * getView reuses a ViewHolder kept in the row's tag and writes the order number and client
 * company. It also writes a status label picked from the numeric order state and payment state, a
 * shipping label derived from the goods' shipping types, and the total price. It sets a nested
 * FgOrderGoodAdapter on the row's inner list. Click handlers are rebound on every call: dialing,
 * opening the details, logistics or payment screens with the order id as a string extra, and
 * posting a SendedConfirmReceivedEvent on EventBus to confirm receipt.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.talrotro.yiqiquan.common.event.SendedConfirmReceivedEvent;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.modules.findgood.bean.Order;
import com.talrotro.yiqiquan.modules.findgood.bean.OrderGood;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderDetailsActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.FgOrderPaymentActivity;
import com.talrotro.yiqiquan.modules.findgood.ui.LogisticInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 寻好货--订单--已发货列表适配器
 */
public class FgOrderSendedAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before any data arrives. Only the list-taking constructor can
     * make it null, and getCount/getItem guard against that.
     */
    private List<Order> list = new ArrayList<>();
    /**
     * Used to inflate rows, build and start intents, and check the call permission.
     */
    private Context context;
    /**
     * Only the two-argument constructor sets this; otherwise it stays 0. getView never uses it to
     * pick a row's look; it is only carried into the confirm-receipt event.
     */
    private int orderState;//订单状态

    //商品规格列表适配器----》变量
    private FgOrderGoodAdapter orderGoodAdapter;

    /**
     * 适配器构造方法
     */
    public FgOrderSendedAdapter(Context context) {
        // Leaves orderState at 0 and the list empty until setList or addList runs.
        this.context = context;
    }

    public FgOrderSendedAdapter(Context context, int orderState) {
        this.context = context;
        this.orderState = orderState;
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes to it appear after the next
     * notifyDataSetChanged. A null here makes getCount return 0.
     */
    public FgOrderSendedAdapter(Context context, List<Order> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置列表数据
     *
     * @param list 列表数据
     */
    public void setList(List<Order> list) {
        // Replaces the reference rather than copying entries; passing null holds an empty list,
        // so no rows show and addList can append.
        this.list = list == null ? new ArrayList<Order>() : list;
        notifyDataSetChanged();
    }

    /**
     * 追加元素
     *
     * @param list 列表数据
     */
    public void addList(List<Order> list) {
        // Appends in place to whatever list is held, which may be the caller's own list from
        // setList or the constructor. Existing rows keep their positions and the new orders follow
        // them.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取列表条目数
     *
     * @return list.size()
     */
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
        // Ids are positions, not order ids, so after setList a different order can get the same
        // id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated row pays for the view lookups; a recycled row gets its holder
        // back from the tag.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry skips every update and returns the row as inflated or as it last showed
        // another order.
        final Order bean = list.get(position);
        if (bean != null) {
            //订单号
            holder.tvOrderNum.setText(bean.getOrderSn());
            // With no company the company text is hidden and the order number fills the space
            // vertically. Otherwise the number moves to the top and the company is shown.
            if (TextUtil.isEmpty(bean.getOrderCommon().getClientCompany())) {//没有品牌名称的话，隐藏品牌
                holder.tvClientCompany.setVisibility(View.GONE);
                holder.tvOrderNum.setGravity(Gravity.FILL_VERTICAL);
            } else {//有品牌名称的话，显示品牌名称
                holder.tvClientCompany.setVisibility(View.VISIBLE);
                holder.tvOrderNum.setGravity(Gravity.TOP);
                holder.tvClientCompany.setText(bean.getOrderCommon().getClientCompany());  //品牌
            }

            //订单状态
            switch (bean.getOrderState()) {
                // State 10 has three outcomes. Payment state 1 shows a pending-review label and
                // hides the buttons. Otherwise, a non-empty remaining time from the stop-pay date
                // is shown on the countdown background with only the pay button. An empty result
                // marks the trade closed. The remaining time is computed for every state-10 order,
                // even when it goes unused.
                case 10://未付款
                    //剩余未付款时间
                    String residualTime = TimeUtils.getResidualTime2DayHour(bean.getOrderCommon().getStopPayDateStr());

                    // Checked before the remaining time, so a recorded payment wins even while the
                    // pay deadline still has time left.
                    if (1 == bean.getPaymentState()) {//有支付记录
                        holder.tvOrderStatus.setText("付款待审");
                        holder.rlButtons.setVisibility(View.GONE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.GONE);

                        holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                        //未付款，大于当前时间
                    } else if (!TextUtil.isEmpty(residualTime)) {
                        holder.rlButtons.setVisibility(View.VISIBLE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.VISIBLE);

                        holder.tvOrderStatus.setText(residualTime);
                        holder.tvOrderStatus.setTextColor(0xFFFFFFFF);
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_orange);
                    } else {//关闭
                        holder.rlButtons.setVisibility(View.GONE);
                        holder.btnConfirmReceipt.setVisibility(View.GONE);
                        holder.btnViewLogiInfo.setVisibility(View.GONE);
                        holder.btnPayNow.setVisibility(View.GONE);

                        holder.tvOrderStatus.setText("交易关闭");
                        holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                        holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    }
                    break;
                // Each named state sets all four visibilities and both status colors. A recycled
                // row may have shown an order in another state, and anything not set here would
                // carry over.
                case 20://待发货
                    holder.tvOrderStatus.setText("待发货");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.GONE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                // The only state that offers confirm-receipt, and it shows it alongside the
                // logistics button.
                case 30://待收货
                    holder.tvOrderStatus.setText("待收货");
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.VISIBLE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                // States 50 and 60 differ only in their label; both show the logistics button
                // without confirm-receipt.
                case 50://已提交
                    holder.tvOrderStatus.setText("已提交");
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                case 60://已确认
                    holder.tvOrderStatus.setText("已确认");
                    holder.rlButtons.setVisibility(View.VISIBLE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.VISIBLE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                case 40://交易完成
                    holder.tvOrderStatus.setText("交易完成");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.btnConfirmReceipt.setVisibility(View.GONE);
                    holder.btnViewLogiInfo.setVisibility(View.GONE);
                    holder.btnPayNow.setVisibility(View.GONE);
                    holder.tvOrderStatus.setTextColor(0xFFFE6F0D);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
                // Unknown states blank the label and hide the button bar. The three button
                // visibilities and the text color are not set, so they keep what this row view
                // last held.
                default:
                    holder.tvOrderStatus.setText("");
                    holder.rlButtons.setVisibility(View.GONE);
                    holder.tvOrderStatus.setBackgroundResource(R.drawable.bg_txt_count_down_white);
                    break;
            }

            //联系买手，拨号
            holder.tvClientCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the CALL_PHONE grant the tap does nothing and no permission is
                    // requested. When granted, the call goes to a tel: URI built from
                    // getClientName.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + bean.getClientName());
                        intent.setData(data);
                        context.startActivity(intent);
                    }
                }
            });

            //运费方式：0包邮，1到付，2寄付；取所有商品中级别最高的
            int shipFreeLevel = 0;
            for (int i = 0; i < bean.getOrderGoodsList().size(); i++) {
                if (2 == bean.getOrderGoodsList().get(i).getFinalShippingType()) {
                    shipFreeLevel = 2;
                } else if (1 == bean.getOrderGoodsList().get(i).getFinalShippingType() && shipFreeLevel != 2) {
                    shipFreeLevel = 1;
                }
            }
            switch (shipFreeLevel) {
                case 0:
                    holder.tvOrderShipFree.setText("(运费:包邮)");
                    break;
                case 1:
                    holder.tvOrderShipFree.setText("(运费:到付)");
                    break;
                case 2://运费
                    // Only sender-pays shows an amount, and it takes the order's shipping fee, not
                    // any per-item value.
                    holder.tvOrderShipFree.setText("(运费:¥" + bean.getShippingFee()+"寄付)");
                    break;
                default:
                    break;
            }
            //订单总价
            holder.tvOrderTotalPrice.setText("¥" + bean.getOrderTotalPrice());

            //商品列表
            orderGoodAdapter = new FgOrderGoodAdapter(context, bean.getOrderGoodsList());
            // A new goods adapter is built on every getView call. The field keeps only the most
            // recent one, so it does not belong to any particular row.
            holder.lvOrderGood.setAdapter(orderGoodAdapter);

            //进入订单详情页
            holder.lvOrderGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Any tap on a goods line opens the details of the whole order; the tapped line's
                // position is not used.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, FgOrderDetailsActivity.class);
                    LogUtil.e("orderBean==", bean.toString());
                    LogUtil.e("orderId==", bean.getOrderId());
                    // The id goes out as a string by appending an empty string, and the logistics
                    // and payment screens read the same key.
                    intent.putExtra("orderId", bean.getOrderId() + "");
                    context.startActivity(intent);
                }
            });

            //确认收货
            holder.btnConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Receipt is not confirmed here. The event carries this row's order id and the
                    // position from this getView call, plus the adapter-wide orderState, for a
                    // subscriber to act on.
                    EventBus.getDefault().post(new SendedConfirmReceivedEvent(bean.getOrderId(), position, orderState));
                }
            });
            //查看物流
            holder.btnViewLogiInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logistics screen gets the same string orderId extra as the details and
                    // payment screens.
                    Intent intent = new Intent(context, LogisticInfoActivity.class);
                    intent.putExtra("orderId", bean.getOrderId() + "");
                    context.startActivity(intent);
                }
            });
            //立即支付订单
            holder.btnPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts payment without waiting for a result, so nothing here refreshes the
                    // row once payment returns.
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
     * Holds one row's views so a recycled row skips the lookups. The constructor fills every field
     * through ButterKnife.bind, which needs every bound id present in item_list_my_order.
     */
    static class ViewHolder {
        @Bind(R.id.tv_my_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_my_order_client_company)
        TextView tvClientCompany;
        @Bind(R.id.tv_my_order_status)
        TextView tvOrderStatus;//待买手回复，待付款，待发货 等等

        @Bind(R.id.lv_my_order_good_info)
        ListView lvOrderGood;
        @Bind(R.id.tv_item_my_order_ship_free)
        TextView tvOrderShipFree;//运费包邮
        @Bind(R.id.tv_item_my_order_total_price)
        TextView tvOrderTotalPrice;//总价钱
        @Bind(R.id.tv_item_my_order_total)
        TextView tvOrderTotal; //包含件数

        @Bind(R.id.rl_item_my_order_buttons)
        RelativeLayout rlButtons; //操作按钮
        @Bind(R.id.btn_confirm_receipt)
        TextView btnConfirmReceipt;//确认收货
        @Bind(R.id.btn_view_logistics_info)
        TextView btnViewLogiInfo;//查看物流
        @Bind(R.id.btn_pay_now)
        TextView btnPayNow;//立即付款

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
