/*
 * Offers a list of past searches and a grid of hot searches, both loaded from DataControl,
 * together with links to related product, solution, video and knowledge screens and a button to
 * publish a solution. onCreate sets the layout, binds the views, and then runs initData, which
 * attaches the adapters and item-click listeners to the bound lists. Tapping either the search
 * text or the back icon closes the screen. The activity acts as the item-click listener for both
 * lists and tells them apart by the id of the list that was tapped.
 */
package com.talrotro.yiqiquan.modules.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.SearchItemBean;
import com.talrotro.yiqiquan.common.adapter.HotItemAdapter;
import com.talrotro.yiqiquan.common.adapter.SearchItemAdapter;
import com.talrotro.yiqiquan.common.utils.DataControl;
import com.talrotro.yiqiquan.modules.publish.ui.PublicSolutionActivity;
import com.talrotro.yiqiquan.views.ListViewForScrollView;
import com.talrotro.yiqiquan.views.ScrollGridView;

import java.util.List;

/**
 * 搜索列表或新搜索
 */
public class SearchResultActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    /**
     * This is a TextView, so no query is typed here. Tapping it finishes the screen, the same as
     * iv_back.
     */
    @Bind(R.id.searchview)
    TextView searchview;
    //相关产品
    @Bind(R.id.mSearchGridView)
    ListViewForScrollView mSearchGridView;
    @Bind(R.id.mHotGridView)
    ScrollGridView mHotGridView;
    @Bind(R.id.tv_more_product)
    TextView tvMoreProduct;
    @Bind(R.id.tv_more_solution)
    TextView tvMoreSolution;
    @Bind(R.id.tv_more_video)
    TextView tvMoreVideo;
    @Bind(R.id.tv_more_knowlede)
    TextView tvMoreKnowledge;
    @Bind(R.id.btn_publish_solution)
    Button btnPublishSolution;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * Loaded once in initData and handed straight to historyAdapter.
     */
    private List<SearchItemBean> historyList;
    private List<SearchItemBean> hotList;
    private SearchItemAdapter historyAdapter;
    /**
     * Adapter for the hot-search grid, built over hotList.
     */
    private HotItemAdapter hotAdatper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView()
    {
    }

    private void initData()
    {
        historyList = DataControl.getHistoryList();
        hotList = DataControl.getHotList();
        historyAdapter = new SearchItemAdapter(this, historyList, 1);
        hotAdatper = new HotItemAdapter(this, hotList);
        mSearchGridView.setAdapter(historyAdapter);
        // Both lists share this activity as their item-click listener. onItemClick separates them
        // by checking the list's view id.
        mSearchGridView.setOnItemClickListener(this);
        mHotGridView.setAdapter(hotAdatper);
        mHotGridView.setOnItemClickListener(this);

    }

    /**
     * Every id listed here also receives a debounced click listener in the generated binder. An id
     * added here must also exist in the layout, or bind fails.
     */
    @OnClick({R.id.searchview, R.id.tv_more_product, R.id.iv_back, R.id.btn_publish_solution,
            R.id.tv_more_solution, R.id.tv_more_knowlede, R.id.tv_more_video})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Tapping the search text closes this screen, as the back icon below does.
            case R.id.searchview:
                finish();
                break;
            case R.id.tv_more_product:
                startActivity(new Intent(this, RelatedProductsActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_publish_solution:
                startActivity(new Intent(this, PublicSolutionActivity.class));
                break;
            case R.id.tv_more_solution:
                startActivity(new Intent(this, RelatedSolutionActivity.class));
                break;
            case R.id.tv_more_knowlede:
                startActivity(new Intent(this, RelatedKnowledgeActivity.class));
                break;
            case R.id.tv_more_video:
                startActivity(new Intent(this, RelatedVideoActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        switch (adapterView.getId())
        {
            // Only history rows lead anywhere. Hot-grid rows match no case, so tapping one does
            // nothing. position is unused, so every history row opens the same detail screen with
            // no extras.
            case R.id.mSearchGridView:
                Intent intent = new Intent(this, ProductDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
