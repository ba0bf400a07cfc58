/*
 * Turns search requests from the view into SearchModel calls and routes the results back to the
 * view. Each action first shows the view's loading indicator, then asks the model for a page of
 * PageBean items. Its subscriber hides the indicator when the request completes, hides it and
 * shows the error message on failure, or hands the list to a view success callback.
 */
package com.talrotro.yiqiquan.modules.search.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenterImpl;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.common.http.MySubscriber;
import com.talrotro.yiqiquan.modules.search.model.SearchModel;
import com.talrotro.yiqiquan.modules.search.model.SearchModelImpl;
import com.talrotro.yiqiquan.modules.search.view.SearchView;

import java.util.List;

public class SearchPresenterImpl extends BasePresenterImpl<SearchView> implements SearchPresenter {

    SearchModel searchModel;

    /**
     * Stores the view in the inherited mView before any request can run, since every callback
     * dereferences it, and creates its own SearchModelImpl.
     */
    public SearchPresenterImpl(SearchView view) {
        this.mView = view;
        searchModel = new SearchModelImpl();
    }

    @Override
    public void doSearchListData(String page, String count, String keywords) {
        mView.showLoading();
        searchModel.getSearListData(page, count, keywords, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Hides the indicator on this path as well as in onCompleted, so it clears
                // whichever way the request ends.
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> response) {
                mView.onSearchListSuccess(response);
            }
        });
    }

    @Override
    public void doSearchListDataByID(String page, String count, String tid, String keywords) {
        mView.showLoading();
        searchModel.getSearListDataByID(page, count, tid, keywords, new MySubscriber<List<PageBean>>() {
            @Override
            public void onCompleted() {
                mView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.showErrorMsg(e.getMessage());
            }

            @Override
            public void onNext(List<PageBean> response) {
                // Unlike the keyword search, results go to onSearchByIDListSuccess, so the view
                // can tell the two queries apart.
                mView.onSearchByIDListSuccess(response);
            }
        });
    }

}
