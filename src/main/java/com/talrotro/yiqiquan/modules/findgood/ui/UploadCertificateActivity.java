/*
 * Screen where the user attaches at most one payment certificate image and a remark to an order,
 * then confirms payment through the presenter. The order id arrives as the "orderId" intent extra,
 * and ButterKnife binds the views before the title and grid are set up. Tapping the grid cell past
 * the last image opens a bottom dialog. Its pick action checks storage permission and then opens
 * the image picker, whose result replaces the list and sets mImgPath. On confirm, mImgPath decides
 * between a plain confirmation and compress, upload and confirm, and presenter success opens the
 * confirmation screen with the same order id.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.listener.PaymentImgItemDeleteListener;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.ImagePickerGlideLoader;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.adapter.UploadPaymentImgAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.PaymentImgBean;
import com.talrotro.yiqiquan.modules.findgood.presenter.UploadPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.UploadView;
import com.talrotro.yiqiquan.views.dialog.DialogPlus;
import com.talrotro.yiqiquan.views.dialog.Holder;
import com.talrotro.yiqiquan.views.dialog.OnClickListener;
import com.talrotro.yiqiquan.views.dialog.ViewHolder;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 上传凭证
 */
public class UploadCertificateActivity extends BaseMvpActivity<UploadView, UploadPresenterImpl> implements UploadView, AdapterView.OnItemClickListener, PaymentImgItemDeleteListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.grid_payment_img)
    GridView mGridPaymentImg;
    @Bind(R.id.btn_confirm_payment)
    Button mBtnConfirm;
    @Bind(R.id.edt_upload_certificate_remark)
    DeletableEditText edtRemark;
    /**
     * Order id from the launching intent; it is sent with both confirm requests and forwarded to
     * the success screen, and stays null if the extra is absent.
     */
    private String mOrderId;
    /**
     * Path of the chosen certificate image; when empty or null, confirm sends no upload. Set from
     * picker results and cleared on delete.
     */
    private String mImgPath;
    UploadPaymentImgAdapter mPaymentImgAdapter;
    /**
     * Backing list handed to the adapter; it holds at most one entry because each picker result
     * clears it before adding.
     */
    List<PaymentImgBean> mPayImgDatas = new ArrayList<>();
    private static final String TAG = UploadCertificateActivity.class.getName();
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Dialog content holder, replaced each time the select dialog opens.
     */
    Holder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_certificate);
        // Binding must come before initTitle and initData, because both call methods on the bound
        // views.
        ButterKnife.bind(this);
        initTitle();
        initData();
        if (getIntent() != null) {
            // getStringExtra yields null when no "orderId" extra was set.
            mOrderId = getIntent().getStringExtra("orderId");
            LogUtil.e(" Upload#OrderId=", mOrderId);
        }
    }

    @Override
    public UploadPresenterImpl initPresenter() {
        // Creates the presenter with this activity as its UploadView callback target.
        return new UploadPresenterImpl(this);
    }

    /**
     * 初始化界面
     */
    private void initData() {
        edtRemark.addTextChangedListener(new TextWatcherUtil(this, edtRemark, 50));
        mPaymentImgAdapter = new UploadPaymentImgAdapter(this, mPayImgDatas);
        mPaymentImgAdapter.setItemDeleteListener(this);
        mGridPaymentImg.setAdapter(mPaymentImgAdapter);
        mGridPaymentImg.setOnItemClickListener(this);
    }

    /**
     * 设置标题栏
     */
    private void initTitle() {
        mTitleBar.setTitle(0, "", "上传凭证", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadCertificateActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.btn_confirm_payment)
    public void onClick() {
        // With no image path only the confirmation is sent; otherwise the file is compressed via
        // compressBiamp with argument 50 and uploaded together with the confirmation. The remark
        // is trimmed in both branches.
        if (TextUtil.isEmpty(mImgPath)) {
            presenter.doConfirmPay(BaseApplication.mInstance.getToken(), mOrderId, edtRemark.getText().toString().trim());
        } else {
            File imgFile = ImageManager.compressBiamp(mImgPath, 50);
            presenter.doUploadAndConfirmPay(BaseApplication.mInstance.getToken(), imgFile, mOrderId, edtRemark.getText().toString().trim());
        }
    }

    @Override
    public void onUploadSuccess(Object obj) {
        // This activity is not finished, so it stays on the back stack behind the success screen.
        Intent intent = new Intent(this, FgPaymentConfirmSuccessActivity.class);
        intent.putExtra("orderId", mOrderId);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base activity.
        loadingDialog.show();
    }


    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        LogUtil.e("##错误##" + msg);
        // The literal "3" is handled as an expired login and prompts re-login; any other message
        // is shown as a toast.
        if (msg.equals("3")) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With one image in the list, position 0 does nothing and position 1 or higher opens the
        // dialog; on an empty list every position opens it.
        if (position >= mPayImgDatas.size()) {
            showSelectImgDialog();
        }
    }

    /**
     * 删除凭证图片
     */
    @Override
    public void onDeleteImg(int position) {
        if (mPayImgDatas != null) {
            mPayImgDatas.remove(position);
            // 只有一张凭证图片，删除后不再上传
            mImgPath = null;
            mPaymentImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 弹出选择图片弹窗
     */
    private void showSelectImgDialog() {
        // A new holder and dialog are built on each open; dialogClickListener handles both sheet
        // buttons.
        holder = new ViewHolder(R.layout.dialog_select_image_layout);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(dialogClickListener)
                .create();
        dialog.show();
    }


    OnClickListener dialogClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
                // Without storage permission the picker is opened later, from
                // onRequestPermissionsResult, if the user grants it.
                case R.id.action_image_picker_bt:
                    // 选择图片
                    if (ContextCompat.checkSelfPermission(UploadCertificateActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(UploadCertificateActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        selectPaymentImage();
                    }
                    break;
                case R.id.action_sheet_cancel_bt:
                    dialog.dismiss();
                    break;
            }
            // Runs for every click, so the sheet closes whichever button was pressed, including
            // right after a permission request.
            dialog.dismiss();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK and non-null data is treated as a picker result;
        // anything else is ignored after the superclass call.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Each path overwrites mImgPath, so the last one wins; with an empty list mImgPath
            // keeps its previous value.
            for (String path : pathList) {
                LogUtil.e("ImagePath", path);
                mImgPath = path;
            }
            // 只能选择一张凭证图片
            mPayImgDatas.clear();
            // The list is rebuilt as a single bean pointing at mImgPath and handed back to the
            // adapter through setList.
            PaymentImgBean imgBean = new PaymentImgBean();
            imgBean.setImgUrl(mImgPath);
            mPayImgDatas.add(imgBean);
            mPaymentImgAdapter.setList(mPayImgDatas);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // This request code opens the picker once storage is granted. Other codes go to the
            // superclass.
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                // An empty or denied result leaves the picker unopened; the user has to tap the
                // pick action again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPaymentImage();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 选择凭证图片
     */
    private void selectPaymentImage() {
        // Builds a single-selection picker config with the camera option, colours from resources
        // and the "/temp/picture" file path, then opens it; the selection is read back in
        // onActivityResult.
        ImageConfig imageConfig
                = new ImageConfig.Builder(// GlideLoader 可用自己用的缓存库
                new ImagePickerGlideLoader())
                // 如果在 4.4 以上，则修改状态栏颜色 (默认黑色)
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 (默认黑色)
                .titleBgColor(getResources().getColor(R.color.white))
                // 提交按钮字体的颜色  (默认白色)
                .titleSubmitTextColor(getResources().getColor(R.color.colorPrimary))
                // 标题颜色 (默认白色)
                .titleTextColor(getResources().getColor(R.color.Weak_color6))
                // 单选
                .singleSelect()
                .singleSelect()
                // 是否打开相机
                .showCamera()
                // 保存文件的地址
                .filePath("/temp/picture")
                .build();
        ImageSelector.open(UploadCertificateActivity.this, imageConfig);
    }
}
