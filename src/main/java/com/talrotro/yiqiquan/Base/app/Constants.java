/*
 * Static configuration, plus mutable fields that screens read and write to pass state to one
 * another, plus a built-in banner list. BASE_MAIN_HOST is computed once when the class loads, so
 * code that switches hosts must assign both host fields.
 */
package com.talrotro.yiqiquan.Base.app;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.BannerBean;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientAddrInfoBean;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.bean.ProvinceBean;
import com.talrotro.yiqiquan.modules.order.bean.SaveAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局常量与界面之间传递的状态。
 */
public class Constants {

    /** 服务器地址, 末尾无 "/"; 环境切换设置 (SettingActivity) 修改它。 */
    public static String BASE_MAIN_HOST_ = "http://app.service.example";
    /** Retrofit 的基地址, 总是 BASE_MAIN_HOST_ + "/"。 */
    public static String BASE_MAIN_HOST = BASE_MAIN_HOST_ + "/";

    /** 调试版: 侧边栏显示环境切换。 */
    public static final boolean isDebug = true;
    /** 网络是否可用。 */
    public static boolean IsConnectNet = true;

    /** 修改用户名后返回首页时刷新。 */
    public static boolean IsFromModify = false;
    /** 常购清单从侧边栏打开。 */
    public static boolean ISFROMLEFT = false;
    public static boolean isFromAdd = false;
    public static boolean isFromSelet = false;
    public static boolean isFromWeb = false;

    /** 地区选择的结果。 */
    public static String PROVINCE = "";
    public static String CITY = "";
    public static String AREA = "";
    public static int provinceId;
    public static int cityId;
    public static int areaId;
    /**
     * Starts as an empty list rather than null, so callers can iterate over it before it is
     * filled.
     */
    public static List<ProvinceBean> datas = new ArrayList<>();

    public static SaveAddressBean SaveBean;
    public static AddressBean EditBean;
    public static ClientAddrInfoBean ClientAddrBean;

    /** 微信支付的订单类型与订单号。 */
    public static String PAYTYPE = "";
    /**
     * Set by BaseDetailWebActivity.pay before the payment request is sent.
     */
    public static String ORDERID = "";

    /**
     * 内置的广告图, 无网络时使用。
     */
    public static List<BannerBean> getBannerBean() {
        List<BannerBean> list = new ArrayList<>();
        // The two bundled images give banners with ids 1 and 2.
        int[] images = {R.mipmap.logo_1, R.mipmap.logo_2};
        for (int i = 0; i < images.length; i++) {
            BannerBean bean = new BannerBean();
            bean.setId(i + 1);
            bean.setImage("drawable://" + images[i]);
            list.add(bean);
        }
        return list;
    }
}
