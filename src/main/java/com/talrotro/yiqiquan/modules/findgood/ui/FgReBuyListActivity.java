/*
 * Shows a paged list of goods the user has bought before, lets them tick rows, and hands the
 * ticked goods on. onCreate binds views, turns on pull-to-refresh and load-more, asks the
 * presenter for page one, and installs the adapter. The presenter answers through setReBuyList or
 * showErrorMsg. page and isRefresh are shared between the request methods and these callbacks,
 * which use isRefresh to decide whether results replace or extend the list. The initiate button
 * sends checkedDatas either to a new FindGoodActivity or back to the caller as a result, depending
 * on a global flag.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.modules.findgood.presenter.FgReBuyPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.FgReBuyView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 描述：常购清单
 */
public class FgReBuyListActivity extends BaseMvpActivity<FgReBuyView, FgReBuyPresenterImpl> implements FgReBuyView,
        AdapterView.OnItemClickListener, XListView.IXListViewListener {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.lv_rebuy_list)
    XListView mLvReBuyList;
    @Bind(R.id.btn_initiate)
    Button mBtnInitiate;
    @Bind(R.id.rl_fg_rebuy)
    RelativeLayout mRlFgRebuy;
    @Bind(R.id.rl_fg_rebuy_empty_view)
    RelativeLayout mRlEmptyView;

    private QuickAdapter<FgGoodBean> mAdapters;
    private List<FgGoodBean> mDatas = new ArrayList<>();
    /**
     * Goods the user has ticked, in tick order. The list is cleared on refresh and sent as-is by
     * the initiate button.
     */
    private List<FgGoodBean> checkedDatas = new ArrayList<>();

    /**
     * True while a request is for page one. onRefresh and onLoadMore set it before each request,
     * and the callbacks read it.
     */
    private boolean isRefresh = true;
    private int page = 1;
    /**
     * Page size sent with each request. A page shorter than this is treated as the last one.
     */
    private int count = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fg_rebuy_list);
        ButterKnife.bind(this);
        initTitle();
        mLvReBuyList.setPullRefreshEnable(true);
        mLvReBuyList.setPullLoadEnable(true);
        mLvReBuyList.setXListViewListener(this);
        mLvReBuyList.setOnItemClickListener(this);
        // Page and count are sent as strings, so page 1 and count 10 become "1" and "10".
        presenter.doGetOrderedListData(BaseApplication.mInstance.getToken(), page + "", count + "");
        initData();
    }

    @Override
    public FgReBuyPresenterImpl initPresenter() {
        return new FgReBuyPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "常购清单", 0,"", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // Each row shows brand and model plus a checkbox whose state is kept on the bean, not on
        // the row view.
        mAdapters = new QuickAdapter<FgGoodBean>(this, R.layout.item_list_rebuy_list, mDatas) {
            @Override
            protected void convert(BaseAdapterHelper helper, final FgGoodBean item) {
                helper.setText(R.id.tv_rebuy_brand, item.getBrand());
                helper.setText(R.id.tv_rebuy_model, item.getModel());
                CheckBox ck = (CheckBox) helper.getView().findViewById(R.id.ckb_item_rebuy);
                // The listener is replaced before setChecked below. If a recycled box's state
                // differs from the bean, setChecked fires this new listener for this item rather
                // than the previous item's.
                ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setSelect(isChecked);
                        if (isChecked) {
                            // recycled rows re-fire this listener; avoid adding the same item twice
                            if (!checkedDatas.contains(item)) {
                                checkedDatas.add(item);
                            }
                        } else {
                            checkedDatas.remove(item);
                        }
                    }
                });
                // Restores the tick from the bean, since a recycled checkbox would otherwise show
                // the previous item's state.
                ck.setChecked(item.isSelect());
            }
        };
        mLvReBuyList.setAdapter(mAdapters);
    }

    @Override
    public void setReBuyList(List<FgGoodBean> reBuyList) {
        if (reBuyList == null || reBuyList.size() == 0) {
            // Only an empty first page shows the empty view; an empty later page keeps the rows.
            if (isRefresh) {
                mRlFgRebuy.setVisibility(View.GONE);
                mRlEmptyView.setVisibility(View.VISIBLE);
            }
            // showEmpty also marks the list as having no more pages, so load-more stops after an
            // empty page.
            showEmpty();
        } else {
            mRlEmptyView.setVisibility(View.GONE);
            mRlFgRebuy.setVisibility(View.VISIBLE);
            if (isRefresh) {
                mAdapters.clear();
                // The old rows' ticks go with them.
                checkedDatas.clear();
                if (reBuyList == null) {
                    showEmpty();
                } else {
                    mAdapters.addAll(reBuyList);
                    LogUtil.e("TAG", "orderedDatas==" + reBuyList.toString());
                }
            } else {
                mAdapters.addAll(reBuyList);
            }
            onLoad(mLvReBuyList);
            // A short page means there is nothing more to load: with count 10, a page of 7 rows
            // turns load-more off.
            if (reBuyList.size() < count) {
                mLvReBuyList.setHasNoMore();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page one. setReBuyList then clears the old rows and ticks.
        page = 1;
        isRefresh = true;
        presenter.doGetOrderedListData(BaseApplication.mInstance.getToken(), page + "", count + "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // page moves forward before the request. If the request fails, showErrorMsg steps it back,
        // so 2 becomes 3 and then returns to 2.
        page++;
        presenter.doGetOrderedListData(BaseApplication.mInstance.getToken(), page + "", count + "");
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
        loadingDialog.dismiss();
        // The pull ends, and a failed load-more gives its page back so the next one asks for it
        // again.
        onLoad(mLvReBuyList);
        if (!isRefresh) {
            page--;
        }
        // "3" is an expired login and offers a new login; any other message is shown as a toast.
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick(R.id.btn_initiate)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_initiate:
                // Constants.ISFROMLEFT picks the route. If true, it starts FindGoodActivity with
                // the goods under "LeftOrderedDatas" and closes this screen. If false, it returns
                // them to the caller under "OrderedData" with RESULT_OK.
                if(Constants.ISFROMLEFT){
                    Intent intent = new Intent(this, FindGoodActivity.class);
                    // The cast holds because checkedDatas is an ArrayList, which is Serializable.
                    // The FgGoodBean items inside must also be serializable for the intent extra
                    // to be written.
                    intent.putExtra("LeftOrderedDatas", (Serializable) checkedDatas);
                    LogUtil.e("##LeftOrderedDatas", checkedDatas.toString());
                    startActivity(intent);
                    finish();
                }else {
                    LogUtil.e("##OrderedListData", checkedDatas.toString());
                    Intent intent = new Intent();
                    intent.putExtra("OrderedData", (Serializable) checkedDatas);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called for an empty page. It also shows a network warning when Constants.IsConnectNet is
     * false, so an empty result caused by no connection is reported.
     */
    public void showEmpty() {
        mLvReBuyList.setHasNoMore();
        onLoad(mLvReBuyList);
        if (!Constants.IsConnectNet) {
            ToastUtil.show(this, "网络异常，请检查网络设置");
        }
    }
}
