/*
 * Builds fixed in-memory sample data for the app's screens: home menu columns, banner pages, hot
 * and history search terms, brands, halls, specialists, scopes, addresses, goods, orders and
 * express entries. Every method is static and builds a new ArrayList of newly constructed beans on
 * each call, so a caller can change the returned list without affecting later calls. The only link
 * between methods is that getOrderList calls getGoodList once per order. Icon ids come from the
 * app's mipmap resources, and image paths are fixed remote strings.
 */
package com.talrotro.yiqiquan.common.utils;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.AddGuideBean;
import com.talrotro.yiqiquan.bean.AddSolutionBean;
import com.talrotro.yiqiquan.bean.BrandBean;
import com.talrotro.yiqiquan.bean.ColumnBean;
import com.talrotro.yiqiquan.bean.HallBean;
import com.talrotro.yiqiquan.bean.PageBean;
import com.talrotro.yiqiquan.bean.ScopeBean;
import com.talrotro.yiqiquan.bean.SearchItemBean;
import com.talrotro.yiqiquan.bean.SpecialBean;
import com.talrotro.yiqiquan.modules.order.bean.AddressBean;
import com.talrotro.yiqiquan.modules.order.bean.ExpressInfoBean;
import com.talrotro.yiqiquan.modules.order.bean.GoodBean;
import com.talrotro.yiqiquan.modules.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class DataControl {
    /**
     * Returns four columns in a fixed order. Each has a display name, a remote image path, and a
     * mipmap id stored through setId, so position 0 is always the first entry built here.
     */
    public static List<ColumnBean> getHomeColumnList() {
        List<ColumnBean> listDatas = new ArrayList<>();
        ColumnBean plan = new ColumnBean();
        plan.name = "解决方案";
        plan.urlPath="http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        plan.setId(R.mipmap.home_menu_plan);
        listDatas.add(plan);
        ColumnBean brand = new ColumnBean();
        brand.name = "品牌馆";
        brand.setId(R.mipmap.home_menu_brand);
        brand.urlPath="http://img3.duitang.com/uploads/item/201606/12/20160612185411_vaNir.thumb.700_0.jpeg";
        listDatas.add(brand);
        ColumnBean expert = new ColumnBean();
        expert.name = "专家榜";
        expert.setId(R.mipmap.home_menu_expert);
        expert.urlPath="http://img3.duitang.com/uploads/item/201606/21/20160621134100_RnsFy.thumb.700_0.jpeg";
        listDatas.add(expert);
        ColumnBean video = new ColumnBean();
        video.name = "视频";
        video.setId(R.mipmap.home_menu_video);
        video.urlPath="http://img3.duitang.com/uploads/blog/201407/15/20140715113532_VBnEy.thumb.700_0.jpeg";
        listDatas.add(video);
        return listDatas;
    }

    /**
     * Same four-entry shape as getHomeColumnList. The image paths repeat the first list's paths in
     * the same order, and only the names and mipmap ids differ.
     */
    public static List<ColumnBean> getHomeColumnList2() {
        List<ColumnBean> listDatas = new ArrayList<>();
        ColumnBean findGoods = new ColumnBean();
        findGoods.name = "快速找货";
        findGoods.urlPath="http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        findGoods.setId(R.mipmap.home_menu_find);
        listDatas.add(findGoods);
        ColumnBean teamBuy = new ColumnBean();
        teamBuy.name = "团购";
        teamBuy.setId(R.mipmap.home_menu_cheap);
        teamBuy.urlPath="http://img3.duitang.com/uploads/item/201606/12/20160612185411_vaNir.thumb.700_0.jpeg";
        listDatas.add(teamBuy);
        ColumnBean hotSales = new ColumnBean();
        hotSales.name = "热卖排行";
        hotSales.setId(R.mipmap.home_menu_top);
        hotSales.urlPath="http://img3.duitang.com/uploads/item/201606/21/20160621134100_RnsFy.thumb.700_0.jpeg";
        listDatas.add(hotSales);
        ColumnBean findGoodList = new ColumnBean();
        findGoodList.name = "找货单";
        findGoodList.setId(R.mipmap.home_menu_order);
        findGoodList.urlPath="http://img3.duitang.com/uploads/blog/201407/15/20140715113532_VBnEy.thumb.700_0.jpeg";
        listDatas.add(findGoodList);
        return listDatas;
    }

    /**
     * Four banner pages whose titles differ only by a trailing digit from 1 to 4. All four share
     * one URL string.
     */
    public static List<PageBean> getHomeList() {
        List<PageBean> listDatas = new ArrayList<>();
        PageBean temp = new PageBean();
        temp.setTitle("都柏林初印象1");
        temp.setUrl("http://www.solutions.example:80/solution/31511.jhtml");
        listDatas.add(temp);
        PageBean temp2 = new PageBean();
        temp2.setTitle("都柏林初印象2");
        temp2.setUrl("http://www.solutions.example:80/solution/31511.jhtml");
        listDatas.add(temp2);
        PageBean temp3 = new PageBean();
        temp3.setTitle("都柏林初印象3");
        temp3.setUrl("http://www.solutions.example:80/solution/31511.jhtml");
        listDatas.add(temp3);
        PageBean temp4 = new PageBean();
        temp4.setTitle("都柏林初印象4");
        temp4.setUrl("http://www.solutions.example:80/solution/31511.jhtml");
        listDatas.add(temp4);
        return listDatas;
    }

    /**
     * Eight hot-search items built from four names repeated twice, so entries 0–3 and 4–7 carry
     * identical names in the same order.
     */
    public static List<SearchItemBean> getHotList() {
        List<SearchItemBean> listDatas = new ArrayList<>();
        SearchItemBean temp = new SearchItemBean();
        temp.name = "都柏林初印象";
        listDatas.add(temp);
        SearchItemBean temp3 = new SearchItemBean();
        temp3.name = "柏林的城市魅力";
        listDatas.add(temp3);
        SearchItemBean temp4 = new SearchItemBean();
        temp4.name = "让你爱上喝水的杯子";
        listDatas.add(temp4);
        SearchItemBean temp5 = new SearchItemBean();
        temp5.name = "小森复古邮差包";
        listDatas.add(temp5);
        SearchItemBean temp6 = new SearchItemBean();
        temp6.name = "都柏林初印象";
        listDatas.add(temp6);
        SearchItemBean temp7 = new SearchItemBean();
        temp7.name = "柏林的城市魅力";
        listDatas.add(temp7);
        SearchItemBean temp8 = new SearchItemBean();
        temp8.name = "让你爱上喝水的杯子";
        listDatas.add(temp8);
        SearchItemBean temp9 = new SearchItemBean();
        temp9.name = "小森复古邮差包";
        listDatas.add(temp9);
        return listDatas;
    }

    /**
     * Four history items with distinct names and no other fields set.
     */
    public static List<SearchItemBean> getHistoryList() {
        List<SearchItemBean> listDatas = new ArrayList<>();
        SearchItemBean temp = new SearchItemBean();
        temp.name = "都柏林初印象";
        listDatas.add(temp);
        SearchItemBean temp3 = new SearchItemBean();
        temp3.name = "城市魅力";
        listDatas.add(temp3);
        SearchItemBean temp4 = new SearchItemBean();
        temp4.name = "喝水的杯子";
        listDatas.add(temp4);
        SearchItemBean temp5 = new SearchItemBean();
        temp5.name = "复古邮差包";
        listDatas.add(temp5);
        return listDatas;
    }

    public static List<BrandBean> getBrandList() {
        List<BrandBean> listDatas = new ArrayList<>();
        // i runs from 0 to 11, giving 12 brands. The int is concatenated onto the name prefix, so
        // the first ends in "0" and the last in "11".
        for (int i = 0; i < 12; i++) {
            BrandBean head = new BrandBean();
            head.Name = "品牌" + i;
            listDatas.add(head);
        }
        return listDatas;
    }

    /**
     * A one-element list holding a default-constructed bean; its field values are whatever the
     * bean's constructor leaves.
     */
    public static List<AddGuideBean> getAddData() {
        List<AddGuideBean> listDatas = new ArrayList<>();
        listDatas.add(new AddGuideBean());
        return listDatas;
    }

    /**
     * Same as getAddData: a single default bean, so the list size is one.
     */
    public static List<AddSolutionBean> getAddSolutionData() {
        List<AddSolutionBean> listDatas = new ArrayList<>();
        listDatas.add(new AddSolutionBean());
        return listDatas;
    }

    public static List<HallBean> getHallList() {
        List<HallBean> listDatas = new ArrayList<>();
        // Twelve halls that all share one mipmap logo id and one head image path; only the index
        // suffix of the name differs.
        for (int i = 0; i < 12; i++) {
            HallBean head = new HallBean();
            head.Id = R.mipmap.logo_1;
            head.Name = "品牌" + i;
            head.Head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
            listDatas.add(head);
        }
        return listDatas;
    }

    /**
     * Identical to getHallList except for the logo id, so the two lists differ only in each bean's
     * Id.
     */
    public static List<HallBean> getHallList2() {
        List<HallBean> listDatas = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            HallBean head = new HallBean();
            head.Id = R.mipmap.logo_2;
            head.Name = "品牌" + i;
            head.Head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
            listDatas.add(head);
        }
        return listDatas;
    }

    /**
     * Four specialists that share the same company, resume and head image; only the name field
     * differs.
     */
    public static List<SpecialBean> getSpecialList() {
        List<SpecialBean> listDatas = new ArrayList<>();
        SpecialBean temp = new SpecialBean();
        temp.name = "初印象";
        temp.company = "都柏林初印象";
        temp.resume = "都柏林初印象,喝水的杯子";
        temp.head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        listDatas.add(temp);

        SpecialBean temp3 = new SpecialBean();
        temp3.name = "城市魅力";
        temp3.company = "都柏林初印象";
        temp3.resume = "都柏林初印象,喝水的杯子";
        temp3.head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        listDatas.add(temp3);

        SpecialBean temp4 = new SpecialBean();
        temp4.name = "喝水的杯子";
        temp4.company = "都柏林初印象";
        temp4.resume = "都柏林初印象,喝水的杯子";
        temp4.head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        listDatas.add(temp4);

        SpecialBean temp5 = new SpecialBean();
        temp5.name = "复古邮差包";
        temp5.company = "都柏林初印象";
        temp5.resume = "都柏林初印象,喝水的杯子";
        temp5.head = "http://img3.duitang.com/uploads/item/201606/12/20160612185408_yFSaX.jpeg";
        listDatas.add(temp5);
        return listDatas;
    }

    public static List<ScopeBean> getScopeList() {
        List<ScopeBean> listDatas = new ArrayList<>();
        // Six scopes named with suffixes 0 through 5.
        for (int i = 0; i < 6; i++) {
            ScopeBean scope = new ScopeBean();
            scope.name = "我的经营范围" + i;
            listDatas.add(scope);
        }
        return listDatas;
    }

    /**
     * Six default AddressBeans. Their contents depend entirely on AddressBean's constructor.
     */
    public static List<AddressBean> getAddressList() {
        List<AddressBean> listDatas = new ArrayList<AddressBean>();
        for (int i = 0; i < 6; i++) {
            listDatas.add(new AddressBean());
        }
        return listDatas;
    }

    public static List<GoodBean> getGoodList() {
        List<GoodBean> listDatas = new ArrayList<GoodBean>();
        // Two default GoodBeans per call, also used as each order's goods.
        for (int i = 0; i < 2; i++) {
            listDatas.add(new GoodBean());
        }
        return listDatas;
    }

    public static List<OrderBean> getOrderList() {
        List<OrderBean> listDatas = new ArrayList<OrderBean>();
        for (int i = 0; i < 5; i++) {
            OrderBean temp = new OrderBean();
            // Each order gets its own new list from getGoodList, so changing one order's goods
            // list does not touch another order's list.
            temp.setOrderGoodsList(getGoodList());
            listDatas.add(temp);
        }
        return listDatas;
    }

    /**
     * Four entries with the same message, the same timestamp string and an empty third argument,
     * so every row renders alike.
     */
    public static List<ExpressInfoBean> getExpressInfos() {
        List<ExpressInfoBean> list = new ArrayList<>();
        list.add(new ExpressInfoBean("您的快递已经签收", "2016-09-09 09:10:30", ""));
        list.add(new ExpressInfoBean("您的快递已经签收", "2016-09-09 09:10:30", ""));
        list.add(new ExpressInfoBean("您的快递已经签收", "2016-09-09 09:10:30", ""));
        list.add(new ExpressInfoBean("您的快递已经签收", "2016-09-09 09:10:30", ""));
        return list;
    }

}
