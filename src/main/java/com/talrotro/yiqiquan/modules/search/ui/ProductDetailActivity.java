/*
 * Shows a product detail screen. onCreate inflates the layout and binds the views, then configures
 * the title bar and fills the embedded product list from DataControl's history list. The three
 * action views open ContactSpecialActivity, PurchaseActivity or PublicGuideActivity, and the title
 * bar's left action closes the screen.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;
import com.talrotro.yiqiquan.common.adapter.SearchItemAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.publish.ui.ContactSpecialActivity;
import com.talrotro.yiqiquan.modules.publish.ui.PublicGuideActivity;
import com.talrotro.yiqiquan.modules.publish.ui.PurchaseActivity;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import java.util.List;

public class ProductDetailActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_product)
    ListViewForScrollView lvProduct;
    @Bind(R.id.scrool_content)
    ScrollView scroolContent;
    @Bind(R.id.btn_contact)
    Button btnContact;
    @Bind(R.id.btn_purchase)
    Button btnPurchase;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    private List<SearchItemBean> historyList;
    private SearchItemAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding must follow setContentView and come before initTitle and initView, because both
        // dereference the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        // Only the centre title text is set here; the calls below add the back icon, the label,
        // white text and a listener that finishes the activity.
        mTitleBar.setTitle(0, "", "产品详情", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftText("返回");
        mTitleBar.setLeftTextColor(Color.WHITE);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        historyList = DataControl.getHistoryList();
        historyAdapter = new SearchItemAdapter(ProductDetailActivity.this, historyList, 0);
        lvProduct.setAdapter(historyAdapter);
        // Keeping the list unfocusable stops it from taking focus when it is populated, which
        // would scroll the ScrollView down to it; the fullScroll call then puts the view back at
        // its top.
        lvProduct.setFocusable(false);
        scroolContent.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick({R.id.btn_contact, R.id.btn_purchase, R.id.tv_add})
    public void onClick(View view) {
        // Ids other than the three listed fall through the switch and do nothing; each case starts
        // its activity without extras.
        switch (view.getId()) {
            case R.id.btn_contact:
                startActivity(new Intent(this, ContactSpecialActivity.class));
                break;
            case R.id.btn_purchase:
                startActivity(new Intent(this, PurchaseActivity.class));
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, PublicGuideActivity.class));
                break;
        }
    }
}
