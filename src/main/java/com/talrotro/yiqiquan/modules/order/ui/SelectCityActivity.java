/*
 * Second step of an area picker. It shows the cities passed in as a JSON string extra; on a tap it
 * records the chosen city and opens SelectAreaActivity with that city's child areas. onCreate
 * binds the views, sets up the title bar and the item listener, then parses the extra and posts
 * message 0 so the Handler attaches the adapter. The child areas are filtered from
 * Constants.datas, the full area list that SelectProvinceActivity fills before it opens this
 * screen.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.content.Intent;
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

/**
 * 选择城市界面
 */
public class SelectCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static SelectCityActivity instance;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_province)
    ListView lv_province;
    private List<ProvinceBean> listDatas = new ArrayList<>();
    private List<ProvinceBean> areas = new ArrayList<>();
    private List<ProvinceBean> datas = new ArrayList<>();
    private QuickAdapter<ProvinceBean> mAdapters;

    /**
     * Created as a field initializer, so the Handler uses the Looper of the thread that builds the
     * activity. Message 0 builds the adapter over listDatas on that thread, after onCreate has
     * returned.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    mAdapters = new QuickAdapter<ProvinceBean>(SelectCityActivity.this, R.layout.item_list_province, listDatas) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        instance = this;
        // Must run before initView and initData, which use mTitleBar and lv_province.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        mTitleBar.setTitle(0, "", "选择城市", 0,null,null,new View.OnClickListener() {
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
        String json = getIntent().getStringExtra("citys");

        // Replaces the list object instead of filling the cleared one, so the adapter has to be
        // created from this new reference, which the Handler does afterwards.
        listDatas = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());


        // 地址全部数据
        datas = Constants.datas;

        myHandler.sendEmptyMessage(0);
    }

    //ListView的单个item被点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cleared first so repeated taps do not pile up areas from earlier cities.
        areas.clear();
        Constants.CITY = listDatas.get(position).getArea_name();
        Constants.cityId = listDatas.get(position).getArea_id();
        Intent intent = new Intent(this, SelectAreaActivity.class);
        // Collects every entry whose parent id equals the tapped city's id. For example, tapping a
        // city with id 5 keeps each entry with parent id 5.
        for (ProvinceBean bean : datas) {
            if (listDatas.get(position).getArea_id() == bean.getArea_parent_id()) {
                areas.add(bean);
            }
        }
        intent.putExtra("areas", areas.toString());
        startActivity(intent);
    }


}
