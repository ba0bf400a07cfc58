package com.talrotro.yiqiquan.Base.app;

/**
 * 详情网页 (商品、热卖排行、团购下单): 与 BaseWebActivity 相同, 打开 extra "path"。
 * 调用方另传的 "imagepath"、"content" 是分享内容, 这里没有用到。
 */
public class BaseDetailWebActivity extends BaseWebActivity {
}
