/*
 * Lists the business-scope items from DataControl.getScopeList() with a checkbox on each row. On
 * submit it gathers the checked items, logs them, opens HomeListActivity2 and closes itself.
 * onCreate sets the layout and binds the views before initView sets up the title bar and initData
 * fills the list. listDatas and mChecked are parallel lists: the adapter reads a row's flag from
 * mChecked and the checkbox writes it back. The submit handler pairs them by index, so both lists
 * must keep the same length and order.
 */
package com.talrotro.yiqiquan.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.ScopeBean;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择经营范围
 */
public class SelectScopeActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_scope)
    ListView lvScope;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    private QuickAdapter<ScopeBean> mAdapters;
    /**
     * One flag per entry of listDatas at the same index. initData sets every flag to false, and a
     * row's checkbox click overwrites its flag.
     */
    private List<Boolean> mChecked;
    private List<ScopeBean> listDatas = new ArrayList<>();
    /**
     * Cleared and refilled from the checked rows on each submit. After that it is only logged.
     */
    private List<ScopeBean> listDataSelect = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_scope);
        // Binding has to follow setContentView so the ids exist in the view tree. It has to
        // precede initView, which dereferences mTitleBar and lvScope.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The listener passed here and the one set on the left control below both call finish, so
        // either way the user returns to the previous screen.
        mTitleBar.setTitle(0, "", "选择经营范围", 0, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ARGB value for opaque white.
        mTitleBar.setTitleColor(0xFFFFFFFF);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        //加入选择的数据
        listDatas.addAll(DataControl.getScopeList());
        //为每个item加入selected
        mChecked = new ArrayList<>();
        // Every item starts unchecked. For example, five scope items give five false flags, so a
        // submit with no taps selects nothing.
        for (int i = 0; i < listDatas.size(); i++) {
            mChecked.add(false);
        }
        mAdapters = new QuickAdapter<ScopeBean>(this, R.layout.item_list_scope, listDatas) {
            @Override
            protected void convert(final BaseAdapterHelper helper, ScopeBean item) {
                helper.setText(R.id.tv_scope_name, item.name);
                // A recycled row shows this row's stored flag, not the tick of the row it showed before.
                ((CheckBox) helper.getView(R.id.list_select)).setChecked(mChecked.get(helper.getPosition()));
                // The click handler reads the box state after the tap has toggled it. It stores
                // that state at the row's position at click time, so the flag follows the data
                // item rather than the recycled view.
                helper.setOnClickListener(R.id.list_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        mChecked.set(helper.getPosition(), cb.isChecked());
                    }
                });

            }
        };
        lvScope.setAdapter(mAdapters);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        listDataSelect.clear();
        for (int i = 0; i < mChecked.size(); i++) {
            if (mChecked.get(i)) {
                listDataSelect.add(listDatas.get(i));
            }
        }
        LogUtil.e("TAG","选择的经营范围"+listDataSelect.toString());
        // The next screen starts before finish removes this one from the back stack, so going back
        // from it skips the scope screen.
        startActivity(new Intent(this, HomeListActivity2.class));
        finish();
    }


}
