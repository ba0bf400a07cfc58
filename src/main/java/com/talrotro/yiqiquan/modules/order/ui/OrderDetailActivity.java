/*
 * Shows one order's payment bill. The order arrives as JSON in the intent and fills the store,
 * goods list, total and remark at once, while the bank account details arrive later from the
 * presenter. onCreate binds views, sets up the title bar, parses the order, attaches the goods
 * adapter and then asks the presenter for the detail using the order and store ids.
 * onOrderDetailSuccess fills the account fields, and the title bar's share action sends the
 * strings prepared in initData.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.JsonUtils;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ShareManager;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.adapter.GoodAdapter;
import com.talrotro.yiqiquan.modules.order.bean.AccountBean;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.presenter.OrderDetailPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.OrderDetailView;
import com.talrotro.yiqiquan.views.ListViewForScrollView;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailView, OrderDetailPresenterImpl> implements OrderDetailView, AdapterView.OnItemClickListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_good)
    ListViewForScrollView lvGood;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.tv_bank_addr)
    TextView tvBankAddr;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_money_num)
    TextView tvMoneyNum;
    @Bind(R.id.tv_pay_msg)
    TextView tvPayMsg;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    /**
     * Parsed from the "order" intent extra in initData; the later steps of onCreate all read it,
     * so it must be set before the adapter and the request.
     */
    private OrderBean bean;
    private GoodAdapter mAdapter;
    private String title;
    private String path;
    private String imagepath;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // initData has to run before the next lines, which read bean for the goods list and for
        // the request ids.
        initTitle();
        initData();
        mAdapter = new GoodAdapter(this, bean.getOrderGoodsList());
        lvGood.setAdapter(mAdapter);
        lvGood.setOnItemClickListener(this);

        presenter.doGetOrderDetail(BaseApplication.mInstance.getToken(), bean.getOrderId(), bean.getStoreId());
    }

    @Override
    public OrderDetailPresenterImpl initPresenter() {
        // Passes this activity as the OrderDetailView that the presenter is built with.
        return new OrderDetailPresenterImpl(this);
    }

    private void initTitle() {
        // Sets the title and a right-hand action whose click opens the share sheet through
        // openShare.
        mTitleBar.setTitle(0, "", "付款账单", 0, "分享", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare();
            }
        });
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        String beanStr = getIntent().getStringExtra("order");
        bean = JsonUtils.fromJson(beanStr, OrderBean.class);
        tvShopName.setText(bean.getStoreName());
        // Builds the summary from the getter values as they are, e.g. 3 goods, total 99.0 and
        // shipping 10.0 give 共计3件商品.合计：￥99.0(含运费10.0).
        tvInfo.setText("共计" + bean.getGoodsNum() + "件商品.合计：￥" + bean.getOrderTotalPrice() + "(含运费" + bean.getShippingFee() + ")");
        tvMoneyNum.setText("￥" + bean.getOrderTotalPrice());
        // Null is tested before equals so a missing remark does not throw; null and empty both
        // show the placeholder text.
        if (bean.getPayMessage() == null || bean.getPayMessage().equals("")) {
            tvPayMsg.setText("暂无备注");
        } else {
            tvPayMsg.setText(bean.getPayMessage());
        }
        // These four fields are the content that openShare sends to every share target.
        title = bean.getStoreName();
        path = "http://www.shop-portal.example";
        imagepath = "http://img3.duitang.com/uploads/item/201607/21/20160721094536_P5dW4.thumb.700_0.png";
        content = "付款账单详情";
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onOrderDetailSuccess(Object orders) {
        LogUtil.e("TAG", "付款账单==" + orders.toString());
        try {
            // Serializes whatever object the presenter delivered back to JSON with Gson, so its
            // bankAccount member can be read without knowing its type. optString gives that member
            // as JSON text, or an empty string if it is absent.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(orders));
            String bankAccount = jsonObject.optString("bankAccount");
            AccountBean mAccountBean = JsonUtils.fromJson(bankAccount, AccountBean.class);
            tvBankNum.setText(mAccountBean.getBankAccountNum());
            tvBankAddr.setText(mAccountBean.getBankName());
            tvCompanyName.setText(mAccountBean.getCompany());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(this,msg);
    }

    /**
     * Opens the share sheet for this bill (ShareManager.openShare).
     */
    private void openShare() {
        ShareManager.openShare(this, title, path, imagepath, content);
    }

}
