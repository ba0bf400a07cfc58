/*
 * Feeds a ListView of find-goods requests. setList replaces the backing list and addList appends
 * to it, and both call notifyDataSetChanged. getView inflates item_list_good_list only when no
 * recycled row is given, caches its views in ViewHolder, fills them from the bean and gives the
 * row a new GoodInfoAdapter over that request's product list.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.modules.findgood.bean.MyGoodListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的找货单: one row per request (number, time, client, area) with its products and offers in a
 * nested GoodInfoAdapter.
 */
public class GoodListAdapter extends BaseAdapter {
    /**
     * Starts empty so that addList can be called before setList. setList keeps the caller's list
     * object, so later addList calls append to that same list.
     */
    private List<MyGoodListBean> list = new ArrayList<>();
    private Context context;

    public GoodListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MyGoodListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyGoodListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which setList(null) can cause, counts as zero rows.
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

    /**
     * Caches the row's views once per inflated row, so recycled rows skip the findViewById
     * lookups.
     */
    static class ViewHolder {
        TextView tvRequestNo;   //找货单号
        TextView tvCreateTime;  //发布时间
        TextView tvCustomer;    //客户
        TextView tvArea;        //收货区域
        ListView lvGoodInfo;    //产品列表

        ViewHolder(View view) {
            tvRequestNo = (TextView) view.findViewById(R.id.tv_request_no);
            tvCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
            tvCustomer = (TextView) view.findViewById(R.id.tv_customer);
            tvArea = (TextView) view.findViewById(R.id.tv_request_area);
            lvGoodInfo = (ListView) view.findViewById(R.id.lv_good_info);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_* attributes on the layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_good_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyGoodListBean bean = list.get(position);
        // A null bean skips binding, so the row keeps whatever its recycled views last showed.
        if (bean != null) {
            holder.tvRequestNo.setText("找货单号:" + bean.getRequestNo());
            holder.tvCreateTime.setText(bean.getCreateTime());
            // Client name and phone are joined by one space; a null part prints as "null".
            holder.tvCustomer.setText(bean.getCustomer() + " " + bean.getCustomerPhone());
            holder.tvArea.setText(bean.getArea());
            // A new nested adapter is set on every bind, so a recycled row always shows the
            // current request's products.
            holder.lvGoodInfo.setAdapter(new GoodInfoAdapter(context, bean.getProductRequestList()));
        }
        return convertView;
    }
}
