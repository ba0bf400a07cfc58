package com.talrotro.yiqiquan.Base.app;

/**
 * 我的团购网页: 与 BaseWebActivity 相同, path 中带 appToken。
 */
public class MyGroupListWebActivity extends BaseWebActivity {
}
