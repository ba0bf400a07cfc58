/*
 * Shows payment proof images in a grid, each with a delete button, plus an add-image tile after
 * them whenever the list size is not one. Rows come from item_gridview_payment_certificate and
 * keep their ViewHolder as a tag. A tap on a delete button only reports the row position to the
 * PaymentImgItemDeleteListener. The list is not changed here, so the caller removes the entry and
 * passes the new list through setList, which refreshes the grid.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.listener.PaymentImgItemDeleteListener;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.modules.findgood.bean.PaymentImgBean;

import java.util.List;

    public class UploadPaymentImgAdapter extends BaseAdapter {

        public UploadPaymentImgAdapter(Context context, List<PaymentImgBean> listFiles) {
            this.context = context;
            list=listFiles;
            layoutInflater = LayoutInflater.from(context);
        }

        private Context context;
        public LayoutInflater layoutInflater;
        private List<PaymentImgBean> list;//图片路径和图片

        public void setList(List<PaymentImgBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public List<PaymentImgBean> getList() {
            return list;
        }

        @Override
        public int getCount() {
            // Counts cells: null gives 0 and one image gives 1 with no add tile; otherwise the
            // count is size plus one, so 0 images give 1 cell and 3 give 4, the last being the add
            // tile.
            if (list!=null){
                if (list.size()==1){
                    return 1;
                }else if (list!=null){
                    return list.size()+1;
                }
            }
            return  0;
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
         * Stays null until setItemDeleteListener is called, so delete taps before that do nothing.
         */
        PaymentImgItemDeleteListener itemDeleteListener;
        public  void setItemDeleteListener(PaymentImgItemDeleteListener paymentImgItemDeleteListener){
            itemDeleteListener=paymentImgItemDeleteListener;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_payment_certificate, null);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell one past the last image is the add tile; its delete button is hidden, and
            // an invisible view takes no taps.
            if (position == list.size() ) {
                Glide.with(context).load(R.mipmap.order_addticket_btn).into(holder.ivPaymentImg);
                holder.ivPaymentDel.setVisibility(View.INVISIBLE);
                if (list.size()==1){
                    holder.ivPaymentImg.setVisibility(View.GONE);
                    holder.ivPaymentDel.setVisibility(View.GONE);
                }
            } else {
                // Made visible again because this row may be recycled from the add tile, where it
                // was hidden.
                holder.ivPaymentDel.setVisibility(View.VISIBLE);
                PaymentImgBean bean = list.get(position);
                if (bean != null) {
                    String imgUrl = bean.getImgUrl();
                    Glide.with(context).load(imgUrl).into(holder.ivPaymentImg);
                    // A new listener is set on each bind so it captures this call's position, not
                    // the one a recycled row had before.
                    holder.ivPaymentDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.e("paymentImgDel###",position+"");
                            if (itemDeleteListener!=null){

                                itemDeleteListener.onDeleteImg(position);
                            }

                        }
                    });
                }
            }
            return convertView;
        }

    static class ViewHolder {
        @Bind(R.id.iv_item_payment_img)
        ImageView ivPaymentImg;
        @Bind(R.id.iv_item_payment_del)
        ImageView ivPaymentDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
