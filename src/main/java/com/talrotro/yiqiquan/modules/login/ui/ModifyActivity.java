/*
 * Screen that edits the user's display name and saves it through ModifyPresenterImpl. onCreate
 * binds the views and reads the type, title and hint extras, then builds the title bar and fills
 * the field from the cached user info in BaseApplication. The title bar's save action sends the
 * trimmed text to the presenter, which answers with onModifyResponse on success or showErrorMsg on
 * failure. showLoading and hideLoading show and dismiss the base class's loadingDialog around the
 * request.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.Member;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.login.presenter.ModifyPresenterImpl;
import com.talrotro.yiqiquan.modules.login.view.ModifyView;

public class ModifyActivity extends BaseMvpActivity<ModifyView, ModifyPresenterImpl> implements ModifyView {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.edt_value)
    DeletableEditText edtValue;
    /**
     * Intent extras read once in onCreate; a missing extra leaves its field null.
     */
    private String type;
    private String title;
    private String hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        // Must follow setContentView so the bound fields exist before initView uses them.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        hint = getIntent().getStringExtra("hint");
        initView();
    }

    @Override
    public ModifyPresenterImpl initPresenter() {
        return new ModifyPresenterImpl(this);
    }

    private void initView() {
        // The right-hand save item checks the trimmed text: a blank entry such as "  " trims to ""
        // and shows a prompt to enter a name instead of calling the presenter.
        mTitleBar.setTitle2(0, "", title, 0, "保存", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtil.isEmpty(edtValue.getText().toString().trim())) {
                    //修改用户名
                    presenter.modifyUsername(edtValue.getText().toString().trim());
                } else {
                    ToastUtil.show(ModifyActivity.this, "请输入用户名");
                }
            }
        });
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (hint != null) {
            // Adds an ellipsis, so a hint of "Name" shows as "Name...".
            edtValue.setHint(hint + "...");
        }

        // The field is filled only for this type. The real name comes first, the member name is
        // the fallback, and the field stays empty when both are null. setSelection puts the cursor
        // after the text.
        if ("ModifyUserName".equals(type)) {
            //设置用户名
            if (BaseApplication.getInstance().getUserinfo().getMemberTruename() != null) {
                edtValue.setText(BaseApplication.getInstance().getUserinfo().getMemberTruename());
                edtValue.setSelection(BaseApplication.getInstance().getUserinfo().getMemberTruename().length());
            } else if (BaseApplication.getInstance().getUserinfo().getMemberName() != null) {
                //如果姓名为空,就把昵称,当做用户名
                edtValue.setText(BaseApplication.getInstance().getUserinfo().getMemberName());
                edtValue.setSelection(BaseApplication.getInstance().getUserinfo().getMemberName().length());
            }
        }
    }

    @Override
    public void onModifyResponse(Object modifyBean) {
        ToastUtil.show(this, "修改成功");
        Member userinfo = BaseApplication.mInstance.getUserinfo();
        // Stores the field's trimmed text as the new real name and persists it, so later screens
        // read the updated value from BaseApplication.
        userinfo.setMemberTruename(edtValue.getText().toString().trim());
        BaseApplication.mInstance.saveUserinfo(userinfo);

        // Global flag that this screen only sets, telling other code that a modification has just
        // finished.
        Constants.IsFromModify = true;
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
