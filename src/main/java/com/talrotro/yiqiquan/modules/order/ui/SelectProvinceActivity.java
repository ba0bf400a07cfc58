/*
 * First step of an area picker. It loads the full area list, shows the top-level entries, and on a
 * tap records the chosen province and opens SelectCityActivity with that province's child entries
 * as a string extra. initData shows a loading dialog and runs diliverDatas on a worker thread.
 * diliverDatas takes the list from the LitePal database, or from a JSON file when that table is
 * empty, then publishes it to Constants.datas. The worker then posts message 0 so the Handler
 * attaches the adapter on the thread that owns the views.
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

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.AppJsonFileReader;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.ProvinceBean;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SelectProvinceActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static SelectProvinceActivity instance;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_province)
    ListView lv_province;
    /**
     * Name passed to AppJsonFileReader as the source of area data when the database holds none.
     */
    private static final String fileName = "shop_area.json";
    private List<ProvinceBean> listDatas = new ArrayList<>();
    private List<ProvinceBean> cityDatas = new ArrayList<>();
    private QuickAdapter<ProvinceBean> mAdapters;
    List<ProvinceBean> datas = new ArrayList<>();
/**
 * Lets the worker thread in initData hand adapter setup back to the thread that created the
 * activity, because Android views may only be touched on that thread.
 */
Handler myHandler = new Handler(){
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                mAdapters = new QuickAdapter<ProvinceBean>(SelectProvinceActivity.this, R.layout.item_list_province, listDatas) {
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
        ButterKnife.bind(this);
        initView();
        initData();
    }



    private void initView() {
        mTitleBar.setTitle(0, "", "选择省份", 0,null,null,new View.OnClickListener() {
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
    /**
     * Chooses the data source by whether any ProvinceBean row exists. On the first run it parses
     * the file and saves the rows on a separate thread; on later runs it reads them from the
     * database.
     */
    private void diliverDatas() {
        String jsonStr = AppJsonFileReader.getJson(this, fileName);
        // 判断数据库中是否数据
        if (!DataSupport.isExist(ProvinceBean.class)) {
            // 数据库中没有数据,获取数据并保存到数据库
            LogUtil.e("TAG", "从Json文件获取");
            datas = AppJsonFileReader.getDatas(jsonStr);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DataSupport.saveAll(datas);
                }
            }).start();
        } else {
            // 数据库中有数据,直接获取数据库中数据
            LogUtil.e("TAG", "从sqlite文件获取");
          datas = DataSupport.findAll(ProvinceBean.class);
        }
        // Published so SelectCityActivity can filter children from the same list without loading
        // it again.
        Constants.datas = datas;

        for (ProvinceBean bean : datas) {
            // Keeps only depth-1 entries, the top level shown in this list.
            if (bean.getArea_deep() == 1) {
                listDatas.add(bean);
            }
        }


    }
    private void initData() {
        loadingDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //耗时操做
                diliverDatas();
                loadingDialog.dismiss();
                // Posted after diliverDatas has filled listDatas, so the adapter is built over the
                // loaded entries.
                myHandler.sendEmptyMessage(0);
            }
        }).start();
    }


    //ListView的单个item被点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cityDatas.clear();
        Constants.PROVINCE = listDatas.get(position).getArea_name();
        Constants.provinceId = listDatas.get(position).getArea_id();
        Intent intent = new Intent(this, SelectCityActivity.class);
        // Children are entries whose parent id equals the tapped entry's id. Tapping id 12, for
        // example, collects every entry with parent id 12.
        for (ProvinceBean bean : datas) {
            if (listDatas.get(position).getArea_id() == bean.getArea_parent_id()) {
                cityDatas.add(bean);
            }
        }
        intent.putExtra("citys", cityDatas.toString());
        startActivity(intent);
    }


}
