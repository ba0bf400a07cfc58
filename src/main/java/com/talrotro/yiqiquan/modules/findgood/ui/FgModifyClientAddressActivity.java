/*
 * Shows a client address received through the intent extra "clientAddress" and lets the user edit
 * the receiver, phone and detail address, while the company is shown but disabled. Tapping Save in
 * the title bar validates the fields, writes them into the bean and sends the bean through the
 * presenter. The area is refreshed in onRestart: when the static flag Constants.isFromAdd is set,
 * message 0 goes to the handler, which copies the static province, city and area values from
 * Constants into the bean and the area label. When the edit succeeds, onEditSuccess hands the bean
 * back to the caller and finishes.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.presenter.EditPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.EditAddrView;

public class FgModifyClientAddressActivity extends BaseMvpActivity<EditAddrView, EditPresenterImpl> implements EditAddrView{
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.edt_modify_client_address_receiver)
    EditText mEdtReceiver;
    @Bind(R.id.edt_modify_client_address_mobile)
    EditText mEdtMobile;
    @Bind(R.id.edt_modify_client_address_company)
    EditText mEdtCompany;
    @Bind(R.id.tv_modify_client_address_area)
    TextView mTvArea;
    @Bind(R.id.rl_modify_client_address_select_area)
    RelativeLayout mRlSelectArea;
    @Bind(R.id.edt_modify_client_address_detail)
    EditText mEdtDetailAddress;
    /**
     * It is read from the intent in onCreate and changed in place by Save and by the area handler.
     * The same object goes back to the caller.
     */
    private AddressBean mAddressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_modify_client_address);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // The caller must supply this extra, because initView calls getters on the bean right
            // away.
            mAddressBean = (AddressBean) getIntent().getSerializableExtra("clientAddress");
            initView();
        }

    }

    private void initView() {
        initTitle();
        mEdtReceiver.setText(mAddressBean.getTrueName());
        mEdtMobile.setText(mAddressBean.getMobPhone());
        mEdtCompany.setText(mAddressBean.getCompanyName());
        // Every literal "(null)" is removed from the stored area text, e.g. "Hubei(null)Wuhan"
        // becomes "HubeiWuhan". The area info itself must not be null.
        mTvArea.setText(mAddressBean.getAreaInfo().replaceAll("\\(null\\)", ""));
        mEdtDetailAddress.setText(mAddressBean.getAddress());
        //输入框
        mEdtReceiver.addTextChangedListener(new TextWatcherUtil(FgModifyClientAddressActivity.this, mEdtReceiver, 15));
        mEdtMobile.addTextChangedListener(new TextWatcherUtil(FgModifyClientAddressActivity.this, mEdtMobile, 15));
        // The company cannot be edited here, yet isInputTextOK still requires it, so a bean
        // arriving with an empty company can never be saved.
        mEdtCompany.setEnabled(false);
        mEdtDetailAddress.addTextChangedListener(new TextWatcherUtil(FgModifyClientAddressActivity.this, mEdtDetailAddress, 30));
    }

    @Override
    public EditPresenterImpl initPresenter() {
        return new EditPresenterImpl(this);
    }

    private void initTitle() {
        // The right-hand button is Save. Trimmed values are written into the bean before the
        // request, so the bean holds the edits even if the request fails.
        mTitleBar.setTitle(0, "", "修改地址", 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInputTextOK()) {
                    //上传新数据到服务器
                    mAddressBean.setTrueName(mEdtReceiver.getText().toString().trim());
                    mAddressBean.setMobPhone(mEdtMobile.getText().toString().trim());
                    mAddressBean.setCompanyName(mEdtCompany.getText().toString().trim());
                    mAddressBean.setAreaInfo(mTvArea.getText().toString().trim());
                    mAddressBean.setAddress(mEdtDetailAddress.getText().toString().trim());
                    // The whole bean is sent as its toString() text, together with the app token.
                    presenter.doEditAddress(BaseApplication.mInstance.getToken(),mAddressBean.toString());
                    LogUtil.e("TAG", "上传的数据==" + mAddressBean.toString());

                }
            }
        });
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FgModifyClientAddressActivity.this.finish();
            }
        });
    }

    /**
     * The fields are checked in screen order and only the first empty one gets a toast, so each
     * tap shows at most one message. The result is true only when all five fields are non-blank
     * after trimming.
     */
    private boolean isInputTextOK() {
        boolean result = false;
        if (TextUtil.isEmpty(mEdtReceiver.getText().toString().trim())) {
            ToastUtil.show(this, "请输入收货人");

        } else if (TextUtil.isEmpty(mEdtMobile.getText().toString().trim())) {
            ToastUtil.show(this, "请输入电话");

        } else if (TextUtil.isEmpty(mEdtCompany.getText().toString().trim())) {
            ToastUtil.show(this, "请输入公司名称");

        } else if (TextUtil.isEmpty(mTvArea.getText().toString().trim())) {
            ToastUtil.show(this, "请选择区域");

        } else if (TextUtil.isEmpty(mEdtDetailAddress.getText().toString().trim())) {
            ToastUtil.show(this, "请输入详细地址");

        } else {
            result = true;
        }
        return result;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage may update views.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //更新区域数据
                    mAddressBean.setProvinceId(Constants.provinceId);
                    mAddressBean.setCityId(Constants.cityId);
                    mAddressBean.setAreaId(Constants.areaId);
                    // The label is the three names joined with no separator, and it replaces the
                    // area text the bean held before.
                    mAddressBean.setAreaInfo(Constants.PROVINCE + Constants.CITY + Constants.AREA);
                    mTvArea.setText(Constants.PROVINCE + Constants.CITY + Constants.AREA);
                    mTvArea.setTextColor(0xff333333);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("TAG", "onRestart");
        if (Constants.isFromAdd) {
            myHandler.sendEmptyMessage(0);
            // The flag is cleared right after posting, so later restarts do not apply the same
            // area again.
            Constants.isFromAdd = false;
            LogUtil.e("TAG", "區域2222==" + Constants.PROVINCE + Constants.CITY + Constants.AREA);
        }
    }

    @OnClick(R.id.rl_modify_client_address_select_area)
    public void onClick() {
    }

    /**
     * The caller receives the updated bean under the same "clientAddress" key it passed in.
     */
    @Override
    public void onEditSuccess(Object obj) {
        Intent addressIntent = new Intent();
        addressIntent.putExtra("clientAddress", mAddressBean);
        // RESULT_OK tells the starting activity to read the extra. finish() then delivers the
        // result.
        setResult(RESULT_OK, addressIntent);
        finish();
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
        ToastUtil.show(this, msg);
    }


}
