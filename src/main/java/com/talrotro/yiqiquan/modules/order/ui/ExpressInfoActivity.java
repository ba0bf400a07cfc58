/*
 * Shows a parcel-tracking screen for one order. onCreate binds the views, sets up the title bar
 * and builds a two-layout list adapter, then reads the order JSON and the courier name and code
 * from the launching intent and asks the presenter for tracking entries. The OrderExpressView
 * callback onOrderExpressSuccess unpacks a JSON string held under "postMsg". It then either toasts
 * the server message or appends the parsed entries to the list. The calls must run in order:
 * initListView before setListData, which uses its type support, and setListData before initData,
 * which reuses the adapter.
 */
package com.talrotro.yiqiquan.modules.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.JsonUtils;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.order.bean.ExpressInfoBean;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;
import com.talrotro.yiqiquan.modules.order.presenter.OrderExpressPresenterImpl;
import com.talrotro.yiqiquan.modules.order.view.OrderExpressView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.MultiItemTypeSupport;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OrderExpressView so that the presenter built in initPresenter is given this activity
 * as its view.
 */
public class ExpressInfoActivity extends BaseMvpActivity<OrderExpressView, OrderExpressPresenterImpl> implements OrderExpressView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_express)
    ListView lvExpress;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_express_code)
    TextView tvExpressCode;
    /**
     * Picks a row layout per position; it must exist before setListData hands it to the adapter.
     */
    private MultiItemTypeSupport<ExpressInfoBean> multiItemTypeSupport;
    private QuickAdapter<ExpressInfoBean> mAdapters;
    /**
     * List passed to the adapter at construction and appended to in onOrderExpressSuccess.
     */
    private ArrayList<ExpressInfoBean> listDatas = new ArrayList<ExpressInfoBean>();
    /**
     * Order parsed from the intent's "order" extra; only its id is used, for the tracking request.
     */
    private OrderBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_info);
        // Binding must come before initTitle and the list setup, because both dereference the
        // bound fields.
        ButterKnife.bind(this);
        initTitle();
        initListView();
        setListData();
        initData();
    }

    @Override
    public OrderExpressPresenterImpl initPresenter() {
        return new OrderExpressPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "查看物流", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        String beanStr = getIntent().getStringExtra("order");
        // The courier name and code are displayed exactly as the previous screen passed them, with
        // no request of their own.
        String name = getIntent().getStringExtra("name");
        tvCompany.setText(name);
        String code = getIntent().getStringExtra("code");
        tvExpressCode.setText(code);
        bean = JsonUtils.fromJson(beanStr, OrderBean.class);
        // Starts the tracking request through the presenter created in initPresenter, using only
        // the order id.
        presenter.doGetOrderExpress(bean.getOrderId());
        lvExpress.setAdapter(mAdapters);
    }

    private void initListView() {
        multiItemTypeSupport = new MultiItemTypeSupport<ExpressInfoBean>() {
            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getLayoutId(int position, ExpressInfoBean msg) {
                // the first (latest) entry uses its own layout
                return position == 0 ? R.layout.item_list_express_first : R.layout.item_list_express;
            }

            // Keeps the type split in step with getLayoutId: position 0 against all later
            // positions.
            @Override
            public int getItemViewType(int postion, ExpressInfoBean msg) {
                return postion == 0 ? 1 : 2;
            }
        };
    }

    private void setListData() {
        mAdapters = new QuickAdapter<ExpressInfoBean>(this, listDatas,multiItemTypeSupport) {
            @Override
            protected void convert(BaseAdapterHelper helper, ExpressInfoBean item) {
                // Both layouts fill the same two ids, tv_info from getContext() and tv_date from
                // getTime(); only the surrounding layout differs.
                switch (helper.layoutId) {
                    case R.layout.item_list_express:
                        helper.setText(R.id.tv_info, item.getContext());
                        helper.setText(R.id.tv_date, item.getTime());
                        break;
                    case R.layout.item_list_express_first:
                        helper.setText(R.id.tv_info, item.getContext());
                        helper.setText(R.id.tv_date, item.getTime());
                        break;
                }
            }
        };
        lvExpress.setAdapter(mAdapters);
    }

    @Override
    public void onOrderExpressSuccess(Object orders) {
        try {
            // The callback object is turned back into JSON with Gson to reach "postMsg", whose
            // value is itself a JSON string and is parsed a second time below; optString returns
            // an empty string when the field is absent, and the JSONObject constructor rejects
            // that with JSONException.
            String resultStr = new JSONObject(new Gson().toJson(orders)).optString("postMsg");
            JSONObject data = new JSONObject(resultStr);
            // optInt gives 0 when status is missing, so such a reply takes the data path unless
            // "data" is absent or null.
            int status =data.optInt("status");
            String msg = data.optString("message");
            // Status 2, or a reply without "data", only shows the server message as a toast. Any
            // other reply parses "data" as a list of entries and appends them.
            if (status == 2 || data.isNull("data")){
                ToastUtil.show(this, msg);
            }else{
                LogUtil.e("TAG", "物流信息==" + data.toString());
                String dataStr = data.optString("data");
                // Gson reads "data" as a JSON array of entries; the TypeToken keeps the element
                // type of the generic list.
                List<ExpressInfoBean> datas = new Gson().fromJson(dataStr, new TypeToken<List<ExpressInfoBean>>() {
                }.getType());
                listDatas.addAll(datas);
                mAdapters.addAll(listDatas);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showErrorMsg("物流信息获取失败");
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base activity class.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Each error is logged under the tag "TAG" and also shown to the user as a toast.
        LogUtil.e("TAG", msg);
        ToastUtil.show(this, msg);
    }
}
