package com.talrotro.yiqiquan.common.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享到微信好友、朋友圈、QQ: 标题、链接、图片、内容交给友盟分享, 结果回调 listener。
 */
public class ShareManager {

    public static void shareToWxFriend(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN, title, url, imageUrl, content, listener);
    }

    public static void shareToWXCircle(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, title, url, imageUrl, content, listener);
    }

    public static void shareToQQ(Activity activity, String title, String url, String imageUrl, String content, UMShareListener listener) {
        share(activity, SHARE_MEDIA.QQ, title, url, imageUrl, content, listener);
    }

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
