/*
 * Presenter contract for one video request: category, item count and page number.
 */
package com.talrotro.yiqiquan.modules.video.presenter;

import com.talrotro.yiqiquan.Base.presenter.BasePresenter;

public interface VideoPresenter extends BasePresenter {
    void doGetData(String category, int count, int page);
}
