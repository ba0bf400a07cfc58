/*
 * Lists orders as rows, one OrderBean per row, holding the caller's list directly so count and
 * contents reflect it as it stands. getView reuses a recycled row's ViewHolder or inflates a new
 * one, then picks one of three footer states from the order's fields, fills the shop name and a
 * summary line, and nests a GoodAdapter for the order's goods. Tapping the footer or any goods
 * line starts an activity for that order.
 */
package com.talrotro.yiqiquan.modules.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseDetailWebActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.ui.GoodDetailActivity;
import com.talrotro.yiqiquan.modules.order.ui.OrderDetailActivity;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, not copied; getCount and getItem read it on every call.
     */
    private List<OrderBean> listDatas;
    public LayoutInflater layoutInflater;

    public OrderAdapter(Context context, List<OrderBean> bean) {
        this.context = context;

        listDatas = bean;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids do not stay with an order if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row inflates the layout once and caches its child views in a ViewHolder stored as
        // the tag; a recycled row just reads the tag back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(
                    R.layout.item_list_order_top1, null);
            viewHolder.tv_shop_name = (TextView) convertView
                    .findViewById(R.id.tv_shop_name);
            viewHolder.tv_order_status = (TextView) convertView
                    .findViewById(R.id.tv_order_status);
            viewHolder.tv_info = (TextView) convertView
                    .findViewById(R.id.tv_info);
            viewHolder.tv_bill = (TextView) convertView
                    .findViewById(R.id.tv_bill);
            viewHolder.rl_bill = (RelativeLayout) convertView
                    .findViewById(R.id.rl_bill);
            viewHolder.lv_good = (ListViewForScrollView) convertView
                    .findViewById(R.id.lv_good);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Footer choice: order type "1" shows "View payment bill"; otherwise order state "10" with
        // payment state "0" shows "Go pay"; anything else hides the footer. For example type "2",
        // state "10", payment "0" takes the second branch. Each field reached here must be
        // non-null, because equals is called on it.
        if (listDatas.get(position).getOrderType().equals("1")) {
            viewHolder.rl_bill.setVisibility(View.VISIBLE);
            viewHolder.tv_bill.setText("查看付款账单");
            // The listener is set on every bind, replacing the one a recycled row carried from
            // another position.
            viewHolder.tv_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("order", listDatas.get(position).toString());
                    context.startActivity(intent);
                }
            });
        } else if (listDatas.get(position).getOrderState().equals("10") && listDatas.get(position).getPaymentState().equals("0")) {
            viewHolder.rl_bill.setVisibility(View.VISIBLE);
            viewHolder.tv_bill.setText("去付款");
            viewHolder.tv_bill.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BaseDetailWebActivity.class);
                    // The payment page URL carries the current app token, the order id, and the
                    // group id as the teamBuyGoodsId query parameter.
                    intent.putExtra("path", Constants.BASE_MAIN_HOST_ + "/front/appclient/teambuy/token/teamPlaceOrder?appToken=" + BaseApplication.mInstance.getToken() + "&orderId=" + listDatas.get(position).getOrderId() + "&teamBuyGoodsId=" + listDatas.get(position).getGroupId());
                    context.startActivity(intent);
                }
            });
        } else {
            // A hidden footer keeps whatever listener it last had, but cannot be tapped while
            // gone.
            viewHolder.rl_bill.setVisibility(View.GONE);
        }
        viewHolder.tv_shop_name.setText(listDatas.get(position).getStoreName());
        viewHolder.tv_order_status.setVisibility(View.GONE);
        // The summary reads "N goods in total. Total: ¥price (including shipping fee)"; for
        // example 2 goods, 58.00 and 8.00 give "共计2件商品.合计：￥58.00(含运费8.00)".
        viewHolder.tv_info.setText("共计"+listDatas.get(position).getGoodsNum()+"件商品." +
                "合计：￥"+listDatas.get(position).getOrderTotalPrice()+"(含运费"+listDatas.get(position).getShippingFee()+")");

        // A fresh goods adapter is built on every getView call, so the nested list shows this
        // row's goods even when the row is recycled.
        GoodAdapter good = new GoodAdapter(context, listDatas.get(position).getOrderGoodsList());
        // The copy is needed because onItemClick's own position parameter shadows the row
        // position; index keeps the order's position.
        final int index = position;
        viewHolder.lv_good.setAdapter(good);
        viewHolder.lv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                // Any goods line opens the order as a whole, passing the order's toString text
                // rather than the tapped good.
                intent.putExtra("order", listDatas.get(index).toString());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Cached child views of one row, kept as the row's tag.
     */
    private class ViewHolder {
        TextView tv_shop_name;
        TextView tv_order_status;
        TextView tv_info;
        ListViewForScrollView lv_good;
        TextView tv_bill;
        RelativeLayout rl_bill;
    }
}
