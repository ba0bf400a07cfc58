/*
 * Supplies the title and row views for an indexed client list built on IndexBarAdapter. Title rows
 * are the tv_title TextView from their own layout, and each client row shows a name, mobile,
 * company and a round text avatar. ClientViewHolder looks up the row's child views once when it is
 * created, and onBindViewHolder fills them from a ClientEntity. setListView stores the list and
 * logs its header count, and setdata only stores a number.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ImageLoadUtil;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.views.IndexableListView.IndexBarAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.views.CircleTextImageView;

import junit.framework.Test;

public class ClientSingleAdapter extends IndexBarAdapter<ClientEntity> {
    private Context mContext;
    private int data;
    private ListView listview;
    private Test test;

    public ClientSingleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListView(ListView listView) {
        // getHeaderViewsCount is called on the argument, so a null list throws here before
        // anything is stored.
        LogUtil.e("list", listView.getHeaderViewsCount());
        this.listview = listView;
    }

    public void setdata(int data) {
        this.data = data;
    }

    @Override
    protected TextView onCreateTitleViewHolder(ViewGroup vg) {
        // Inflating with the parent but attachToRoot false gives the row its layout params without
        // adding it to vg. Only the tv_title child is returned as the title view.
        return (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_title_single_client, vg, false).findViewById(R.id.tv_title);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup vg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_client, vg, false);
        return new ClientViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, ClientEntity item, int position) {
        ClientViewHolder myHolder = (ClientViewHolder) vh;
        myHolder.tvName.setText(item.getMemberTruename());
        // When TextUtil reports the name empty, the avatar shows "#" instead of the image
        // ImageLoadUtil would draw from the name.
        if (!TextUtil.isEmpty(item.getMemberTruename())) {
            ImageLoadUtil.getInstance().setTextView(item.getMemberTruename(), myHolder.textAvatar);
        } else {
            myHolder.textAvatar.setText("#");
        }
        myHolder.tvMobile.setText(item.getMemberMobile());
        myHolder.tvCompany.setText(item.getMemberCompany());
    }

    class ClientViewHolder extends ViewHolder {
        private CircleTextImageView textAvatar;
        private TextView tvMobile;
        private TextView tvCompany;
        private TextView tvName;

        public ClientViewHolder(View itemView) {
            super(itemView);
            textAvatar = (CircleTextImageView) itemView.findViewById(R.id.circle_txt_avatar);
            tvMobile = (TextView) itemView.findViewById(R.id.tv_client_mobile);
            tvName = (TextView) itemView.findViewById(R.id.tv_client_name);
            tvCompany = (TextView) itemView.findViewById(R.id.tv_client_company);
        }
    }
}
