/*
 * Shows a bottom sheet of share targets and sends the given title, link, image and text to the
 * chosen platform through a Umeng ShareAction. Each openShare call builds one result listener and
 * one click listener; the click listener closes the sheet and calls one of the three shareTo
 * methods, which all pass a fixed SHARE_MEDIA value to share. The shareTo methods are public, so a
 * caller can also share directly with its own listener and skip the sheet.
 */
package com.talrotro.yiqiquan.common.utils;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.OnClickListener;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享到微信好友、朋友圈、QQ: 标题、链接、图片、内容交给友盟分享, 结果回调 listener。
 * openShare 打开付款账单和详情网页共用的分享面板。
 */
public class ShareManager {

    /**
     * Bottom sheet listing the share targets. It is cancelable, so tapping outside closes it
     * without sharing.
     */
    public static void openShare(final Activity activity, final String title, final String path, final String imagepath, final String content) {
        // Built anew on each openShare call and captures the activity, so its toasts appear over
        // the screen that opened the sheet.
        final UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.d("plat", "platform" + platform);
                // Compares by enum name. Favorites get a "saved" toast, and every other platform gets
                // a "shared" one.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    Toast.makeText(activity, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };

        /*
         * Each target closes the dialog before it starts sharing. All of them report to the same
         * umShareListener, so every outcome shows one toast naming the platform.
         */
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Views in the sheet whose ids are not listed here do nothing: the dialog stays
                // open and nothing is shared.
                switch (view.getId()) {
                    case R.id.tv_share_wx:
                        dialog.dismiss();
                        shareToWxFriend(activity, title, path, imagepath, content, umShareListener);
                        break;
                    case R.id.tv_share_circle:
                        dialog.dismiss();
                        shareToWXCircle(activity, title, path, imagepath, content, umShareListener);
                        break;
                    case R.id.tv_share_qq:
                        dialog.dismiss();
                        shareToQQ(activity, title, path, imagepath, content, umShareListener);
                        break;

                }
            }
        };
        // The dialog_share layout must contain tv_share_wx, tv_share_circle and tv_share_qq for
        // the switch above to react.
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_share))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(clickListener)
                .create();
        dialog.show();
    }

    public static void shareToWxFriend(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN, title, url, imageUrl, content, listener);
    }

    public static void shareToWXCircle(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, title, url, imageUrl, content, listener);
    }

    public static void shareToQQ(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.QQ, title, url, imageUrl, content, listener);
    }

    /**
     * All three targets send the same payload and differ only in platform; for example, shareToQQ
     * passes SHARE_MEDIA.QQ. The request carries a title, text, a target link and one image built
     * from the imageUrl string, and the outcome is reported to listener.
     */
    private static void share(Activity activity, SHARE_MEDIA platform, String title, String url, String imageUrl, String content, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withTitle(title)
                .withText(content)
                .withTargetUrl(url)
                .withMedia(new UMImage(activity, imageUrl))
                .setCallback(listener)
                .share();
    }
}
