// Stand-in shop backend: the in-memory state, loaded from shop-data.json, and the order logic the routes share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Routes.*;

final class Store {

    static final String[] STATUS = {"待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "退款中", "拼团失败"};

    final JsonObject data;
    final JsonObject set;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** access_id -> user_id */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> SMS code */
    final Map<String, String> codes = new HashMap<>();
    /** upload path -> bytes */
    final Map<String, byte[]> uploads = new HashMap<>();
    private long seq = 1000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        set = data.getAsJsonObject("settings");
        for (String n : new String[]{"users", "addresses", "regions", "categories", "goods", "coupons", "coupon_logs",
                "account_logs", "comments", "orders", "groups", "cart", "focus", "returns", "withdrawals", "awards", "allots", "alerts"}) {
            tables.put(n, objs(data.get(n)));
        }
        long now = now();
        for (JsonObject c : t("coupon_logs")) if (d(c, "add_time") == 0) c.addProperty("add_time", now);
        for (JsonObject g : t("groups")) {
            g.addProperty("end_time", now + i(g, "hours_left") * 3600L);
            g.addProperty("state", "open");
        }
        for (JsonObject o : t("orders")) {
            JsonObject u = find("users", "user_id", s(o, "user_id"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject ref : objs(o.remove("goods"))) {
                items.add(item(goods(s(ref, "goods_id")), s(ref, "goods_attr_id"), i(ref, "goods_number"), u, ""));
            }
            fill(o, u, items, address(u, s(o, "address_id")), "0");
        }
    }

    // ---- tables and time ----

    List<JsonObject> t(String name) {
        return tables.get(name);
    }

    JsonObject find(String table, String key, String val) {
        for (JsonObject o : t(table)) if (s(o, key).equals(val)) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, String val) {
        return filter(t(table), o -> s(o, key).equals(val));
    }

    /** A row of table owned by the user, or a refusal. */
    JsonObject own(String table, String key, String val, JsonObject u, String missing) {
        JsonObject o = find(table, key, val);
        if (o == null || !s(o, "user_id").equals(s(u, "user_id"))) throw refuse(missing);
        return o;
    }

    /** Removes the user's rows of table whose key is in the comma-joined ids, or refuses when there is none. */
    void removeOwn(String table, String key, String ids, JsonObject u, String none) {
        List<String> l = Arrays.asList(ids.split(","));
        if (!t(table).removeIf(o -> s(o, "user_id").equals(s(u, "user_id")) && l.contains(s(o, key)))) throw refuse(none);
    }

    String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000));
    }

    static long sec(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String md5(String s) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ----

    String rank(JsonObject u) {
        return u == null ? "0" : s(u, "user_rank");
    }

    JsonObject rankRow(String rank) {
        for (JsonObject r : objs(data.get("ranks"))) if (s(r, "rank_id").equals(rank)) return r;
        return null;
    }

    String rankName(String rank) {
        return s(rankRow(rank), "rank_name");
    }

    boolean vip(JsonObject u) {
        return u != null && i(u, "user_rank") >= i(set, "vip_rank");
    }

    /** UserInfoBean */
    JsonObject userInfo(JsonObject u) {
        String sex = s(u, "user_sex");
        return obj("user_id", s(u, "user_id"), "user_name", s(u, "user_phone"), "user_phone", s(u, "user_phone"),
                "user_nickname", s(u, "user_nickname"), "user_money", money(d(u, "user_money")),
                "user_integral", String.valueOf(i(u, "user_integral")), "user_rank", rank(u), "rank_name", rankName(rank(u)),
                "user_sex", sex.isEmpty() ? "0" : sex, "user_sex_des", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "保密",
                "count_focus", String.valueOf(where("focus", "user_id", s(u, "user_id")).size()),
                "count_coupon", String.valueOf(filter(where("coupon_logs", "user_id", s(u, "user_id")), c -> couponState(c) == 0).size()),
                "user_headimg", s(u, "user_headimg"), "birthday", s(u, "birthday"),
                "has_userinfo", s(u, "user_nickname").isEmpty() || sex.isEmpty() || s(u, "birthday").isEmpty() ? "0" : "1");
    }

    /** Changes the balance and writes the balance history. */
    void log(JsonObject u, String desc, double amount) {
        u.addProperty("user_money", money(d(u, "user_money") + amount));
        t("account_logs").add(obj("user_id", s(u, "user_id"), "change_desc", desc, "change_type", amount < 0 ? "1" : "0",
                "user_money", money(Math.abs(amount)), "change_time", time(now())));
    }

    /** Raises the rank (never lowers it) and tells the user. */
    void upgrade(JsonObject u, String rank) {
        if (Integer.parseInt(rank) > i(u, "user_rank")) {
            u.addProperty("user_rank", rank);
            t("alerts").add(obj("alert_id", id(), "user_id", s(u, "user_id"), "alert_desc", "恭喜您成为" + rankName(rank) + "！"));
        }
    }

    // ---- goods ----

    JsonObject goods(String id) {
        JsonObject g = find("goods", "goods_id", id);
        if (g == null) throw refuse("商品不存在");
        return g;
    }

    double price(JsonObject g, JsonObject u) {
        switch (s(g, "goods_type")) {
            case "A":
                return vip(u) ? d(g, "vip_price") : d(g, "shop_price");
            case "B":
                return d(g, "exchange_price");
            case "D":
                return d(g, "pt_price");
            default:
                return d(g, "shop_price");
        }
    }

    boolean follows(JsonObject u, String goodsId) {
        return u != null && !filter(where("focus", "user_id", s(u, "user_id")), f -> s(f, "goods_id").equals(goodsId)).isEmpty();
    }

    /** The goods fields every list row reads. */
    JsonObject card(JsonObject g, JsonObject u) {
        return obj("goods_id", s(g, "goods_id"), "goods_type", s(g, "goods_type"), "goods_name", s(g, "goods_name"), "goods_cover",
                s(g, "goods_cover"), "shop_price", s(g, "goods_type").equals("B") ? s(g, "exchange_price")
                        : s(g, "goods_type").equals("D") ? s(g, "pt_price") : s(g, "shop_price"),
                "original_price", s(g, "market_price"), "market_price", s(g, "market_price"), "goods_price", money(price(g, u)),
                "pt_price", s(g, "pt_price"), "exchange_integral", s(g, "exchange_integral"), "sold_num", i(g, "sold_num"));
    }

    String attrName(JsonObject g, String attrId) {
        for (JsonObject a : objs(g.get("attributes"))) if (s(a, "attr_id").equals(attrId)) return s(a, "attr_name");
        return "";
    }

    List<JsonObject> comments(String goodsId) {
        return newest(where("comments", "goods_id", goodsId), "comment_id");
    }

    /** A review as the goods pages show it. */
    JsonObject commentView(JsonObject c, JsonObject viewer) {
        JsonObject u = find("users", "user_id", s(c, "user_id"));
        JsonArray agree = c.getAsJsonArray("agree");
        return obj("comment_id", s(c, "comment_id"), "nickname", s(u, "user_nickname"), "headimg", s(u, "user_headimg"),
                "star", s(c, "star"), "content", s(c, "content"), "goods_attr", s(c, "goods_attr"), "addtime", s(c, "addtime"),
                "time", s(c, "addtime"), "img_list", c.get("img_list"), "agreecount", String.valueOf(agree.size()),
                "is_agree", viewer != null && agree.contains(el(s(viewer, "user_id"))) ? 1 : 0,
                "reply_count", c.getAsJsonArray("replies").size());
    }

    // ---- flash-sale sessions: hours counted from the current whole hour, so the same ones always run ----

    JsonObject session(String actId) {
        for (JsonObject a : objs(data.getAsJsonObject("seckill").get("sessions"))) if (s(a, "act_id").equals(actId)) return a;
        return null;
    }

    long at(String hours) {
        return now() / 3600 * 3600 + Long.parseLong(hours) * 3600;
    }

    static String hhmm(long sec) {
        return new SimpleDateFormat("HH:mm").format(new Date(sec * 1000));
    }

    /** 1 not started, 2 running, 3 over. */
    int actStatus(JsonObject a) {
        long now = now();
        return now < at(s(a, "start")) ? 1 : now < at(s(a, "end")) ? 2 : 3;
    }

    // ---- addresses and regions ----

    /** The user's address by id; "0" or "" gives the default (or first) one; null when there is none. */
    JsonObject address(JsonObject u, String id) {
        List<JsonObject> mine = where("addresses", "user_id", s(u, "user_id"));
        boolean dflt = id.isEmpty() || id.equals("0");
        for (JsonObject a : mine) if (dflt ? s(a, "is_default").equals("1") : s(a, "address_id").equals(id)) return a;
        return dflt && !mine.isEmpty() ? mine.get(0) : null;
    }

    String region(String id) {
        return s(find("regions", "region_id", id), "region_name");
    }

    JsonObject addressInfo(JsonObject a) {
        return a == null ? null : obj("address_id", s(a, "address_id"), "consignee", s(a, "consignee"), "mobile", s(a, "mobile"),
                "address", region(s(a, "province")) + region(s(a, "city")) + region(s(a, "district")) + s(a, "address"));
    }

    // ---- coupons ----

    /** 0 usable, 1 used, 2 expired. */
    int couponState(JsonObject log) {
        JsonObject c = find("coupons", "coupon_id", s(log, "coupon_id"));
        return s(log, "use_state").equals("1") ? 1 : now() > (long) d(log, "add_time") + i(c, "valid_days") * 86400L ? 2 : 0;
    }

    static String info(JsonObject coupon) {
        return d(coupon, "min_amount") > 0 ? "满" + s(coupon, "min_amount") + "元可用" : "无门槛使用";
    }

    JsonObject couponView(JsonObject log) {
        JsonObject c = find("coupons", "coupon_id", s(log, "coupon_id"));
        long from = (long) d(log, "add_time") * 1000;
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        return obj("coupon_log_id", s(log, "coupon_log_id"), "title", s(c, "title"), "money", s(c, "money"), "type_desc", s(c, "type_desc"),
                "info", info(c), "time", f.format(new Date(from)) + "-" + f.format(new Date(from + i(c, "valid_days") * 86400000L)));
    }

    // ---- orders ----

    /** One order line for a goods (not validated). */
    JsonObject item(JsonObject g, String attrId, int n, JsonObject u, String actId) {
        double p = price(g, u);
        return obj("goods_id", s(g, "goods_id"), "goods_type", s(g, "goods_type"), "goods_name", s(g, "goods_name"),
                "goods_img", s(g, "goods_cover"), "goods_cover", s(g, "goods_cover"), "goods_attr", attrName(g, attrId),
                "goods_attr_id", attrId.isEmpty() ? "0" : attrId, "goods_number", String.valueOf(n), "goods_price", money(p),
                "shop_price", money(p), "list_price", s(g, "shop_price"),
                "exchange_integral", s(g, "exchange_integral").isEmpty() ? "0" : s(g, "exchange_integral"),
                "act_id", actId, "pt_price", s(g, "pt_price"));
    }

    /** An order line the user may buy now, or a refusal. */
    JsonObject buyItem(JsonObject u, String goodsId, String attrId, int n, String actId) {
        JsonObject g = goods(goodsId);
        if (!s(g, "is_up").equals("1")) throw refuse("商品已下架");
        if (!objs(g.get("attributes")).isEmpty() && attrName(g, attrId).isEmpty()) throw refuse("请选择商品规格");
        if (n <= 0) throw refuse("购买数量必须大于零");
        if (n > i(g, "goods_number")) throw refuse(s(g, "goods_name") + "库存不足");
        if (s(g, "goods_type").equals("C")) {
            JsonObject a = session(actId);
            if (a == null || !a.getAsJsonArray("goods").contains(el(goodsId))) throw refuse("秒杀活动不存在");
            if (actStatus(a) != 2) throw refuse(actStatus(a) == 1 ? "秒杀活动未开始" : "秒杀活动已结束");
        }
        return item(g, attrId, n, u, actId);
    }

    /** Fills goods, amounts and the address of an order (or of a preview). */
    void fill(JsonObject o, JsonObject u, List<JsonObject> items, JsonObject addr, String couponLogId) {
        double amount = 0;
        int points = 0;
        for (JsonObject it : items) {
            amount += d(it, "goods_price") * i(it, "goods_number");
            points += i(it, "exchange_integral") * i(it, "goods_number");
        }
        boolean free = amount >= d(set, "free_shipping") || s(items.get(0), "goods_type").equals("D");
        double ship = free ? 0 : d(set, "shipping_fee");
        JsonObject log = find("coupon_logs", "coupon_log_id", couponLogId);
        JsonObject c = log == null ? null : find("coupons", "coupon_id", s(log, "coupon_id"));
        boolean useCoupon = c != null && s(log, "user_id").equals(s(u, "user_id")) && couponState(log) == 0
                && d(c, "min_amount") <= amount && !s(items.get(0), "goods_type").matches("[CD]");
        double discount = useCoupon ? Math.min(amount, d(c, "money")) : 0;
        if (!o.has("order_id")) o.addProperty("order_id", id());
        o.addProperty("user_id", s(u, "user_id"));
        o.add("goods", el(items));
        o.addProperty("goods_amount", money(amount));
        o.addProperty("integral", points);
        o.addProperty("shipping_fee", money(ship));
        o.addProperty("coupon_log_id", useCoupon ? couponLogId : "0");
        o.addProperty("discount_amount", money(discount));
        o.addProperty("order_surplus", money(amount + ship - discount));
        o.add("address_info", addressInfo(addr));
        if (!o.has("add_time")) o.addProperty("add_time", time(now()));
        o.addProperty("order_sn", s(o, "add_time").replaceAll("\\D", "") + s(o, "order_id"));
        o.addProperty("shipping_id", "SF" + s(o, "order_sn"));
    }

    /** ConfirmationOrderBean for a preview. */
    JsonObject preview(JsonObject u, List<JsonObject> items, String addressId, String couponLogId) {
        JsonObject o = new JsonObject();
        JsonObject a = address(u, addressId);
        fill(o, u, items, a, couponLogId);
        return obj("address_id", a == null ? "0" : s(a, "address_id"), "coupon_log_id", s(o, "coupon_log_id"),
                "address_info", o.get("address_info"), "goods_info", o.get("goods"), "order_amount", s(o, "goods_amount"),
                "shipping_fee", s(o, "shipping_fee"), "discount_amount", s(o, "discount_amount"),
                "integral_amount", i(o, "integral") > 0 ? i(o, "integral") + "积分" : null, "order_surplus", s(o, "order_surplus"));
    }

    /** A new unpaid order: takes the stock, the coupon and the cart rows. */
    JsonObject createOrder(JsonObject u, List<JsonObject> items, String addressId, String couponLogId, String kind) {
        JsonObject addr = address(u, addressId);
        if (addr == null) throw refuse("请选择收货地址");
        if (items.isEmpty()) throw refuse("请选择商品");
        JsonObject o = obj("status", 0, "kind", kind);
        fill(o, u, items, addr, couponLogId);
        if (i(o, "integral") > i(u, "user_integral")) throw refuse("积分不足");
        for (JsonObject it : items) {
            JsonObject g = goods(s(it, "goods_id"));
            g.addProperty("goods_number", i(g, "goods_number") - i(it, "goods_number"));
            t("cart").removeIf(c -> s(c, "rec_id").equals(s(it, "rec_id")));
        }
        JsonObject log = find("coupon_logs", "coupon_log_id", s(o, "coupon_log_id"));
        if (log != null) log.addProperty("use_state", "1");
        t("orders").add(o);
        return o;
    }

    /** PayBean of an unpaid order. */
    JsonObject payBean(JsonObject o, JsonObject u) {
        if (i(o, "status") != 0) throw refuse("订单已支付或已关闭");
        boolean up = false;
        for (JsonObject it : objs(o.get("goods"))) up |= find("goods", "goods_id", s(it, "goods_id")).has("upgrade_rank");
        return obj("order_id", s(o, "order_id"), "order_surplus", s(o, "order_surplus"), "money", money(d(u, "user_money")),
                "toast", up ? "支付成功，您已成为超级店主" : "支付成功", "pay_list", data.get("payments"));
    }

    JsonObject payment(String payId) {
        for (JsonObject p : objs(data.get("payments"))) if (s(p, "pay_id").equals(payId)) return p;
        throw refuse("请选择支付方式");
    }

    /** Balance pays at once; Alipay and WeChat get their pay request and the order stays unpaid. */
    JsonObject pay(JsonObject o, JsonObject u, String payId) {
        JsonObject p = payment(payId);
        if (i(o, "status") != 0) throw refuse("订单已支付或已关闭");
        String sn = s(o, "order_sn");
        switch (s(p, "pay_code")) {
            case "balance":
                if (d(u, "user_money") < d(o, "order_surplus")) throw refuse("余额不足");
                if (i(o, "integral") > i(u, "user_integral")) throw refuse("积分不足");
                JsonObject g = find("groups", "founder_id", s(o, "founder_id"));
                if (g != null && !s(g, "state").matches("new|open")) throw refuse("该团已结束");
                log(u, "订单支付", -d(o, "order_surplus"));
                paid(o, u);
                return obj("pay_code", "balance");
            case "alipay":
                return obj("pay_code", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + sn
                        + "&total_amount=" + s(o, "order_surplus"));
            default:
                String nonce = md5(sn + now()).substring(0, 16);
                return obj("appid", "wx_stub_app", "partnerid", "1900000109", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", now(), "sign", md5(sn + nonce).toUpperCase());
        }
    }

    void paid(JsonObject o, JsonObject u) {
        o.addProperty("status", 1);
        o.addProperty("pay_time", time(now()));
        u.addProperty("user_integral", i(u, "user_integral") - i(o, "integral"));
        for (JsonObject it : objs(o.get("goods"))) {
            JsonObject g = goods(s(it, "goods_id"));
            g.addProperty("sold_num", i(g, "sold_num") + i(it, "goods_number"));
            if (g.has("upgrade_rank")) upgrade(u, s(g, "upgrade_rank"));
        }
        JsonObject g = find("groups", "founder_id", s(o, "founder_id"));
        if (g != null) {
            g.getAsJsonArray("members").add(s(u, "user_id"));
            g.addProperty("state", g.getAsJsonArray("members").size() >= i(goods(s(g, "goods_id")), "person_amount") ? "success" : "open");
        }
    }

    void cancel(JsonObject o) {
        o.addProperty("status", 5);
        for (JsonObject it : objs(o.get("goods"))) {
            JsonObject g = goods(s(it, "goods_id"));
            g.addProperty("goods_number", i(g, "goods_number") + i(it, "goods_number"));
        }
        JsonObject log = find("coupon_logs", "coupon_log_id", s(o, "coupon_log_id"));
        if (log != null) log.addProperty("use_state", "0");
        JsonObject g = find("groups", "founder_id", s(o, "founder_id"));
        if (g != null && s(g, "state").equals("new")) g.addProperty("state", "failed");
    }

    /** Time passing: unpaid orders expire, groups past their end fail and refund. */
    void tick() {
        long now = now();
        for (JsonObject g : t("groups")) {
            if (s(g, "state").equals("open") && now > d(g, "end_time")) {
                g.addProperty("state", "failed");
                for (JsonObject o : where("orders", "founder_id", s(g, "founder_id"))) {
                    if (i(o, "status") == 1) {
                        o.addProperty("status", 7);
                        log(find("users", "user_id", s(o, "user_id")), "拼团失败退款", d(o, "order_surplus"));
                    }
                }
            }
        }
        for (JsonObject o : t("orders")) if (i(o, "status") == 0 && now > expiry(o)) cancel(o);
    }

    long expiry(JsonObject o) {
        return sec(s(o, "add_time")) + i(set, "pay_expire_minutes") * 60L;
    }

    /** An order as OrderBean.ListBean and OrderDetailsBean read it. */
    JsonObject orderView(JsonObject o) {
        int st = i(o, "status");
        long expire = expiry(o);
        int n = 0;
        for (JsonObject it : objs(o.get("goods"))) n += i(it, "goods_number");
        JsonObject a = o.getAsJsonObject("address_info");
        return obj("order_id", s(o, "order_id"), "order_sn", s(o, "order_sn"), "add_time", s(o, "add_time"),
                "status_desc", STATUS[st], "action_type", new int[]{2, 3, 4, 5, 1, 1, 3, 1}[st], "is_c", st == 0 ? 1 : 0,
                "time_difference", st == 0 ? Math.max(0, expire - now()) : 0, "expire_time", String.valueOf(expire),
                "expire_time_format", time(expire),
                "order_surplus", s(o, "order_surplus"), "shipping_id", s(o, "shipping_id"), "shipping_fee", s(o, "shipping_fee"),
                "discount_amount", s(o, "discount_amount"), "sum_number", n, "has_special", "0", "special_desc", "",
                "goods_list", o.get("goods"), "goods_info", o.get("goods"), "consignee", s(a, "consignee"), "mobile", s(a, "mobile"),
                "address", s(a, "address"), "pay_time", s(o, "pay_time"), "shipping_time", s(o, "shipping_time"),
                "confirm_time", s(o, "confirm_time"));
    }

    /** CreateCommentBean rows for a received order. */
    JsonArray commentForm(JsonObject o) {
        if (i(o, "status") != 3) throw refuse("该订单暂不能评价");
        JsonArray a = new JsonArray();
        for (JsonObject it : objs(o.get("goods"))) {
            a.add(obj("goods_id", s(it, "goods_id"), "goods_name", s(it, "goods_name"), "goods_img", s(it, "goods_img"), "star", "5",
                    "content", "", "img_url1", "", "img_url2", "", "img_url3", ""));
        }
        return a;
    }

    /** Stores the reviews of comment_json (matched by goods_id, else by position) and closes the order. */
    void sendComments(JsonObject o, JsonObject u, JsonElement json) {
        if (i(o, "status") != 3) throw refuse("该订单暂不能评价");
        if (json != null && json.isJsonPrimitive()) json = JsonParser.parseString(json.getAsString());
        List<JsonObject> rows = objs(json);
        List<JsonObject> items = objs(o.get("goods"));
        for (int k = 0; k < rows.size() && k < items.size(); k++) {
            JsonObject row = rows.get(k);
            JsonObject it = items.get(k);
            for (JsonObject x : items) if (s(x, "goods_id").equals(s(row, "goods_id"))) it = x;
            List<String> imgs = new ArrayList<>();
            for (String key : new String[]{"img_url1", "img_url2", "img_url3"}) {
                if (!s(row, key).isEmpty()) imgs.add(url(s(row, key)));
            }
            double star = d(row, "star");
            t("comments").add(obj("comment_id", id(), "goods_id", s(it, "goods_id"), "user_id", s(u, "user_id"),
                    "star", String.valueOf((int) Math.round(star > 0 ? star : 5)),
                    "content", s(row, "content").isEmpty() ? "好评" : s(row, "content"), "goods_attr", s(it, "goods_attr"),
                    "addtime", time(now()), "img_list", imgs, "agree", new JsonArray(), "replies", new JsonArray()));
        }
        o.addProperty("status", 4);
    }
}
