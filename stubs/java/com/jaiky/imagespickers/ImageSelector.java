package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the image picker library's ImageSelector: opens ImageSelectorActivity, which lets
 * the system's image picker choose and answers the caller's onActivityResult (request code from
 * the config, 1002 by default) with the chosen file paths in the "select_result" String list extra.
 */
public class ImageSelector {

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, config.singleSelect);
        intent.putExtra(ImageSelectorActivity.EXTRA_FILE_PATH, config.filePath);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
