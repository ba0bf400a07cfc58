/*
 * Shows one remote image full-screen with pinch zoom. onCreate binds the PhotoView and attaches a
 * PhotoViewAttacher to it. It then loads the "imgPath" extra, appended to the main host constant,
 * and refreshes the attacher once the bitmap arrives.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageBrowseActivity extends AppCompatActivity {

    private String paymentImgPath;
    @Bind(R.id.photo_view_image)
    PhotoView mPhotoViewImage;
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        ButterKnife.bind(this);
        // The attacher has to exist before the load starts, because the completion listener calls
        // update on it.
        mAttacher = new PhotoViewAttacher(mPhotoViewImage);

        if (getIntent() != null) {
            paymentImgPath = getIntent().getStringExtra("imgPath");
            // If the extra is missing, getStringExtra gives null, and the concatenation puts the
            // text "null" after the host.
            ImageLoader.getInstance().displayImage(Constants.BASE_MAIN_HOST_ + paymentImgPath, mPhotoViewImage, ImageManager.getDefaultOptions(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // update makes the attacher recompute its zoom bounds for the newly
                            // loaded bitmap instead of the placeholder it first saw.
                            mAttacher.update();
                        }
                    });
        }
    }
}
