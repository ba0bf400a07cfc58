/*
 * Shows one order's details from an order JSON passed in the launching intent: recipient, address,
 * shop, totals, order number, courier, a status image and a list of goods. onCreate binds the
 * views, parses the order in initData, and then builds the goods adapter from the order's goods
 * list, so bean must be set before the adapter is created. Tapping the courier row opens
 * ExpressInfoActivity with the order and the displayed courier name and code. Tapping the copy
 * text puts the order number on the clipboard.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.JsonUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.adapter.GoodAdapter;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

/**
 * 订单详情
 */
public class GoodDetailActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_good)
    ListViewForScrollView lvGood;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_express_name)
    TextView tvExpressName;
    @Bind(R.id.tv_express_code)
    TextView tvExpressCode;
    @Bind(R.id.tv_order_data)
    TextView tvOrderData;
    @Bind(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @Bind(R.id.rl_express)
    RelativeLayout rlExpress;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    private String title;
    private String imagepath;
    private String path;
    private String content;
    /**
     * Hold exactly what the screen shows, placeholder text included, so ExpressInfoActivity
     * receives the displayed values.
     */
    private String expresscode;
    private String expressname;
    /**
     * Parsed once in initData, then read by initAddress, the adapter setup in onCreate, onClick
     * and copyText.
     */
    private OrderBean bean;

    private GoodAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);
        initTitle();
        initData();
        // Runs after initData because the adapter needs the parsed order's goods list.
        mAdapter = new GoodAdapter(this, bean.getOrderGoodsList());
        lvGood.setAdapter(mAdapter);
    }

    private void initData() {
        String beanStr = getIntent().getStringExtra("order");
        bean = JsonUtils.fromJson(beanStr, OrderBean.class);
        initAddress();
    }

    private void initAddress() {
        tvName.setText(bean.getAddress().getTrueName());
        tvMobile.setText(bean.getAddress().getMobPhone());
        String[] areas = bean.getAddress().getAreaInfo().split(",");
        // Commas in the area info are removed before the street address is appended, so the area
        // "A,B" with the address "C" displays as "ABC".
        tvAddress.setText(bean.getAddress().getAreaInfo().replace(",", "") + bean.getAddress().getAddress());
        tvShopName.setText(bean.getStoreName());
        // Builds one summary line from goods count, total price and shipping fee; for example,
        // count 3, total 99 and fee 10 put 3, ￥99 and 10 into the fixed text.
        tvInfo.setText("共计" + bean.getGoodsNum() + "件商品" + "." + "合计：" + "￥" + bean.getOrderTotalPrice() + "(含运费" + bean.getShippingFee() + ")");
        tvOrderNum.setText("订单编号:" + bean.getOrderSn());
        // A null or empty shipping code falls back to a placeholder text, which is both displayed
        // and kept for the express screen.
        if (bean.getShippingCode() != null && !bean.getShippingCode().equals("")) {
            tvExpressCode.setText(bean.getShippingCode());
            expresscode = bean.getShippingCode();
        } else {
            tvExpressCode.setText("暂无编号信息");
            expresscode = "暂无编号信息";
        }
        // The courier name is used only when both the express object and its name are non-null;
        // otherwise a placeholder is displayed and kept.
        if (bean.getExpress() != null && bean.getExpress().getSeName() != null) {
            tvExpressName.setText(bean.getExpress().getSeName());
            expressname = bean.getExpress().getSeName();
        } else {
            tvExpressName.setText("暂无公司信息");
            expressname = "暂无公司信息";
        }

        tvOrderData.setText("创建时间:" + bean.getCreateTime());
        // State strings "10", "20" and "30" select the first three status images; any other state
        // value shows the fourth.
        if (bean.getOrderState().equals("10")) {
            ivOrderStatus.setImageResource(R.mipmap.order_status_bg1);
        } else if (bean.getOrderState().equals("20")) {
            ivOrderStatus.setImageResource(R.mipmap.order_status_bg2);
        } else if (bean.getOrderState().equals("30")) {
            ivOrderStatus.setImageResource(R.mipmap.order_status_bg3);
        } else {
            ivOrderStatus.setImageResource(R.mipmap.order_status_bg4);
        }
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "订单详情", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @OnClick(R.id.rl_express)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_express://跳转到快递信息页面
                Intent intent = new Intent(this, ExpressInfoActivity.class);
                // The whole order is sent as its toString() text under "order", and
                // ExpressInfoActivity parses that extra back with JsonUtils.
                intent.putExtra("order", bean.toString());
                intent.putExtra("name", expressname);
                intent.putExtra("code", expresscode);
                startActivity(intent);
                break;
        }
    }

    /**
     * 复制文本
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void copyText() {

        // This is android.content.ClipboardManager, whose setText is deprecated, which explains
        // the suppression annotations above.
        ClipboardManager cbm = (ClipboardManager) this
                .getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪切板
        // Only the order number is copied, not the other order details.
        cbm.setText(bean.getOrderSn());
        ToastUtil.show(this, "复制成功");

    }

    @OnClick(R.id.tv_copy)
    public void onClick() {
        copyText();
    }
}
