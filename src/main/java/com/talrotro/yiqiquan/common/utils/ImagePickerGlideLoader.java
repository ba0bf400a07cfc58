/*
 * Adapts the image picker's ImageLoader callback to Glide, so each picked path is loaded into the
 * given ImageView by Glide.
 */
package com.talrotro.yiqiquan.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageLoader;

/**
 * 图片选择器使用的图片加载器, 用 Glide 显示本地图片。
 */
public class ImagePickerGlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
