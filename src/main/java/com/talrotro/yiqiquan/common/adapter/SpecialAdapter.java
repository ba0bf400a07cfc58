/*
 * Expert list adapter built on ItemAdapter. Each row loads the head image through ImageManager and
 * fills in the name, company and resume texts.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SpecialBean;
import com.talrotro.yiqiquan.common.utils.ImageManager;

import java.util.List;

/**
 * 专家榜: 头像、姓名、公司和简介。
 */
public class SpecialAdapter extends ItemAdapter<SpecialBean> {

    public SpecialAdapter(Context context, List<SpecialBean> listDatas) {
        super(context, listDatas, R.layout.item_list_special);
    }

    @Override
    protected void bind(View view, SpecialBean bean, int position) {
        // The user-head options show the nav_pic placeholder while loading, for an empty address
        // and on failure, and they cache the image in memory and on disk.
        ImageManager.getInstance().displayImage(bean.head, (ImageView) view.findViewById(R.id.img_special_head),
                ImageManager.getUserHeadOptions());
        ((TextView) view.findViewById(R.id.tv_special_name)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_special_company)).setText(bean.company);
        ((TextView) view.findViewById(R.id.tv_special_resume)).setText(bean.resume);
    }
}
