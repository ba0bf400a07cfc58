/*
 * View contract that receives the client list and the result of adding a client, on top of
 * BaseView.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;
import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;

import java.util.List;

public interface ClientInfoView extends BaseView {

    void setClientList(List<ClientEntity> clientList);

    void onAddClientSuccess(CommonSingleHttpResult singleHttpResult);

}
