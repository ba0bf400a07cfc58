/*
 * Wraps the Universal-Image-Loader singleton and builds its display options. Each option set uses
 * one placeholder for loading, an empty address and failure, and caches in memory and on disk.
 * Several public getters return identical gray-placeholder options, while the user-head set uses
 * the nav_pic image. compressBiamp re-encodes an image file as JPEG in the cache directory.
 */
package com.talrotro.yiqiquan.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talrotro.yiqiquan.Base.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载 (Universal-Image-Loader) 的显示选项与图片压缩。
 */
public class ImageManager {

    public static ImageLoader getInstance() {
        return ImageLoader.getInstance();
    }

    /**
     * Builds a new options object on each call.
     */
    private static DisplayImageOptions options(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static DisplayImageOptions getCommonOption() {
        return options(android.R.color.darker_gray);
    }

    public static DisplayImageOptions getRightOption() {
        return options(android.R.color.darker_gray);
    }

    public static DisplayImageOptions getTopOption() {
        return options(android.R.color.darker_gray);
    }

    public static DisplayImageOptions getDefaultOptions() {
        return options(android.R.color.darker_gray);
    }

    public static DisplayImageOptions getUserHeadOptions() {
        return options(com.talrotro.yiqiquan.R.mipmap.nav_pic);
    }

    /**
     * 按 quality 压缩为 JPEG, 写入缓存目录, 返回压缩后的文件; 读不出图片时返回原文件。
     */
    public static File compressBiamp(String path, int quality) {
        // decodeFile returns null when the path cannot be decoded, for example when the file is
        // missing; in that case the original path is returned unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new File(path);
        }
        // The output name comes from the source name, so compressing photo.png twice writes
        // compress_photo.png.jpg both times, and the second write overwrites the first.
        File file = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + new File(path).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
