/*
 * Feeds a ListView with rows built from a list of CommonPageBean items, using three row layouts
 * chosen by position alone. Position 0 becomes a three-tile header filled from the nested
 * getData() list of the first item. Position 1 becomes a three-tile header that repeats the second
 * item, and every later position is a single row for its own item. getItemViewType and
 * getViewTypeCount together let the ListView recycle rows per layout, so getView inflates and tags
 * a holder only when no view is passed in, and otherwise reuses the holder stored in the tag.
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
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

    /**
     * Must equal the number of TYPE_ constants below, and those must run from 0 to VIEW_TYPE - 1,
     * because the ListView indexes its recycle pools by the returned type.
     */
    final int VIEW_TYPE = 3;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    private Context context;
    /**
     * Stored as given, not copied, so the caller's later changes to it show once
     * notifyDataSetChanged is called.
     */
    private List<CommonPageBean> listDatas;
    public LayoutInflater inflater;

    public HomeAdapter(Context context, List<CommonPageBean> listFiles) {
        this.context = context;
        this.listDatas = listFiles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Every item yields one row, including items 0 and 1 that feed the headers; a list with
        // one item therefore shows only the first header.
        return listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not follow its item if the list is
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, never on the item: 0 gives TYPE_1, 1 gives TYPE_2,
        // and any other position, say 7, falls through to the TYPE_3 default.
        int itemType = TYPE_3;
        switch (position) {
            case 0:
                itemType = TYPE_1;
                break;
            case 1:
                itemType = TYPE_2;
                break;
        }
        return itemType;
    }

    @Override
    public int getViewTypeCount() {
        // Lets the ListView keep three separate pools of recycled rows, so a convertView handed to
        // getView was last built for the same type.
        return VIEW_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder1;
        ViewHolder2 holder2;
        ViewHolder3 holder3;
        int type = getItemViewType(position);
        // A null convertView means there is nothing to recycle. The code inflates the layout for
        // this type without attaching it to parent, since the ListView attaches it. It then builds
        // the holder, whose constructor binds the views, and keeps the holder in the tag for later
        // reuse.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = inflater.inflate(R.layout.layout_home_top1, parent, false);
                    holder1 = new HomeAdapter.ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    convertView = inflater.inflate(R.layout.layout_home_top2, parent, false);
                    holder2 = new HomeAdapter.ViewHolder2(convertView);
                    convertView.setTag(holder2);
                    break;
                case TYPE_3:
                    convertView = inflater.inflate(R.layout.item_home_list, parent, false);
                    holder3 = new HomeAdapter.ViewHolder3(convertView);
                    convertView.setTag(holder3);
                    break;
            }
        }
        // Texts, listeners and images are set on every bind, since a recycled holder still carries
        // the previous row's state.
        switch (type) {
            case TYPE_1:
                // The cast holds only because getViewTypeCount keeps recycled rows per type.
                holder1 = (ViewHolder1) convertView.getTag();
                // This row reads only listDatas.get(0). Its getData() needs at least three
                // entries, or the get below throws.
                holder1.tvTitle01.setText(listDatas.get(0).getData().get(0).getTitle());
                holder1.tvDate01.setText(TimeUtils.getDate(listDatas.get(0).getData().get(0).getSort_date()));
                // Concatenating with an empty string turns the count into text before setText.
                holder1.tvSee01.setText("" + listDatas.get(0).getData().get(0).getViewCount());
                holder1.tvTitle02.setText(listDatas.get(0).getData().get(1).getTitle());
                holder1.tvDate02.setText(TimeUtils.getDate(listDatas.get(0).getData().get(1).getSort_date()));
                holder1.tvSee02.setText("" + listDatas.get(0).getData().get(1).getViewCount());
                holder1.tvTitle03.setText(listDatas.get(0).getData().get(2).getTitle());
                holder1.tvDate03.setText(TimeUtils.getDate(listDatas.get(0).getData().get(2).getSort_date()));
                holder1.tvSee03.setText("" + listDatas.get(0).getData().get(2).getViewCount());
                // Every tile in this header toasts the title of listDatas.get(0) itself, not of
                // the tapped nested entry. A fresh listener replaces the old one on each bind.
                holder1.imgInfo01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "标题==" + listDatas.get(0).getTitle());
                    }
                });
                ImageManager.getInstance().displayImage(listDatas.get(0).getData().get(0).getImage(), holder1.imgInfo01, ImageManager.getCommonOption());
                holder1.imgInfo02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "标题==" + listDatas.get(0).getTitle());
                    }
                });
                ImageManager.getInstance().displayImage(listDatas.get(0).getData().get(1).getImage(), holder1.imgInfo02, ImageManager.getCommonOption());
                holder1.imgInfo03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "标题==" + listDatas.get(0).getTitle());
                    }
                });
                // The third tile loads with getRightOption, while the first two use
                // getCommonOption.
                ImageManager.getInstance().displayImage(listDatas.get(0).getData().get(2).getImage(), holder1.imgInfo03, ImageManager.getRightOption());
                break;
            case TYPE_2:
                // All three tiles here show the same image and text of the item at this position,
                // which is always 1.
                holder2 = (ViewHolder2) convertView.getTag();
                holder2.tvTitle04.setText(listDatas.get(position).getTitle());
                holder2.tvDate04.setText(TimeUtils.getDate(listDatas.get(position).getSort_date()));
                holder2.tvSee04.setText("" + listDatas.get(position).getViewCount());
                holder2.tvTitle05.setText(listDatas.get(position).getTitle());
                holder2.tvDate05.setText(TimeUtils.getDate(listDatas.get(position).getSort_date()));
                holder2.tvSee05.setText("" + listDatas.get(position).getViewCount());
                holder2.tvTitle06.setText(listDatas.get(position).getTitle());
                holder2.tvDate06.setText(TimeUtils.getDate(listDatas.get(position).getSort_date()));
                holder2.tvSee06.setText("" + listDatas.get(position).getViewCount());
                holder2.imgInfo04.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each rebind installs a new listener, so the captured position always
                        // matches the row's current bind.
                        ToastUtil.show(context, "标题==" + listDatas.get(position).getTitle());
                    }
                });
                // Only the first tile of this row uses getTopOption; the other two load the same
                // image with getCommonOption.
                ImageManager.getInstance().displayImage(listDatas.get(position).getImage(), holder2.imgInfo04, ImageManager.getTopOption());
                holder2.imgInfo05.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "标题==" + listDatas.get(position).getTitle());
                    }
                });
                ImageManager.getInstance().displayImage(listDatas.get(position).getImage(), holder2.imgInfo05, ImageManager.getCommonOption());
                holder2.imgInfo06.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "标题==" + listDatas.get(position).getTitle());
                    }
                });
                ImageManager.getInstance().displayImage(listDatas.get(position).getImage(), holder2.imgInfo06, ImageManager.getCommonOption());
                break;
            case TYPE_3:
                holder3 = (ViewHolder3) convertView.getTag();
                // Position maps straight to the list index, so at position 4 the row shows
                // listDatas.get(4); items 0 and 1 never appear in this layout.
                holder3.tv_title.setText(listDatas.get(position).getTitle());
                holder3.tv_date.setText(TimeUtils.getDate(listDatas.get(position).getSort_date()));
                holder3.tv_see_num.setText("" + listDatas.get(position).getViewCount());
                ImageManager.getInstance().displayImage(listDatas.get(position).getImage(), holder3.img_info, ImageManager.getCommonOption());
                break;
        }

        switch (type) {
            case TYPE_1:
                break;
            case TYPE_2:
                break;
            case TYPE_3:
                break;
        }

        // Returns the inflated or recycled view, now showing this position's data.
        return convertView;
    }

    static class ViewHolder1 {
        @Bind(R.id.img_info_01)
        ImageView imgInfo01;
        @Bind(R.id.tv_title_01)
        TextView  tvTitle01;
        @Bind(R.id.tv_date_01)
        TextView  tvDate01;
        @Bind(R.id.tv_see_01)
        TextView  tvSee01;
        @Bind(R.id.img_info_02)
        ImageView imgInfo02;
        @Bind(R.id.tv_title_02)
        TextView  tvTitle02;
        @Bind(R.id.tv_date_02)
        TextView  tvDate02;
        @Bind(R.id.tv_see_02)
        TextView  tvSee02;
        @Bind(R.id.tv_title_03)
        TextView  tvTitle03;
        @Bind(R.id.tv_date_03)
        TextView  tvDate03;
        @Bind(R.id.tv_see_03)
        TextView  tvSee03;
        @Bind(R.id.img_info_03)
        ImageView imgInfo03;

        /**
         * Because binding happens here, a holder exists only when all its views were found; a
         * missing id throws during inflation in getView.
         */
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the second header row, filled by HomeAdapter$ViewHolder2$$ViewBinder through
     * ButterKnife.bind in its constructor.
     */
    static class ViewHolder2 {
        @Bind(R.id.img_info_04)
        ImageView imgInfo04;
        @Bind(R.id.tv_title_04)
        TextView  tvTitle04;
        @Bind(R.id.tv_date_04)
        TextView  tvDate04;
        @Bind(R.id.tv_see_04)
        TextView  tvSee04;
        @Bind(R.id.img_info_05)
        ImageView imgInfo05;
        @Bind(R.id.tv_title_05)
        TextView  tvTitle05;
        @Bind(R.id.tv_date_05)
        TextView  tvDate05;
        @Bind(R.id.tv_see_05)
        TextView  tvSee05;
        @Bind(R.id.tv_title_06)
        TextView  tvTitle06;
        @Bind(R.id.tv_date_06)
        TextView  tvDate06;
        @Bind(R.id.tv_see_06)
        TextView  tvSee06;
        @Bind(R.id.img_info_06)
        ImageView imgInfo06;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for each ordinary row from item_home_list, with four views filled by
     * HomeAdapter$ViewHolder3$$ViewBinder.
     */
    static class ViewHolder3 {
        @Bind(R.id.tv_title)
        TextView  tv_title;
        @Bind(R.id.tv_date)
        TextView  tv_date;
        @Bind(R.id.tv_see_num)
        TextView  tv_see_num;
        @Bind(R.id.img_info)
        ImageView img_info;

        public ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
