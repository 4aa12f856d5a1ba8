// Stand-in shop backend: sign-up, sign-in, profile, account notices, addresses, regions and follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills a path-to-handler map with handlers for SMS codes, accounts, profile, uploads, addresses,
 * regions and followed goods, all working on tables held in the shared Store. Each handler reads
 * request fields through Req and takes the signed-in user from r.user(). It rejects bad input by
 * throwing refuse with a message, or on success sets r.msg and returns a JSON value or null. A
 * code from /sms/send is kept in st.codes under the number and is removed once register or
 * update_pwd matches it, while login stores a fresh MD5 token in st.tokens against the user_id.
 * Passwords are kept lower-cased and compared ignoring case. Saving an address resets its flag to
 * "0" and then makes it the default when asked or when it is the user's only address, and
 * makeDefault clears the flag on all the user's other addresses.
 */
final class UserRoutes extends Routes {

    private final SecureRandom random = new SecureRandom();

    UserRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/sms/send", this::sms);
        m.put("/user/register", this::register);
        m.put("/user/login", this::login);
        m.put("/user/update_pwd", this::updatePwd);
        m.put("/user/set_pwd", this::setPwd);
        m.put("/user/get_userinfo", r -> st.userInfo(r.user()));
        m.put("/user/edit_userinfo", this::editInfo);
        m.put("/user/upload_img", this::upload);
        m.put("/home/my_homepage", this::homepage);
        m.put("/home/set_account", r -> obj("set_alipay", alipayState(r.user())));
        m.put("/home/cancel_alert", r -> {
            st.t("alerts").remove(st.own("alerts", "alert_id", r.s("alert_id"), r.user(), "提醒不存在"));
            return null;
        });
        m.put("/home/get_join_share", this::share);
        m.put("/home/share_code", this::share);
        m.put("/address/address_list", this::addresses);
        m.put("/address/address_details", this::addressDetails);
        m.put("/address/add_address", this::saveAddress);
        m.put("/address/edit_address", this::saveAddress);
        m.put("/address/set_default", this::setDefault);
        m.put("/address/del_address", this::delAddress);
        m.put("/region/get_region", this::regions);
        m.put("/focus/focus_goods", this::focus);
        m.put("/focus/focus_list", this::focusList);
        m.put("/focus/unfocus_goods", this::unfocus);
    }

    private static String mobile(Req r, String key) {
        String m = r.s(key);
        if (!m.matches("1\\d{10}")) throw refuse("请输入正确的手机号码");
        return m;
    }

    /** The SMS gateway stand-in: the code is printed, and kept for the number. */
    private Object sms(Req r) {
        String m = mobile(r, "mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        st.codes.put(m, code);
        System.out.println("ShopServer SMS to " + m + ": code " + code);
        r.msg = "验证码发送成功";
        return null;
    }

    private void useCode(String mobile, String code) {
        if (!code.equals(st.codes.get(mobile))) throw refuse("验证码错误");
        st.codes.remove(mobile);
    }

    private Object register(Req r) {
        String m = mobile(r, "account");
        if (st.find("users", "user_phone", m) != null) throw refuse("该手机号已注册");
        if (r.s("password").isEmpty()) throw refuse("请输入密码");
        JsonObject parent = st.find("users", "user_phone", r.s("invite"));
        if (!r.s("invite").isEmpty() && parent == null) throw refuse("邀请人不存在");
        useCode(m, r.s("code"));
        st.t("users").add(obj("user_id", st.id(), "user_phone", m, "password", r.s("password").toLowerCase(),
                "user_nickname", "酷美" + m.substring(7), "user_rank", "1", "parent_id", parent == null ? "0" : s(parent, "user_id")));
        r.msg = "注册成功";
        return null;
    }

    private Object login(Req r) {
        JsonObject u = st.find("users", "user_phone", r.s("user_phone"));
        if (u == null) throw refuse("该手机号未注册");
        if (!s(u, "password").equalsIgnoreCase(r.s("user_pwd"))) throw refuse("密码错误");
        String token = Store.md5(s(u, "user_id") + System.nanoTime() + random.nextLong());
        st.tokens.put(token, s(u, "user_id"));
        JsonObject info = st.userInfo(u);
        info.addProperty("access_id", token);
        r.msg = "登录成功";
        return info;
    }

    private Object updatePwd(Req r) {
        String m = mobile(r, "mobile");
        JsonObject u = st.find("users", "user_phone", m);
        if (u == null) throw refuse("该手机号未注册");
        if (r.s("new_pwd").isEmpty()) throw refuse("请输入密码");
        useCode(m, r.s("code"));
        u.addProperty("password", r.s("new_pwd").toLowerCase());
        r.msg = "修改成功";
        return null;
    }

    /** old_pwd arrives un-hashed, new_pwd as MD5 hex. */
    private Object setPwd(Req r) {
        JsonObject u = r.user();
        if (!Store.md5(r.s("old_pwd")).equalsIgnoreCase(s(u, "password"))) throw refuse("原密码错误");
        if (r.s("new_pwd").isEmpty()) throw refuse("请输入新密码");
        u.addProperty("password", r.s("new_pwd").toLowerCase());
        r.msg = "修改成功";
        return null;
    }

    private Object editInfo(Req r) {
        JsonObject u = r.user();
        if (r.s("nickname").isEmpty()) throw refuse("请输入昵称");
        if (!r.s("sex").matches("[12]") || r.s("birthday").isEmpty()) throw refuse("请完善信息");
        if (!r.s("headimg").isEmpty()) u.addProperty("user_headimg", url(r.s("headimg")));
        u.addProperty("user_nickname", r.s("nickname"));
        u.addProperty("user_sex", r.s("sex"));
        u.addProperty("birthday", r.s("birthday"));
        r.msg = "保存成功";
        return st.userInfo(u);
    }

    /** Stores the "img" part; it is then served at img_url ("http://shop.example/" + img_path). */
    private Object upload(Req r) {
        r.user();
        if (r.file == null || r.file.length == 0) throw refuse("请选择图片");
        String name = r.fileName == null ? "" : r.fileName.toLowerCase();
        String ext = name.matches(".*\\.(png|jpe?g|gif)") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String folder = new String[]{"other", "head", "comment", "return", "cash"}[Math.max(0, Math.min(4, r.i("type")))];
        String path = "Mapi/upload/" + folder + "/" + st.id() + ext;
        st.uploads.put("/" + path, r.file);
        return obj("img_path", path, "img_url", url(path));
    }

    /** 1 account set, 2 a member who earns but has none, 0 otherwise. */
    private int alipayState(JsonObject u) {
        return !s(u, "ali_account").isEmpty() ? 1 : st.vip(u) ? 2 : 0;
    }

    /** MyFragmentBean */
    private Object homepage(Req r) {
        JsonObject u = r.user();
        List<JsonObject> mine = filter(st.where("orders", "user_id", s(u, "user_id")), o -> s(o, "kind").isEmpty());
        int[] n = new int[8];
        for (JsonObject o : mine) n[i(o, "status")]++;
        List<JsonObject> alerts = st.where("alerts", "user_id", s(u, "user_id"));
        return obj("order_1", n[0] + "", "order_2", n[1] + "", "order_3", n[2] + "", "order_4", n[3] + "", "order_5", n[6] + "",
                "user_money", money(d(u, "user_money")), "user_integral", String.valueOf(i(u, "user_integral")),
                "set_alipay", alipayState(u), "alert_info", alerts.isEmpty() ? null
                        : obj("alert_id", s(alerts.get(0), "alert_id"), "alert_desc", s(alerts.get(0), "alert_desc")));
    }

    /** WXSharedBean */
    private Object share(Req r) {
        JsonObject u = r.user();
        if (!st.vip(u)) throw refuse("开通超级店主后才能邀请好友");
        return obj("share_h5", "http://shop.example/Mapi/public/html/share.php?invite=" + s(u, "user_phone"),
                "codeimg_path", "http://shop.example/Mapi/img/qrcode_" + s(u, "user_id") + ".png");
    }

    private Object addresses(Req r) {
        JsonObject u = r.user();
        List<JsonObject> rows = newest(st.where("addresses", "user_id", s(u, "user_id")), "address_id");
        rows.sort((a, b) -> s(b, "is_default").compareTo(s(a, "is_default")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : rows) views.add(put(st.addressInfo(a), "is_default", s(a, "is_default")));
        return page(r, views);
    }

    /** AddressBean */
    private Object addressDetails(Req r) {
        JsonObject a = st.own("addresses", "address_id", r.s("address_id"), r.user(), "地址不存在").deepCopy();
        return put(a, "province_name", st.region(s(a, "province")), "city_name", st.region(s(a, "city")),
                "district_name", st.region(s(a, "district")));
    }

    private Object saveAddress(Req r) {
        JsonObject u = r.user();
        boolean edit = !r.s("address_id").isEmpty();
        JsonObject a = edit ? st.own("addresses", "address_id", r.s("address_id"), u, "地址不存在")
                : obj("address_id", st.id(), "user_id", s(u, "user_id"));
        if (r.s("consignee").isEmpty()) throw refuse("请填写收货人");
        mobile(r, "mobile");
        for (String k : new String[]{"province", "city", "district"}) {
            if (st.find("regions", "region_id", r.s(k)) == null) throw refuse("请选择所在区域");
        }
        if (r.s("address").isEmpty()) throw refuse("请填写详细地址");
        for (String k : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) a.addProperty(k, r.s(k));
        a.addProperty("is_default", "0");
        if (!edit) st.t("addresses").add(a);
        if (r.s("is_default").equals("1") || st.where("addresses", "user_id", s(u, "user_id")).size() == 1) makeDefault(u, a);
        r.msg = edit ? "修改成功" : "添加成功";
        return null;
    }

    private void makeDefault(JsonObject u, JsonObject a) {
        for (JsonObject x : st.where("addresses", "user_id", s(u, "user_id"))) x.addProperty("is_default", x == a ? "1" : "0");
    }

    private Object setDefault(Req r) {
        JsonObject u = r.user();
        makeDefault(u, st.own("addresses", "address_id", r.s("address_id"), u, "地址不存在"));
        r.msg = "设置成功";
        return null;
    }

    private Object delAddress(Req r) {
        JsonObject u = r.user();
        st.t("addresses").remove(st.own("addresses", "address_id", r.s("address_id"), u, "地址不存在"));
        JsonObject first = st.address(u, "0");
        if (first != null) makeDefault(u, first);
        r.msg = "删除成功";
        return null;
    }

    /** [{region_id, region_name}] under parent_id; "0" gives the provinces. */
    private Object regions(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : st.where("regions", "parent_id", r.s("parent_id"))) {
            a.add(obj("region_id", s(x, "region_id"), "region_name", s(x, "region_name")));
        }
        return a;
    }

    /** Toggles the follow; the app reads "取消…" in msg_desc as unfollowed. */
    private Object focus(Req r) {
        JsonObject u = r.user();
        JsonObject g = st.goods(r.s("goods_id"));
        for (JsonObject f : st.where("focus", "user_id", s(u, "user_id"))) {
            if (s(f, "goods_id").equals(s(g, "goods_id"))) {
                st.t("focus").remove(f);
                r.msg = "取消关注成功";
                return null;
            }
        }
        st.t("focus").add(obj("focus_id", st.id(), "user_id", s(u, "user_id"), "goods_id", s(g, "goods_id")));
        r.msg = "关注成功";
        return null;
    }

    private Object focusList(Req r) {
        JsonObject u = r.user();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject f : newest(st.where("focus", "user_id", s(u, "user_id")), "focus_id")) {
            views.add(put(st.card(st.goods(s(f, "goods_id")), u), "focus_id", s(f, "focus_id")));
        }
        return page(r, views);
    }

    /** focus_id is a comma-joined list. */
    private Object unfocus(Req r) {
        st.removeOwn("focus", "focus_id", r.s("focus_id"), r.user(), "请选择要取消关注的商品");
        r.msg = "取消关注成功";
        return null;
    }
}
