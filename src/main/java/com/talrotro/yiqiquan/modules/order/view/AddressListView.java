/*
 * BaseView callbacks that deliver an AddressBean list, signal an empty list, and pass Object
 * results after setting a default or deleting.
 */
package com.talrotro.yiqiquan.modules.order.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

import java.util.List;

public interface AddressListView extends BaseView{
    void onAddressListSuccess(List<AddressBean> addressBeanList);
    void showEmpty();
    void onDefaultSuccess(Object obj);
    void onDeleteSuccess(Object obj);
}
