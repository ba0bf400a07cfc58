/*
 * Switches the server base address the app uses between a fixed main host, a fixed test host and
 * an editable local host. The choice is written to the static fields Constants.BASE_MAIN_HOST_ and
 * Constants.BASE_MAIN_HOST, and every choice sets both, the second being the first plus a trailing
 * slash. onCreate first resets the address to the test host and then builds the view with the test
 * box checked. The three checkbox listeners act like a radio group: checking one box unchecks the
 * other two and applies its host.
 */
package com.talrotro.yiqiquan.modules.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;

//环境切换设置

public class SettingActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.edt_main_host)
    EditText edtMainHost;
    @Bind(R.id.edt_test_host)
    EditText edtTestHost;
    @Bind(R.id.edt_local_host)
    EditText edtLocalHost;
    @Bind(R.id.ckb_default_main)
    CheckBox ckbDefaultMain;
    @Bind(R.id.ckb_default_test)
    CheckBox ckbDefaultTest;
    @Bind(R.id.ckb_default_local)
    CheckBox ckbDefaultLocal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // Opening this screen always resets the address to the test host, overwriting any earlier
        // choice, so the stored value matches the box that initView checks by default.
        Constants.BASE_MAIN_HOST_ = "http://test.service.example";
        Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";

        initTitle();
        initView();
    }


    private void initTitle() {
        mTitleBar.setTitle(0, "", "环境切换设置", 0, "", null, null);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon does not simply return: it starts HomeListActivity2 and then
                // finishes this screen.
                startActivity(new Intent(SettingActivity.this, HomeListActivity2.class));

                finish();

            }
        });
    }


    private void initView() {

        edtMainHost.setText("http://app.service.example");
        // Only the local field stays editable, and it is the only field whose text is ever read
        // into Constants.
        edtMainHost.setEnabled(false);
        edtTestHost.setText("http://test.service.example");
        edtTestHost.setEnabled(false);
        edtLocalHost.setText("http://192.168.3.92:8080");

        //默认选中测试环境
        ckbDefaultMain.setChecked(false);
        // These defaults are set before any listener is attached, so they change no addresses; the
        // test address was already set in onCreate.
        ckbDefaultTest.setChecked(true);
        ckbDefaultLocal.setChecked(false);


        ckbDefaultMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a change to checked does anything. The unchecks that one listener causes in
                // the other boxes do nothing, so the address stays the last checked choice.
                // Unchecking the active box by hand also leaves the address unchanged.
                if (isChecked){
                    ckbDefaultTest.setChecked(false);
                    ckbDefaultLocal.setChecked(false);

                    Constants.BASE_MAIN_HOST_ = "http://app.service.example";
                    Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";

                    LogUtil.e("TAG","选择基地址=="+Constants.BASE_MAIN_HOST);
                }
            }
        });


        ckbDefaultTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    ckbDefaultMain.setChecked(false);
                    ckbDefaultLocal.setChecked(false);

                    Constants.BASE_MAIN_HOST_ = "http://test.service.example";
                    Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";

                    LogUtil.e("TAG","选择基地址=="+Constants.BASE_MAIN_HOST);
                }
            }
        });


        ckbDefaultLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    ckbDefaultTest.setChecked(false);
                    ckbDefaultMain.setChecked(false);

                    // The local field is read only when this box becomes checked, so later edits
                    // take effect only after checking the box again. Text with surrounding spaces
                    // is trimmed first, then a slash is added.
                    Constants.BASE_MAIN_HOST_ = edtLocalHost.getText().toString().trim();
                    Constants.BASE_MAIN_HOST = Constants.BASE_MAIN_HOST_ + "/";

                    LogUtil.e("TAG","选择基地址=="+Constants.BASE_MAIN_HOST);
                }
            }
        });
    }
}
