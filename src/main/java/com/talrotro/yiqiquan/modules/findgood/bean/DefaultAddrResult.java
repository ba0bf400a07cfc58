package com.talrotro.yiqiquan.modules.findgood.bean;

import com.talrotro.yiqiquan.Base.bean.BaseBean;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;

/**
 * Reply of the default-address request; its only payload is the address.
 */
public class DefaultAddrResult extends BaseBean {

    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }
}
