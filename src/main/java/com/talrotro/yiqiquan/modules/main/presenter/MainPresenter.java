/*
 * Adds a banner-ad request by type to the base list presenter actions.
 */
package com.talrotro.yiqiquan.modules.main.presenter;

import com.talrotro.yiqiquan.Base.presenter.BaseListPresenter;

public interface MainPresenter extends BaseListPresenter {

    void doGetAdData(String type);
}
