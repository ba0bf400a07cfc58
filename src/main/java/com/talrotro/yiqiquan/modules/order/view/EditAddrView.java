/*
 * BaseView callback that receives an Object result after an edit.
 */
package com.talrotro.yiqiquan.modules.order.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface EditAddrView extends BaseView{
    void onEditSuccess(Object obj);
}
