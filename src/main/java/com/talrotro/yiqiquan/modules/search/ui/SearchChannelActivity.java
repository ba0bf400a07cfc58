/*
 * Shows paged search results for the keyword passed in the launching Intent under "keyword". Each
 * page is fetched through SearchPresenterImpl and appended to an XListView through a QuickAdapter.
 * onCreate runs initView before initData: initView sets pageindex and pagesize, which the first
 * request sends, and it creates mAdapters, which the success callback appends to. The presenter
 * reports back through onSearchByIDListSuccess or showErrorMsg. Scrolling to the end triggers
 * onLoadMore, which requests the following page the same way.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.utils.ImageManager;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TimeUtils;
import com.talrotro.yiqiquan.modules.search.presenter.SearchPresenterImpl;
import com.talrotro.yiqiquan.modules.search.view.SearchView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 搜索按频道结果界面
 */

public class SearchChannelActivity extends BaseMvpActivity<SearchView, SearchPresenterImpl> implements SearchView, XListView.IXListViewListener
{
    @Bind(R.id.searchview)
    android.support.v7.widget.SearchView searchview;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.lv_search)
    XListView lvSearch;
    /**
     * Read once in initData and reused unchanged for every later page request.
     */
    private String key;
    /**
     * Starts empty and is given to the adapter. Rows reach the screen only through
     * mAdapters.addAll in the success callback.
     */
    private List<PageBean> listDatas = new ArrayList<>();
    private QuickAdapter<PageBean> mAdapters;
    /**
     * 1-based page number, starting at 1 in initView.
     */
    private int pageindex;
    /**
     * Page size sent with each request. It is also the threshold for deciding that the last page
     * has arrived.
     */
    private int pagesize;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_channel);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle()
    {
        // search_src_text is the id of the EditText inside the support-library SearchView.
        // Restyling it is the way to change the colour and size of the query text and the hint.
        // setTextSize with a float sets the size in sp.
        EditText searchEditText = (EditText) searchview.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.grey_700));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_700));
        searchEditText.setTextSize(14f);
        // Both callbacks return false, which tells SearchView to carry out its default handling
        // for text changes and for submit.
        searchview.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String s)
            {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s)
            {
                return false;
            }
        });
    }

    private void initView()
    {
        pageindex = 1;
        pagesize = 10;
        // Pull-to-refresh is turned off and load-more is turned on, so onLoadMore is the only way
        // the list gets more data.
        lvSearch.setPullRefreshEnable(false);
        lvSearch.setPullLoadEnable(true);
        lvSearch.setXListViewListener(this);
        mAdapters = new QuickAdapter<PageBean>(this, R.layout.item_home_list, listDatas)
        {
            @Override
            protected void convert(BaseAdapterHelper helper, PageBean item)
            {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_date, TimeUtils.getDate(item.getSort_date()));
                helper.setText(R.id.tv_see_num, item.getViewCount() + "");
                helper.setImageResource(R.id.img_info, getImageUrl("1", item), ImageManager.getCommonOption());
            }
        };
        lvSearch.setAdapter(mAdapters);
    }

    private void initData()
    {
        key = getIntent().getStringExtra("keyword");
        // pageindex is 1 at this point, so this fetches the first page. Both numbers are sent as
        // strings.
        presenter.doSearchListDataByID(String.valueOf(pageindex), String.valueOf(pagesize), "84", key);
    }

    @Override
    public SearchPresenterImpl initPresenter()
    {
        // The presenter is given this activity as its SearchView, so search results and errors
        // come back to the callbacks below.
        return new SearchPresenterImpl(this);
    }

    @Override
    public void onSearchListSuccess(List<PageBean> pageBeanList)
    {

    }

    @Override
    public void onSearchByIDListSuccess(List<PageBean> pageBeanList)
    {
        LogUtil.e("##搜索结果##" + pageBeanList.toString());
        mAdapters.addAll(pageBeanList);
        onLoad(lvSearch);
        // With a pagesize of 10, a page of 7 rows marks the list as finished. A full page of 10
        // keeps load-more active, and the end is detected only when a later page returns fewer
        // than 10 rows.
        if (pageBeanList.size() < pagesize)
        {
            lvSearch.setHasNoMore();
        }
    }

    @Override
    public void showLoading()
    {
        // loadingDialog is inherited from the base activity.
        loadingDialog.show();
    }

    @Override
    public void hideLoading()
    {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg)
    {
        LogUtil.e("##错误##" + msg);
        // The failed page is asked for again by the next load-more, and the footer stops loading.
        pageindex--;
        onLoad(lvSearch);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view)
    {
        // iv_back is the only id wired to this method, both in the binder and in the annotation.
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onLoadMore()
    {
        // pageindex advances before the request is sent and steps back in showErrorMsg when it
        // fails. Each load-more therefore asks for the next page not yet shown.
        pageindex++;
        // Worked example: once the first page is shown, the first load-more sends page "2" with
        // size "10".
        presenter.doSearchListDataByID(String.valueOf(pageindex), String.valueOf(pagesize), "84", key);
    }
}
