/*
 * Shows a list of PageBean items, one row per item inflated from item_home_list, and reuses
 * recycled rows through a ViewHolder2 held in each row's tag. The class names
 * android.widget.BaseAdapter in full because its own simple name is the same.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.PageBean;

import java.util.List;

public class BaseAdapter extends android.widget.BaseAdapter {


    private Context context;
    private List<PageBean> listDatas;
    public LayoutInflater inflater;

    /**
     * Keeps the caller's list reference, so getCount and getItem see that same list on each call.
     */
    public BaseAdapter(Context context, List<PageBean> listFiles) {
        this.context = context;
        this.listDatas = listFiles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        getItemViewType(position);
        ViewHolder2 holder;
        // A null convertView means a new row: inflate it without attaching, bind a holder and
        // store it in the tag. A recycled row's tag already holds its holder.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_home_list, parent, false);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Sets the row title from the PageBean at this position; get throws
        // IndexOutOfBoundsException if the position is outside the list.
        holder.tv_title.setText(listDatas.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder2 {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_see_num)
        TextView tv_see_num;
        @Bind(R.id.img_info)
        ImageView img_info;

        public ViewHolder2(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
