/*
 * Solution-screen presenter: the inherited list requests plus a typed banner request.
 */
package com.talrotro.yiqiquan.modules.solution.presenter;

import com.talrotro.yiqiquan.Base.presenter.BaseListPresenter;

public interface SolutionPresenter extends BaseListPresenter {
    void doGetAdData(String type);
}
