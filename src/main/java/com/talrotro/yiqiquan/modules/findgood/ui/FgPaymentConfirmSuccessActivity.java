/*
 * Shows the screen after a payment is confirmed and offers three next steps. onCreate binds the
 * views, sets up the title bar, then reads the order id from the launching intent. That id is
 * passed on only when the user opens the order's details. The back arrow closes this screen and
 * opens the home list, and the three rows go through one click handler keyed on view id.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;

/**
 * 描述：支付确认成功
 */
public class FgPaymentConfirmSuccessActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.rl_continue_pay_other)
    RelativeLayout rlContinuePayOther;
    @Bind(R.id.rl_view_unpay_order)
    RelativeLayout rlViewUnpayOrder;
    @Bind(R.id.rl_back_to_main)
    RelativeLayout rlBackToMain;
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_payment_confirm_success);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set. initTitle below uses mTitleBar and would hit null if it ran earlier.
        ButterKnife.bind(this);

        initTitle();
        if (getIntent() != null) {
            // mOrderId stays null when the extra is absent, and that null is then forwarded to the
            // details screen.
            mOrderId = getIntent().getStringExtra("orderId");
            LogUtil.e("ConfirmSuccess#OrderId=",mOrderId);
        }
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "付款", 0,"", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks the activity as finishing, so the startActivity call after it
                // still runs from this context.
                finish();
                startActivity(new Intent(FgPaymentConfirmSuccessActivity.this, HomeListActivity2.class));
            }
        });
    }

    @OnClick({
            R.id.rl_continue_pay_other, R.id.rl_view_unpay_order,
            R.id.rl_back_to_main
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_continue_pay_other:
                // Opens the order list without passing the order id.
                startActivity(new Intent(this, FgOrderListActivity.class));
                break;

            case R.id.rl_view_unpay_order:
                Intent intent=new Intent(this, FgOrderDetailsActivity.class);
                // The "orderId" key matches the key this screen reads in onCreate.
                intent.putExtra("orderId",mOrderId);
                startActivity(intent);
                break;

            case R.id.rl_back_to_main:
                startActivity(new Intent(FgPaymentConfirmSuccessActivity.this, HomeListActivity2.class));
                break;

            default:
                break;
        }
    }
}
