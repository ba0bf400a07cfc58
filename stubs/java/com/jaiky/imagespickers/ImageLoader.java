package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image picker library's ImageLoader: the app supplies one (backed by its own
 * image library) to draw an image file into an ImageView.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
