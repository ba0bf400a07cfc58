package com.talrotro.yiqiquan.common.listener;

/**
 * Only the index is passed, so the implementer owns the image list and removes by that index.
 */
public interface PaymentImgItemDeleteListener {
    /**
     * callback when an image item is to be deleted
     *
     * @param position the position of the image
     */
    void onDeleteImg(int position);
}
