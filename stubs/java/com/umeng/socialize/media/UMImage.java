package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's UMImage (plain, no share service behind it): the image (URL or file
 * path) a share would carry.
 */
public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }
}
