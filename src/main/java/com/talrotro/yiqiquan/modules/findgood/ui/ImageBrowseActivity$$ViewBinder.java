/*
 * Connects ImageBrowseActivity's zoomable image field to the layout view photo_view_image on bind
 * and clears it again on unbind.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowseActivity$$ViewBinder<T extends ImageBrowseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an exception naming the field if the layout lacks this id,
        // rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.photo_view_image, "field 'mPhotoViewImage'");
        target.mPhotoViewImage = (PhotoView) finder.castView(view, R.id.photo_view_image, "field 'mPhotoViewImage'");
    }

    @Override
    public void unbind(T target) {
        target.mPhotoViewImage = null;
    }
}
