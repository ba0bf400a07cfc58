/*
 * Declares submitting a goods order with address, area, remark and a JSON array of goods.
 */
package com.talrotro.yiqiquan.modules.findgood.presenter;

import org.json.JSONArray;

public interface SubmitGoodPresenter {
    void doSubmit(String address, String appToken, String memberId, String area, String remark,
                    JSONArray goodArray);
}
