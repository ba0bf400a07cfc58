/*
 * One onClick handles the back image, the search text and the recommendations text. The screen
 * holds no state besides the keyword field and runs no requests itself.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;

/**
 * 搜索: 输入关键字后 "搜索" 打开按关键字的文章结果 (SearchChannelActivity, extra keyword);
 * "相关推荐" 打开相关产品 / 方案 / 知识 / 视频 的结果页 (SearchResultActivity)。
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText edtKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        edtKeyword = (EditText) findViewById(R.id.edt_keyword);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_search_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view match no case and are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchChannelActivity.class);
                // The keyword is only trimmed, not checked, so an empty field sends "" and the
                // next screen receives an empty keyword.
                intent.putExtra("keyword", edtKeyword.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_search_more:
                // No extras are passed, so SearchResultActivity does not receive the typed
                // keyword.
                startActivity(new Intent(this, SearchResultActivity.class));
                break;
        }
    }
}
