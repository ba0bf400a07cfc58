/*
 * View contract whose only own callback reports a successful upload with an untyped result.
 */
package com.talrotro.yiqiquan.modules.findgood.view;

import com.talrotro.yiqiquan.Base.view.BaseView;

public interface UploadView extends BaseView {
    /**
     * 上传成功
     */
    void onUploadSuccess(Object object);
}
