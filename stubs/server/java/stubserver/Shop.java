// Stand-in for the app's shop backend (replaces the remote server behind ApiManagerService): in-memory state
// seeded from seed.json, one method per endpoint. State lives as long as the server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Shop {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 24L * 3600 * 1000;

    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, List<JsonObject>> clients = new HashMap<>();
    private final List<JsonObject> members, addresses, invoices, articles, videos, goods, requests, orders, tbOrders;
    private final JsonObject seed, bank, banners, tracking;
    private final Random random = new Random();
    private int nextId = 1000;

    Shop(String host) {
        String text = read("/stubserver/seed.json").replace("${host}", host);
        Matcher m = Pattern.compile("\\$\\{now([+-]\\d+)d\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, time(Integer.parseInt(m.group(1))));
        }
        seed = new JsonParser().parse(m.appendTail(sb).toString()).getAsJsonObject();
        members = list(seed, "members");
        for (JsonObject member : members) {
            passwords.put(s(member, "memberName"), member.remove("password").getAsString());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("clients").entrySet()) {
            clients.put(Integer.valueOf(e.getKey()), list(e.getValue().getAsJsonArray()));
        }
        addresses = list(seed, "addresses");
        invoices = list(seed, "invoices");
        articles = list(seed, "articles");
        videos = list(seed, "videos");
        goods = list(seed, "goods");
        requests = list(seed, "requests");
        orders = list(seed, "orders");
        tbOrders = list(seed, "teamBuyOrders");
        bank = seed.getAsJsonObject("bankAccount");
        banners = seed.getAsJsonObject("banners");
        tracking = seed.getAsJsonObject("tracking");
    }

    /** The demo user's login name and password, for the start banner. */
    String demo() {
        String name = s(members.get(0), "memberName");
        return name + " / " + passwords.get(name) + " (" + s(members.get(0), "memberTruename") + ")";
    }

    /** The shop's web pages that the app opens in a WebView, or null when no page has that path. */
    synchronized String page(String path, Map<String, String> p) {
        StringBuilder b = new StringBuilder();
        switch (path) {
            case "front/teambuy/shopInfo":
                JsonObject g = find(goods, "teamBuyGoodsId", n(p.get("teamBuyGoodsId")));
                if (g == null) {
                    return null;
                }
                b.append("<h3>").append(s(g, "teamBuyTitle")).append("</h3><p>").append(s(g, "teamBuyContent"))
                        .append("</p><p>团购价 ¥").append(s(g, "teamBuyPrice")).append("</p><p>")
                        .append(s(g, "startTimeStr")).append(" 至 ").append(s(g, "endTimeStr")).append("</p>")
                        .append("<button onclick=\"location.href='/front/appclient/teambuy/token/teamPlaceOrder?teamBuyGoodsId=")
                        .append(s(g, "teamBuyGoodsId")).append("&appToken='+app.getToken()\">参团</button>");
                break;
            case "front/productSorting":
                List<JsonObject> sorted = new ArrayList<>(goods);
                Collections.sort(sorted, (x, y) -> n(s(y, "beTeamBuyCount")) - n(s(x, "beTeamBuyCount")));
                for (JsonObject r : sorted) {
                    b.append("<p>").append(s(r, "teamBuyName")).append(" 已团 ").append(s(r, "beTeamBuyCount")).append("</p>");
                }
                break;
            case "front/teamBuyApply/list":
            case "front/appclient/teambuy/token/teamPlaceOrder":
                Integer uid = tokens.get(v(p, "appToken"));
                if (uid == null) {
                    return "<p>登录已过期，请重新登录</p>";
                }
                if (path.endsWith("teamPlaceOrder") && !p.containsKey("orderId")) {
                    JsonObject joined = join(uid, find(goods, "teamBuyGoodsId", n(p.get("teamBuyGoodsId"))));
                    return joined == null ? null : "<script>location.replace('teamPlaceOrder?appToken=" + v(p, "appToken")
                            + "&orderId=" + s(joined, "orderId") + "')</script>";
                }
                for (JsonObject o : tbOrders) {
                    if (i(o, "memberId") == uid && (!p.containsKey("orderId") || s(o, "orderId").equals(p.get("orderId")))) {
                        b.append("<p>").append(s(o, "storeName")).append(" 订单 ").append(s(o, "orderSn"))
                                .append(" 合计 ¥").append(s(o, "orderTotalPrice")).append("</p>");
                        if (p.containsKey("orderId")) {
                            b.append(placeOrder(o, v(p, "appToken")));
                        }
                    }
                }
                break;
            default:
                for (JsonObject a : articles) {
                    if (path.startsWith("article/") && s(a, "url").endsWith("/" + path)) {
                        b.append("<h3>").append(s(a, "title")).append("</h3><p>").append(s(a, "desc")).append("</p>");
                    }
                }
                if (b.length() == 0) {
                    return null;
                }
        }
        return "<html><head><meta charset=\"UTF-8\"></head><body>" + b + "</body></html>";
    }

    /** The order page's address and pay controls; the page keeps the address it is handed on the order. */
    private static String placeOrder(JsonObject o, String token) {
        JsonObject a = o.getAsJsonObject("address");
        return "<p id=\"addr\">收货地址: " + s(a, "trueName") + " " + s(a, "mobPhone") + " " + s(a, "areaInfo").replace(",", "")
                + s(a, "address") + "</p><button onclick=\"app.selectAddress()\">选择收货地址</button>"
                + (s(o, "paymentState").equals("0") ? "<button onclick=\"app.pay('" + s(o, "orderId") + "','1')\">微信支付</button>" : "<p>已付款</p>")
                + "<script>function onAddress(a){document.getElementById('addr').textContent='收货地址: '+a.trueName+' '+a.mobPhone+' '"
                + "+a.areaInfo.replace(/,/g,'')+a.address;var x=new XMLHttpRequest();x.open('GET','/front/appclient/teambuy/token/orderAddress?appToken="
                + token + "&orderId=" + s(o, "orderId") + "&addressId='+a.addressId);x.send();}</script>";
    }

    /** Answers one request, or null when no endpoint has that path. */
    synchronized JsonObject handle(String path, Map<String, String> p, String fileName, byte[] file) {
        Integer uid = tokens.get(p.containsKey("appToken") ? p.get("appToken") : "");
        if ((path.contains("/token/") || path.endsWith("/checkToken")) && uid == null) {
            return fail(3, "登录已过期，请重新登录");
        }
        switch (path) {
            case "front/loginCheck4App": return login(p);
            case "front/appclient/checkToken": return data(new JsonObject());
            case "front/logout4App": tokens.remove(p.get("appToken")); return data(new JsonObject());
            case "front/forget/getValid": return sms(p.get("mobile"), false);
            case "front/forget/resetPhoneCheckCode": return sms(p.get("mobile"), true);
            case "front/register": return register(p);
            case "front/forget/updatePwd4H5": return resetPassword(p);
            case "front/appclient/member/token/updateMember": return rename(uid, p.get("memberTruename"));
            case "app_channel/getAdvData.jhtml": return data(banners.has(v(p, "advSpaceId")) ? banners.get(v(p, "advSpaceId")) : new JsonArray());
            case "app_channel/list.jhtml": return articles(p);
            case "front/teambuy/shopList": return shopList(p);
            case "front/appclient/order/token/list": return teamBuyOrders(uid, p);
            case "front/appclient/order/token/payBill": return payBill(uid, p);
            case "front/appclient/teambuy/token/orderAddress": return orderAddress(uid, p);
            case "front/appclient/order/updatePaymentStatus": return paymentStatus(uid, p);
            case "front/appclient/order/token/orderList": return orderList(uid, p);
            case "front/appclient/order/token/orderInfo": return orderInfo(uid, p.get("orderId"));
            case "front/appclient/order/token/confirmationOfGoodsReceipt": return confirmReceipt(uid, p.get("orderId"));
            case "front/appclient/order/token/confirmOrderPay": return confirmPay(uid, p, fileName, file);
            case "front/appclient/order/getSubOrderByParentId": return subOrders(p.get("parentId"));
            case "front/appclient/order/getPostMsg": return postMsg(v(p, "orderId"));
            case "front/appclient/member/token/queryMember": return data(page(clients(uid), p));
            case "front/appclient/member/token/addMember": return addClient(uid, p);
            case "front/appclient/member/token/listUserAddress": return data(myAddresses(uid));
            case "front/appclient/member/token/getDefaultAddress": return defaultAddress(uid);
            case "front/appclient/member/token/setDefaultAddress": return setDefault(uid, n(p.get("id")));
            case "front/appclient/member/token/addUserAddress": return saveAddress(uid, p.get("data"), false);
            case "front/appclient/member/token/updateUserAddress": return saveAddress(uid, p.get("data"), true);
            case "front/appclient/member/token/deleteUserAddress": return deleteAddress(uid, n(p.get("id")));
            case "front/appclient/invoice/token/invoiceInfo": return invoiceList(uid, n(p.get("clientMemberId")));
            case "front/appclient/invoice/token/saveInvoice": return saveInvoice(uid, p.get("invoiceJsondata"), false);
            case "front/appclient/invoice/token/updateInvoice": return saveInvoice(uid, p.get("invoiceJsondata"), true);
            case "front/appclient/productreq/token/productHdrList": return requestList(uid, p);
            case "front/appclient/productreq/token/productKeepList": return keepList(uid, p);
            case "front/appclient/productreq/token/productReqPay": return submitOrder(uid, p);
            case "front/appclient/productreq/token/addProductHdr": return addRequest(uid, p);
            default: return path.startsWith("data/") ? videoList(path.split("/")) : null;
        }
    }

    // ===== accounts =====

    private JsonObject login(Map<String, String> p) {
        JsonObject m = member(p.get("userName"));
        if (m == null || !v(p, "password").equals(passwords.get(p.get("userName")))) {
            return fail(0, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(m, "memberId"));
        JsonObject a = new JsonObject();
        a.addProperty("appToken", token);
        a.add("member", m);
        return attrs(a);
    }

    /** The SMS stand-in: the code is kept for the mobile and written to the console. */
    private JsonObject sms(String mobile, boolean mustExist) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail(0, "请输入正确的手机号");
        }
        if (mustExist != (member(mobile) != null)) {
            return fail(0, mustExist ? "该手机号未注册" : "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS] " + mobile + " 验证码: " + code);
        return attrs(new JsonObject());
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = v(p, "memberName");
        if (member(mobile) != null) {
            return fail(0, "该手机号已注册");
        }
        if (!v(p, "checkCode").equals(codes.get(mobile))) {
            return fail(0, "验证码错误");
        }
        if (v(p, "memberPasswd").length() < 6) {
            return fail(0, "密码不能少于6位");
        }
        JsonObject m = new JsonObject();
        m.addProperty("memberId", nextId++);
        m.addProperty("memberName", mobile);
        m.addProperty("memberAvatar", "");
        members.add(m);
        passwords.put(mobile, p.get("memberPasswd"));
        codes.remove(mobile);
        return attrs(new JsonObject());
    }

    private JsonObject resetPassword(Map<String, String> p) {
        String mobile = v(p, "memberName");
        if (member(mobile) == null) {
            return fail(0, "该手机号未注册");
        }
        if (!v(p, "resetPhoneCheckCode").equals(codes.get(mobile))) {
            return fail(0, "验证码错误");
        }
        if (v(p, "newPasswd").length() < 6) {
            return fail(0, "密码不能少于6位");
        }
        passwords.put(mobile, p.get("newPasswd"));
        codes.remove(mobile);
        return attrs(new JsonObject());
    }

    private JsonObject rename(int uid, String name) {
        if (name == null || name.trim().isEmpty()) {
            return fail(0, "用户名不能为空");
        }
        JsonObject m = find(members, "memberId", uid);
        m.addProperty("memberTruename", name.trim());
        return attrs(m);
    }

    // ===== content and team-buy =====

    private JsonObject articles(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : articles) {
            if ((!p.containsKey("channelId") || s(a, "channelId").equals(p.get("channelId")))
                    && (!p.containsKey("isToTop") || s(a, "isToTop").equals(p.get("isToTop")))
                    && (!p.containsKey("keyword") || (s(a, "title") + s(a, "desc")).contains(p.get("keyword")))) {
                rows.add(a);
            }
        }
        return data(page(rows, p));
    }

    private JsonObject videoList(String[] parts) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : videos) {
            if (parts.length == 4 && s(o, "type").equals(parts[1])) {
                rows.add(o);
            }
        }
        return parts.length == 4 ? data(page(rows, n(parts[3]), n(parts[2]))) : null;
    }

    private JsonObject shopList(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            if (i(g, "teamBuyGoodsId") > n(p.get("maxTeamBuyGoodsId"))) {
                rows.add(g);
            }
        }
        return data(page(rows, p));
    }

    private JsonObject teamBuyOrders(int uid, Map<String, String> p) {
        List<String> states = Arrays.asList(v(p, "orderStates").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : tbOrders) {
            if (i(o, "memberId") == uid && (v(p, "orderStates").isEmpty() || states.contains(s(o, "orderState")))) {
                rows.add(o);
            }
        }
        return data(page(rows, p));
    }

    /** 参团: one piece of the goods at the team-buy price, an unpaid order to the member's default address. */
    private JsonObject join(int uid, JsonObject g) {
        if (g == null) {
            return null;
        }
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", i(g, "goodsId"));
        line.addProperty("goodsName", s(g, "goodsName"));
        line.addProperty("goodsImage", s(g, "goodsImage"));
        line.addProperty("goodsPrice", s(g, "teamBuyPrice"));
        line.addProperty("goodsNum", "1");
        JsonArray lines = new JsonArray();
        lines.add(line);
        int id = nextId++;
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(id));
        o.addProperty("memberId", uid);
        o.addProperty("storeId", s(g, "storeId"));
        o.addProperty("storeName", s(g, "storeName"));
        o.addProperty("goodsNum", "1");
        o.addProperty("orderTotalPrice", s(g, "teamBuyPrice"));
        o.addProperty("shippingFee", "0");
        o.addProperty("payMessage", "");
        o.addProperty("orderSn", "TB" + id);
        o.addProperty("createTime", time(0));
        o.addProperty("shippingCode", "");
        JsonObject a = find(myAddresses(uid), "isDefault", 1);
        o.add("address", parse(a == null ? "{\"areaInfo\":\"\"}" : a.toString()));
        o.addProperty("orderState", "10");
        o.addProperty("paymentState", "0");
        o.addProperty("orderType", "0");
        o.addProperty("groupId", s(g, "teamBuyGoodsId"));
        o.add("orderGoodsList", lines);
        tbOrders.add(0, o);
        g.addProperty("beTeamBuyCount", String.valueOf(i(g, "beTeamBuyCount") + 1));
        return o;
    }

    private JsonObject orderAddress(int uid, Map<String, String> p) {
        JsonObject o = find(tbOrders, "orderId", n(p.get("orderId")));
        JsonObject a = find(myAddresses(uid), "addressId", n(p.get("addressId")));
        if (o == null || a == null || i(o, "memberId") != uid) {
            return fail(0, "订单或地址不存在");
        }
        o.add("address", parse(a.toString()));
        return data(o);
    }

    /** WXPayEntryActivity reports a paid order: it then waits for shipping (待发货). */
    private JsonObject paymentStatus(Integer uid, Map<String, String> p) {
        JsonObject o = find(tbOrders, "orderId", n(p.get("orderId")));
        if (uid == null || o == null || i(o, "memberId") != uid) {
            return fail(0, "订单不存在");
        }
        o.addProperty("paymentState", v(p, "payMentState"));
        o.addProperty("orderState", "20");
        return data(new JsonObject());
    }

    private JsonObject payBill(int uid, Map<String, String> p) {
        JsonObject o = find(tbOrders, "orderId", n(p.get("orderId")));
        if (o == null || i(o, "memberId") != uid) {
            return fail(0, "订单不存在");
        }
        JsonObject a = new JsonObject();
        a.addProperty("bankAccount", bank.toString());
        return attrs(a);
    }

    // ===== orders from sourcing offers =====

    private JsonObject orderList(int uid, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            if (i(o, "memberId") == uid && i(o, "parentId") == 0 && any(p, "orderState", o) && any(p, "paymentState", o)) {
                rows.add(o);
            }
        }
        Collections.reverse(rows);
        return data(page(rows, p));
    }

    /** "" or -1 (or no key) matches every value. */
    private static boolean any(Map<String, String> p, String key, JsonObject o) {
        String want = v(p, key);
        return want.isEmpty() || want.equals("-1") || want.equals(s(o, key));
    }

    private JsonObject orderInfo(int uid, String orderId) {
        JsonObject o = order(uid, orderId);
        if (o == null) {
            return fail(0, "订单不存在");
        }
        JsonObject a = new JsonObject();
        a.add("order", o);
        a.add("invoice", find(invoices, "invId", i(o, "invoiceId")));
        a.add("bankAccount", bank);
        return attrs(a);
    }

    private JsonObject confirmReceipt(int uid, String orderId) {
        JsonObject o = order(uid, orderId);
        if (o == null || i(o, "orderState") != 30) {
            return fail(0, o == null ? "订单不存在" : "当前订单状态不能确认收货");
        }
        for (JsonObject c : orders) {
            if (c == o || i(c, "parentId") == i(o, "orderId")) {
                c.addProperty("orderState", 40);
            }
        }
        return attrs(new JsonObject());
    }

    /** Bank transfer: records the remark and the voucher; the payment then waits for review (never paid here). */
    private JsonObject confirmPay(int uid, Map<String, String> p, String fileName, byte[] file) {
        JsonObject o = order(uid, p.get("orderId"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        JsonObject common = o.getAsJsonObject("orderCommon");
        if (i(o, "orderState") != 10 || i(o, "paymentState") != 0) {
            return fail(0, "当前订单状态不能付款");
        }
        if (s(common, "stopPayDateStr").compareTo(time(0)) < 0) {
            return fail(0, "订单已超过付款时限");
        }
        if (file != null) {
            String path = "/upload/voucher/" + i(o, "orderId") + "_" + (nextId++)
                    + (fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg");
            files.put(path, file);
            common.addProperty("voucherImgPath", path);
        }
        common.addProperty("voucherRemark", v(p, "voucherRemark"));
        o.addProperty("paymentState", 1);
        o.addProperty("paymentTimeString", time(0));
        return attrs(new JsonObject());
    }

    private JsonObject subOrders(String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            if (i(o, "parentId") != 0 && s(o, "parentId").equals(parentId)) {
                rows.add(o);
            }
        }
        return data(rows);
    }

    /** attrs.postMsg is a JSON string {status, message, data:[{time, context}]}; status 2 = nothing to show. */
    private JsonObject postMsg(String orderId) {
        JsonObject msg = new JsonObject();
        boolean has = tracking.has(orderId);
        msg.addProperty("status", has ? 1 : 2);
        msg.addProperty("message", has ? "ok" : "暂无物流信息");
        if (has) {
            msg.add("data", tracking.get(orderId));
        }
        JsonObject a = new JsonObject();
        a.addProperty("postMsg", msg.toString());
        return attrs(a);
    }

    private JsonObject submitOrder(int uid, Map<String, String> p) {
        int priceType = n(p.get("priceType"));
        int invoiceId = n(p.get("invoiceId"));
        if (priceType == 2 && (invoiceId == 0 || !mine(uid, i(find(invoices, "invId", invoiceId), "memberId")))) {
            return fail(0, "您选择的是含票价，请完善发票信息");
        }
        JsonObject address = parse(p.get("addressJson"));
        if (address == null || s(address, "trueName").isEmpty()) {
            return fail(0, "请选择您的收货地址");
        }
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        JsonObject hdr = null;
        for (String offerId : v(p, "offerIds").split(",")) {
            JsonObject[] f = offer(uid, offerId.trim());
            if (f == null) {
                return fail(0, "报价不存在");
            }
            if (hdr != null && hdr != f[0]) {
                return fail(0, "不同找货单产品暂无法合并付款，请分开下单");
            }
            hdr = f[0];
            JsonObject of = f[2];
            BigDecimal price = dec(s(of, priceType == 2 ? "finalPriceHasTax" : "finalPriceNoTax"));
            if (s(of, "offerValidTimeStr").compareTo(time(0)) < 0 || i(of, "isSelect") == 1) {
                return fail(0, "报价已过期或已下单");
            }
            if (price.signum() <= 0) {
                return fail(0, "该报价没有所选的价格类型");
            }
            amount = amount.add(price.multiply(dec(s(of, "storeAmount"))));
            if (i(of, "finalShippingType") == 2) {
                fee = fee.add(dec(s(of, "finalShippingFee")));
            }
            JsonObject g = new JsonObject();
            g.addProperty("brandName", s(f[1], "brand"));
            g.addProperty("goodsModel", s(f[1], "model"));
            g.addProperty("goodsPrice", money(price));
            g.addProperty("goodsNum", s(of, "storeAmount"));
            g.addProperty("receiveGoodsTime", s(of, "receiveGoodsTime"));
            g.addProperty("offerValidTimeStr", s(of, "offerValidTimeStr"));
            g.addProperty("finalShippingType", i(of, "finalShippingType"));
            list.add(g);
            chosen.add(of);
        }
        for (JsonObject of : chosen) {
            of.addProperty("isSelect", 1);
        }
        JsonObject client = find(clients(uid), "memberId", n(p.get("clientMemberId")));
        int id = nextId++;
        JsonObject common = new JsonObject();
        common.addProperty("orderId", id);
        common.addProperty("clientMemberId", v(p, "clientMemberId"));
        common.addProperty("clientCompany", client != null ? s(client, "memberCompany") : s(hdr, "memberCompany"));
        common.addProperty("clientTrueName", client != null ? s(client, "memberTruename") : s(hdr, "customer"));
        common.addProperty("clientName", client != null ? s(client, "memberMobile") : s(hdr, "customerPhone"));
        common.addProperty("stopPayDateStr", time(3));
        common.addProperty("voucherImgPath", "");
        common.addProperty("voucherRemark", "");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.addProperty("memberId", uid);
        o.addProperty("parentId", 0);
        o.addProperty("orderState", 10);
        o.addProperty("paymentState", 0);
        o.addProperty("priceType", priceType);
        o.addProperty("payType", v(p, "payType"));
        o.addProperty("invoiceId", priceType == 2 ? invoiceId : 0);
        o.addProperty("goodsAmount", money(amount));
        o.addProperty("shippingFee", money(fee));
        o.addProperty("orderTotalPrice", money(amount.add(fee)));
        o.addProperty("payMessage", "YQQ" + id);
        o.addProperty("createTime", time(0));
        o.addProperty("orderMessage", v(p, "orderMessage"));
        o.addProperty("paymentTimeString", "");
        o.addProperty("clientName", s(common, "clientName"));
        o.addProperty("shipingName", "");
        o.addProperty("shippingCode", "");
        o.addProperty("shippingTimeStr", "");
        o.add("address", address);
        o.add("orderCommon", common);
        o.add("orderGoodsList", list);
        orders.add(o);
        JsonObject a = new JsonObject();
        a.addProperty("mainOrderId", String.valueOf(id));
        return attrs(a);
    }

    // ===== sourcing requests =====

    private JsonObject requestList(int uid, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : requests) {
            if (i(h, "memberId") == uid) {
                for (JsonElement pr : h.getAsJsonArray("productRequestList")) {
                    for (JsonElement of : pr.getAsJsonObject().getAsJsonArray("offerList")) {
                        JsonObject o = of.getAsJsonObject();
                        o.addProperty("outOfDate", s(o, "offerValidTimeStr").compareTo(time(0)) < 0 ? 1 : 0);
                    }
                }
                rows.add(h);
            }
        }
        Collections.reverse(rows);
        return data(page(rows, p));
    }

    /** Products of the user's paid or progressed orders, newest first, one row per brand + model. */
    private JsonObject keepList(int uid, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int k = orders.size() - 1; k >= 0; k--) {
            JsonObject o = orders.get(k);
            if (i(o, "memberId") != uid || i(o, "parentId") != 0 || (i(o, "orderState") == 10 && i(o, "paymentState") == 0)) {
                continue;
            }
            for (JsonElement e : o.getAsJsonArray("orderGoodsList")) {
                JsonObject g = e.getAsJsonObject();
                if (!seen.contains(s(g, "brandName") + "|" + s(g, "goodsModel"))) {
                    seen.add(s(g, "brandName") + "|" + s(g, "goodsModel"));
                    JsonObject r = new JsonObject();
                    r.addProperty("brand", s(g, "brandName"));
                    r.addProperty("model", s(g, "goodsModel"));
                    r.addProperty("amount", s(g, "goodsNum"));
                    r.addProperty("offerType", i(o, "priceType"));
                    rows.add(r);
                }
            }
        }
        return data(page(rows, p));
    }

    private JsonObject addRequest(int uid, Map<String, String> p) {
        JsonObject client = find(clients(uid), "memberId", n(p.get("clientMemberId")));
        if (client == null) {
            return fail(0, "企业信息不可为空");
        }
        String[] ids = v(p, "address").split(",", 4);
        if (ids.length < 4 || ids[3].trim().isEmpty()) {
            return fail(0, "请填写详细收货地址");
        }
        JsonArray products;
        try {
            products = new JsonParser().parse(v(p, "productRequestListJsonStr")).getAsJsonArray();
        } catch (RuntimeException e) {
            products = new JsonArray();
        }
        if (products.size() == 0) {
            return fail(0, "请添加要找的商品");
        }
        JsonObject addr = new JsonObject();
        addr.addProperty("addressId", nextId++);
        addr.addProperty("memberId", i(client, "memberId"));
        addr.addProperty("trueName", s(client, "memberTruename"));
        addr.addProperty("mobPhone", s(client, "memberMobile"));
        addr.addProperty("companyName", s(client, "memberCompany"));
        addr.addProperty("provinceId", n(ids[0]));
        addr.addProperty("cityId", n(ids[1]));
        addr.addProperty("areaId", n(ids[2]));
        addr.addProperty("areaInfo", v(p, "area"));
        addr.addProperty("address", ids[3]);
        addr.addProperty("zipCode", "");
        addr.addProperty("isDefault", "0");
        addresses.add(addr);
        for (JsonElement e : products) {
            e.getAsJsonObject().addProperty("productRequestId", nextId++);
            e.getAsJsonObject().add("offerList", new JsonArray());
        }
        JsonObject def = find(myAddresses(uid), "isDefault", 1);
        int id = nextId++;
        JsonObject h = new JsonObject();
        h.addProperty("requestHdrId", id);
        h.addProperty("requestNo", "XQ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        h.addProperty("memberId", uid);
        h.addProperty("createTime", time(0));
        h.addProperty("clientMemberId", i(client, "memberId"));
        h.addProperty("customer", s(client, "memberTruename"));
        h.addProperty("customerPhone", s(client, "memberMobile"));
        h.addProperty("memberCompany", s(client, "memberCompany"));
        h.addProperty("area", v(p, "area"));
        h.addProperty("address", v(p, "address"));
        h.addProperty("remark", v(p, "remark"));
        h.addProperty("memberAddressId", def == null ? 0 : i(def, "addressId"));
        h.addProperty("customerAddressId", i(addr, "addressId"));
        h.add("productRequestList", products);
        requests.add(h);
        return attrs(new JsonObject());
    }

    /** {request header, product, offer} of an offer on one of the user's requests. */
    private JsonObject[] offer(int uid, String offerId) {
        for (JsonObject h : requests) {
            for (JsonElement pr : h.getAsJsonArray("productRequestList")) {
                for (JsonElement of : pr.getAsJsonObject().getAsJsonArray("offerList")) {
                    if (i(h, "memberId") == uid && s(of.getAsJsonObject(), "offerId").equals(offerId)) {
                        return new JsonObject[]{h, pr.getAsJsonObject(), of.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    // ===== clients, addresses, invoices =====

    private List<JsonObject> clients(int uid) {
        if (!clients.containsKey(uid)) {
            clients.put(uid, new ArrayList<JsonObject>());
        }
        return clients.get(uid);
    }

    private boolean mine(int uid, int memberId) {
        return memberId == uid || find(clients(uid), "memberId", memberId) != null;
    }

    private JsonObject addClient(int uid, Map<String, String> p) {
        if (v(p, "memberTruename").isEmpty() || !v(p, "memberMobile").matches("1\\d{10}")) {
            return fail(0, "请填写客户姓名和正确的手机号");
        }
        if (find(clients(uid), "memberMobile", p.get("memberMobile")) != null) {
            return fail(0, "该客户已存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("memberId", String.valueOf(nextId++));
        c.addProperty("memberTruename", p.get("memberTruename"));
        c.addProperty("memberMobile", p.get("memberMobile"));
        c.addProperty("memberCompany", v(p, "memberCompany"));
        c.addProperty("addressInfo", "");
        c.addProperty("memberAreainfo", "");
        clients(uid).add(c);
        JsonObject a = new JsonObject();
        a.addProperty("memeberId", s(c, "memberId"));
        return attrs(a);
    }

    private List<JsonObject> myAddresses(int uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : addresses) {
            if (i(a, "memberId") == uid) {
                rows.add(a);
            }
        }
        return rows;
    }

    private JsonObject defaultAddress(int uid) {
        JsonObject a = new JsonObject();
        a.add("address", find(myAddresses(uid), "isDefault", 1));
        return attrs(a);
    }

    private JsonObject setDefault(int uid, int id) {
        JsonObject a = find(addresses, "addressId", id);
        if (a == null || !mine(uid, i(a, "memberId"))) {
            return fail(0, "地址不存在");
        }
        for (JsonObject o : addresses) {
            if (i(o, "memberId") == i(a, "memberId")) {
                o.addProperty("isDefault", o == a ? "1" : "0");
            }
        }
        return attrs(new JsonObject());
    }

    /** data is the AddressBean / SaveAddressBean JSON the app sends; an update may also touch a client's address. */
    private JsonObject saveAddress(int uid, String data, boolean update) {
        JsonObject in = parse(data);
        if (in == null) {
            return fail(0, "地址信息有误");
        }
        JsonObject a = update ? find(addresses, "addressId", i(in, "addressId")) : new JsonObject();
        if (a == null || (update && !mine(uid, i(a, "memberId")))) {
            return fail(0, "地址不存在");
        }
        JsonElement owner = a.get("memberId");
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            a.add(e.getKey(), e.getValue());
        }
        if (!update) {
            a.addProperty("addressId", nextId++);
            a.addProperty("memberId", uid);
            addresses.add(a);
            if (myAddresses(uid).size() == 1) {
                a.addProperty("isDefault", "1");
            }
        } else {
            a.add("memberId", owner);
        }
        a.addProperty("isDefault", s(a, "isDefault").equals("1") ? "1" : "0");
        return s(a, "isDefault").equals("1") ? setDefault(uid, i(a, "addressId")) : attrs(new JsonObject());
    }

    private JsonObject deleteAddress(int uid, int id) {
        JsonObject a = find(addresses, "addressId", id);
        if (a == null || !mine(uid, i(a, "memberId"))) {
            return fail(0, "地址不存在");
        }
        addresses.remove(a);
        return attrs(new JsonObject());
    }

    private JsonObject invoiceList(int uid, int clientMemberId) {
        int who = clientMemberId == 0 ? uid : clientMemberId;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : invoices) {
            if (mine(uid, who) && i(o, "memberId") == who) {
                rows.add(o);
            }
        }
        return data(rows);
    }

    private JsonObject saveInvoice(int uid, String data, boolean update) {
        JsonObject in = parse(data);
        if (in == null || s(in, "invCompany").isEmpty()) {
            return fail(0, "发票信息有误");
        }
        if (i(in, "memberId") == 0) {
            in.addProperty("memberId", uid);
        }
        JsonObject inv = update ? find(invoices, "invId", i(in, "invId")) : new JsonObject();
        if (inv == null || !mine(uid, i(in, "memberId")) || (update && !mine(uid, i(inv, "memberId")))) {
            return fail(0, update ? "发票不存在" : "客户不存在");
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            inv.add(e.getKey(), e.getValue());
        }
        if (!update) {
            inv.addProperty("invId", nextId++);
            invoices.add(inv);
        }
        JsonObject a = new JsonObject();
        a.add("invoice", inv);
        return attrs(a);
    }

    // ===== helpers =====

    private JsonObject member(String name) {
        for (JsonObject m : members) {
            if (s(m, "memberName").equals(name)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject order(int uid, String orderId) {
        JsonObject o = find(orders, "orderId", n(orderId));
        return o != null && i(o, "memberId") == uid ? o : null;
    }

    private static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            if (o.has(key) && s(o, key).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** page counts from 1; 0 (the client list asks for page 0) is taken as the first page too. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        return page(rows, n(p.get("page")), p.containsKey("count") ? n(p.get("count")) : 10);
    }

    private static JsonArray page(List<JsonObject> rows, int page, int count) {
        JsonArray out = new JsonArray();
        for (int k = Math.max(page - 1, 0) * count; k < rows.size() && out.size() < count; k++) {
            out.add(rows.get(k));
        }
        return out;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("error_code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject data(Object value) {
        return ok("data", value);
    }

    private static JsonObject attrs(Object value) {
        return ok("attrs", value);
    }

    private static JsonObject ok(String key, Object value) {
        JsonObject r = fail(1, "成功");
        r.add(key, value instanceof JsonElement ? (JsonElement) value : G.toJsonTree(value));
        return r;
    }

    private static JsonObject parse(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        return list(seed.getAsJsonArray(key));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int i(JsonObject o, String key) {
        return n(s(o, key));
    }

    private static String v(Map<String, String> p, String key) {
        return p.containsKey(key) ? p.get(key).trim() : "";
    }

    private static int n(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal dec(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Now plus the given days, as the app's "yyyy-MM-dd HH:mm:ss" text. */
    private static String time(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * DAY));
    }

    private static String read(String resource) {
        try (InputStream in = Shop.class.getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) {
                out.write(buf, 0, r);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed missing: " + resource, e);
        }
    }
}
