package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's SHARE_MEDIA (plain, no share service behind it): the platforms a
 * share goes to.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ
}
