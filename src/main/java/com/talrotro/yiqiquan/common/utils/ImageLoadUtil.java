/*
 * Helpers for showing images and avatar text, reached through one lazily created shared instance.
 * displayImage with a URL passes the work to Universal Image Loader using ImageManager's user-head
 * options. setTextView shows the last two characters of a name on a circular view and sets its
 * fill color. resourceIdToUri turns a drawable id into an android.resource URI.
 */
package com.talrotro.yiqiquan.common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.talrotro.yiqiquan.views.CircleTextImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

// 加载图片时调用
public class ImageLoadUtil {
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    /*
   * 单例模式 静态内部类
   * */
    private static class ImageLoaderHolder{
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call; JVM class initialization makes this thread-safe without locking.
         */
        private static final ImageLoadUtil INSTANCE =new ImageLoadUtil();
    }
    private ImageLoadUtil(){
    }

    /*获取实例**/
    public final static ImageLoadUtil getInstance(){
        return ImageLoaderHolder.INSTANCE;
    }

    public void displayImage(Context context, int id, ImageView imageView) {
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        // The context is unused here; loading and caching follow ImageLoader's global
        // configuration.
        ImageLoader.getInstance().displayImage(url, imageView, ImageManager.getUserHeadOptions());
    }

    public void displayImage(Context context, File file, ImageView imageView) {
    }


    public void displayImage(Context context, File file, ImageView imageView, int widthPixels, int heightPixels) {
    }

    public void displayImage(Context context, String url, ImageView imageView, int widthPixels, int heightPixels) {
    }
    public void setTextView(String name, CircleTextImageView textImageview,int color) {
        // name must be non-null. For length two or more the last two characters are kept, so
        // "abcd" shows "cd". For an empty name no text is set, but the fill color is still
        // applied.
        if (name.length() > 1) {
            textImageview.setText(name.substring(name.length() - 2, name.length()));
        } else if (name.length() == 1) {
            textImageview.setText(name.substring(0, 1));
        }
        textImageview.setFillColor(color);
    }
    public void setTextView(String name, CircleTextImageView textImageview) {
        if (name.length() > 1) {
            textImageview.setText(name.substring(name.length() - 2, name.length()));
        } else if (name.length() == 1) {
            textImageview.setText(name.substring(0, 1));
        }
        // Same as the overload above, but with a fixed default color.
        textImageview.setFillColor(0xFFFE6F0D);
    }
    /**
     * Returns Uri of drawable by given resource id
     *
     * @param context    pass Application Context
     * @param resourceId id of drawable resource
     * @return Uri of drawable by given resource id
     */
    public Uri resourceIdToUri(Context context, int resourceId) {
        // Concatenates the scheme prefix, the package name, a slash and the numeric id, so id 123
        // yields a URI ending in "/123".
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

}
