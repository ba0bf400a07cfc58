/*
 * Collects a new delivery address and submits it through EditPresenterImpl. The title bar's save
 * button validates the form, copies it into a SaveAddressBean and sends the bean's string form
 * with the app token; the presenter answers through the EditAddrView callbacks at the end. Tapping
 * the region field stores the form in Constants.SaveBean, sets Constants.isFromAdd and opens
 * SelectProvinceActivity. onRestart then reloads that bean, and a queued handler message refills
 * the views with region text taken from Constants. The flags in Constants are shared with the edit
 * screen, so the order in which they are set and cleared matters.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.StringUtils;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.SaveAddressBean;
import com.talrotro.yiqiquan.modules.order.presenter.EditPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.EditAddrView;

public class AddAddressActivity extends BaseMvpActivity<EditAddrView, EditPresenterImpl> implements EditAddrView {

    /**
     * 添加地址
     */
    @Bind(R.id.title_bar)
    TitleBar              mTitleBar;
    @Bind(R.id.edt_username)
    EditText              edtUsername;                                             // 姓名
    @Bind(R.id.edt_mobile)
    EditText              edtMobile;                                               // 联系方式
    @Bind(R.id.edt_company)
    EditText              edtCompany;                                              // 公司名称
    @Bind(R.id.tv_youbian)
    EditText              tvYoubian;                                               // 邮编
    @Bind(R.id.edt_location_detail)
    EditText              edtLocationDetail;                                       // 地址详情
    @Bind(R.id.ckb_default)
    CheckBox              ckbDefault;                                              // 默认地址选择
    @Bind(R.id.edt_location)
    TextView              edtLocation;                                             // 地区
    /**
     * Holds the address being built; it is created in onCreate and replaced by Constants.SaveBean
     * after a return from the region picker.
     */
    private SaveAddressBean bean;



    //页面回显
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0:
                edtUsername.setText(bean.getTrueName());
                edtMobile.setText(bean.getMobPhone());
                edtCompany.setText(bean.getCompanyName());
                tvYoubian.setText(bean.getZipCode()+"");
                edtLocationDetail.setText(bean.getAddress());
                // The region text is rebuilt from the province, city and area names held in
                // Constants, not from bean.
                edtLocation.setText(Constants.PROVINCE + Constants.CITY + Constants.AREA);

                break;
            default:
                break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        // A fresh bean must exist before initTitle runs, because initTitle writes the default flag
        // into it.
        bean = new SaveAddressBean();
        initTitle();
    }

    @Override
    public EditPresenterImpl initPresenter() {
        return new EditPresenterImpl(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("TAG","onRestart");

        // Only a return from the region picker that onClick started restores the form. The flag is
        // cleared so that a later restart leaves the views alone.
        if(Constants.isFromAdd){
            // The message is queued, so handleMessage runs after this method returns and already
            // sees the bean reassigned two lines below.
            myHandler.sendEmptyMessage(0);
            Constants.isFromAdd=false;
            bean = Constants.SaveBean;
            LogUtil.e("TAG","區域2222=="+Constants.PROVINCE+Constants.CITY+Constants.AREA);

        }

    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "新增收货地址", 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: mobile format, then postcode length, then that all six
                // fields are filled. For example, a postcode of 1234567 (7 characters) stops at
                // the second check, while an empty name with a valid mobile and postcode reaches
                // the last message.
                if (!StringUtils.isMobileNO(edtMobile.getText().toString().trim())) {
                    ToastUtil.show(AddAddressActivity.this, "请填写正确的手机号码");
                } else if (tvYoubian.getText().toString().trim().length() > 6) {
                    ToastUtil.show(AddAddressActivity.this, "请填写正确邮编");
                } else if (!(edtUsername.getText().toString().trim().equals("")) && !(edtMobile.getText().toString().trim().equals(""))&&
                        !(edtCompany.getText().toString().trim().equals(""))&&!(tvYoubian.getText().toString().trim().equals(""))
                        &&!(edtLocationDetail.getText().toString().trim().equals(""))&&!(edtLocation.getText().toString().trim().equals(""))) {
                    bean.setTrueName(edtUsername.getText().toString().trim());
                    bean.setMobPhone(edtMobile.getText().toString().trim());
                    bean.setCompanyName(edtCompany.getText().toString().trim());
                    bean.setZipCode(tvYoubian.getText().toString().trim());
                    bean.setAreaInfo(edtLocation.getText().toString().trim());
                    bean.setAddress(edtLocationDetail.getText().toString().trim());
                    // Region ids are read from Constants at save time; only the region text comes
                    // from the form.
                    bean.setProvinceId(Constants.provinceId);
                    bean.setCityId(Constants.cityId);
                    bean.setAreaId(Constants.areaId);
                    // The bean's toString output is the request body; the outcome arrives later
                    // through the EditAddrView callbacks below.
                    presenter.doAddAddress( BaseApplication.mInstance.getToken(), bean.toString());
                    LogUtil.e("TAG","上传的数据=="+bean.toString());
                } else {
                    ToastUtil.show(AddAddressActivity.this, "请完整信息");
                }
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
        // The box starts unchecked and bean's default flag is set to "0" to match. The listener is
        // installed afterwards, so each later toggle writes "1" or "0".
        ckbDefault.setChecked(false);
        bean.setIsDefault("0");
        ckbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean.setIsDefault("1");
                } else {
                    bean.setIsDefault("0");
                }
            }
        });
    }

    /**
     * Copies the current form and the region ids into bean and publishes it as Constants.SaveBean,
     * so that onRestart can read it back. An empty postcode leaves bean's earlier postcode in
     * place.
     */
    private void initData() {
        bean.setTrueName(edtUsername.getText().toString().trim());
        bean.setMobPhone(edtMobile.getText().toString().trim());
        bean.setCompanyName(edtCompany.getText().toString().trim());
        if (!(tvYoubian.getText().toString().trim().equals(""))){
        bean.setZipCode(tvYoubian.getText().toString().trim());
        }
        bean.setAreaInfo(edtLocation.getText().toString().trim());
        bean.setAddress(edtLocationDetail.getText().toString().trim());
        bean.setProvinceId(Constants.provinceId);
        bean.setCityId(Constants.cityId);
        bean.setAreaId(Constants.areaId);
        Constants.SaveBean = bean;
    }
    @OnClick(R.id.edt_location)
    public void onClick() {
        // isFromAdd makes this screen's onRestart restore the form. isFromSelet is cleared so that
        // the branch keyed on it in EditAddressActivity's onRestart stays off.
        Constants.isFromAdd = true;
        Constants.isFromSelet=false;
        initData();
        startActivity(new Intent(this, SelectProvinceActivity.class));
    }

    @Override
    public void onEditSuccess(Object obj) {
        ToastUtil.show(AddAddressActivity.this, "添加成功");
        // Both branches finish the screen; the only difference is that Constants.isFromWeb is
        // reset when it was set.
        if (Constants.isFromWeb) {
            Constants.isFromWeb = false;
            finish();
        }else {
            finish();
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
        ToastUtil.show(this, msg);
    }
}
