/*
 * Lists the areas passed in as JSON. When one is tapped, it records the area's name and id in
 * Constants and closes this screen along with SelectProvinceActivity and SelectCityActivity.
 * initData parses the areas extra into listDatas and posts message 0, and myHandler then builds
 * the adapter from listDatas.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.ProvinceBean;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_province)
    ListView lv_province;
    private QuickAdapter<ProvinceBean> mAdapters;
    private List<ProvinceBean> listDatas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Both the listener passed to setTitle and the left click listener just close this screen.
        mTitleBar.setTitle(0, "", "选择区域", 0, null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
        lv_province.setOnItemClickListener(this);
    }

    private void initData() {
        listDatas.clear();
        String areasJson = getIntent().getStringExtra("areas");
        // listDatas is replaced by the list Gson parses. The parse goes through TypeToken because
        // List<ProvinceBean> cannot be passed as a plain class.
        listDatas = new Gson().fromJson(areasJson, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        // The message is queued on myHandler, so the adapter is set after onCreate returns, on the
        // thread whose looper the handler was created with.
        myHandler.sendEmptyMessage(0);
    }

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only message 0 is handled. It wraps the current listDatas, so initData must
                // assign the list before sending.
                case 0:
                    mAdapters = new QuickAdapter<ProvinceBean>(SelectAreaActivity.this, R.layout.item_list_province, listDatas) {
                        @Override
                        protected void convert(BaseAdapterHelper helper, ProvinceBean item) {
                            helper.setText(R.id.tv_name, item.getArea_name());
                        }
                    };
                    lv_province.setAdapter(mAdapters);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The choice is stored in static fields instead of being returned through setResult, so it
        // outlives this activity.
        Constants.AREA = listDatas.get(position).getArea_name();
        Constants.areaId = listDatas.get(position).getArea_id();
        // Both static instances are dereferenced here. This screen therefore expects to be opened
        // after the province and city screens have each set theirs.
        SelectProvinceActivity.instance.finish();
        SelectCityActivity.instance.finish();
        finish();
    }
}
