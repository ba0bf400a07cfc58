/*
 * Feeds a list of CommonPageBean items to an adapter view. Position 0 renders as a header showing
 * three entries from the first item's nested data list, and every later position renders as one
 * row from its own item. getView picks the layout by getItemViewType. It inflates and tags a new
 * holder when no view is recycled, or takes the holder back from the tag otherwise, then fills in
 * text and images. Image paths come from getImageUrl, which scans a picture list for a description
 * key, and the images load through the ImageManager singleton.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.CommonPageBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.bean.PicList;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.TimeUtils;

import java.util.List;

public class SolutionAdapter extends BaseAdapter {

    private Context context;

    private List<CommonPageBean> listDatas;

    public LayoutInflater inflater;

    /**
     * getViewTypeCount returns this plus one, so it declares three types while getItemViewType
     * yields only TYPE_1 or TYPE_2.
     */
    final int VIEW_TYPE = 2;
    // 有头部列表文件的type
    final int TYPE_1 = 0;
    // 无头部列表文件
    final int TYPE_2 = 1;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next getCount or getView.
     */
    public SolutionAdapter(Context context, List<CommonPageBean> listFiles) {
        this.context = context;
        listDatas = listFiles;
        inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header: position 0 gives TYPE_1, and positions 1, 2 and so on
        // give TYPE_2.
        return position == 0 ? TYPE_1 : TYPE_2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE + 1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        final int type = getItemViewType(position);
        // A recycled convertView comes back for the same view type as this position, so its tag
        // holds the matching holder class, and the casts below rely on that.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = inflater.inflate(R.layout.layout_home_top1, parent, false);
                    holder1 = new ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    convertView = inflater.inflate(R.layout.item_home_list, parent, false);
                    holder2 = new ViewHolder2(convertView);
                    convertView.setTag(holder2);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }

        // Exactly one of holder1 and holder2 is non-null here, chosen by type. The header case
        // reads entries 0, 1 and 2 of the first item's data, so that list needs at least three
        // entries or get throws IndexOutOfBoundsException. The third entry's image uses key "2",
        // while the first two use "1".
        switch (type) {
            case TYPE_1:
                //第一项
                ImageManager.getInstance().displayImage(getImageUrl("1", listDatas.get(0).getData().get(0)),
                        holder1.imgInfo01, ImageManager.getCommonOption());
                holder1.tvTitle01.setText(listDatas.get(0).getData().get(0).getTitle());
                holder1.tvDate01.setText(TimeUtils.getDate(listDatas.get(0).getData().get(0).getSort_date()));
                // The count becomes a String before setText, because setText with an int would be
                // read as a string resource id.
                holder1.tvSee01.setText(listDatas.get(0).getData().get(0).getViewCount() + "");
                //第二项
                ImageManager.getInstance().displayImage(getImageUrl("1", listDatas.get(0).getData().get(1)),
                        holder1.imgInfo02, ImageManager.getCommonOption());
                holder1.tvTitle02.setText(listDatas.get(0).getData().get(1).getTitle());
                holder1.tvDate02.setText(TimeUtils.getDate(listDatas.get(0).getData().get(1).getSort_date()));
                holder1.tvSee02.setText(listDatas.get(0).getData().get(1).getViewCount() + "");
                //第三项
                ImageManager.getInstance().displayImage(getImageUrl("2", listDatas.get(0).getData().get(2)),
                        holder1.imgInfo03, ImageManager.getCommonOption());
                holder1.tvTitle03.setText(listDatas.get(0).getData().get(2).getTitle());
                holder1.tvDate03.setText(TimeUtils.getDate(listDatas.get(0).getData().get(2).getSort_date()));
                holder1.tvSee03.setText(listDatas.get(0).getData().get(2).getViewCount() + "");
                break;
            // Ordinary rows read fields straight from the item at this position, not from its
            // nested data list.
            case TYPE_2:
                ImageManager.getInstance().displayImage(getImageUrl("1", listDatas.get(position)),
                        holder2.img_info, ImageManager.getCommonOption());
                holder2.tv_title.setText(listDatas.get(position).getTitle());
                holder2.tv_see_num.setText(listDatas.get(position).getViewCount() + "");
                holder2.tv_date.setText(TimeUtils.getDate(listDatas.get(position).getSort_date()));
                break;
        }
        return convertView;
    }

    static class ViewHolder1 {
        @Bind(R.id.img_info_01)
        ImageView imgInfo01;
        @Bind(R.id.tv_title_01)
        TextView tvTitle01;
        @Bind(R.id.tv_date_01)
        TextView tvDate01;
        @Bind(R.id.tv_see_01)
        TextView tvSee01;
        @Bind(R.id.img_info_02)
        ImageView imgInfo02;
        @Bind(R.id.tv_title_02)
        TextView tvTitle02;
        @Bind(R.id.tv_date_02)
        TextView tvDate02;
        @Bind(R.id.tv_see_02)
        TextView tvSee02;
        @Bind(R.id.tv_title_03)
        TextView tvTitle03;
        @Bind(R.id.tv_date_03)
        TextView tvDate03;
        @Bind(R.id.tv_see_03)
        TextView tvSee03;
        @Bind(R.id.img_info_03)
        ImageView imgInfo03;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same pattern for an ordinary row's four views.
     */
    static class ViewHolder2 {
        @Bind(R.id.img_info)
        ImageView img_info;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_see_num)
        TextView tv_see_num;

        public ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the path of the last PicList whose description equals key, or an empty string when
     * none match. For example, descriptions "1", "2", "1" with key "1" yield the third path.
     */
    public String getImageUrl(String key, PageBean pageBean) {
        String imageUrl = "";
        for (PicList bean : pageBean.getPicList()) {
            if (bean.getImgDesc().equals(key)) {
                imageUrl = bean.getImgPath();
            }
        }
        return imageUrl;
    }

    /**
     * Same search over a CommonPageBean's picture list, used for ordinary rows.
     */
    public String getImageUrl(String key, CommonPageBean pageBean) {
        String imageUrl = "";
        for (PicList bean : pageBean.getPicList()) {
            if (bean.getImgDesc().equals(key)) {
                imageUrl = bean.getImgPath();
            }
        }
        return imageUrl;
    }
}
