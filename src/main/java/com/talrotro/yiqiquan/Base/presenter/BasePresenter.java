/*
 * Empty parent interface that BaseListPresenter extends; it declares no methods.
 */
package com.talrotro.yiqiquan.Base.presenter;

public interface BasePresenter {

}
