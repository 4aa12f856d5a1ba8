// Stand-in shop backend: balance and its histories, withdrawals, top-up, Alipay account, coupons, points, VIP savings.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class MoneyRoutes extends Routes {

    MoneyRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/account/index", this::balance);
        m.put("/account/account_list", r -> history(r, "account_logs"));
        m.put("/account/frozen_list", r -> history(r, "withdrawals"));
        m.put("/account/award_list", this::awards);
        m.put("/account/show_drawings", r -> {
            r.user();
            double fee = fee(d(r.json, "payee_amount"));
            return obj("lowest_price", s(st.set, "withdraw_lowest"), "poundage", money(fee), "integral", String.valueOf(points(fee)));
        });
        m.put("/account/send_drawings", this::withdraw);
        m.put("/order/order_recharge", r -> {
            JsonObject u = r.user();
            if (r.i("recharge_money") <= 0) throw refuse("请填写充值金额");
            if (!r.s("pay_id").matches("[12]")) throw refuse("请选择支付宝或微信支付");
            return st.pay(obj("status", 0, "order_sn", "CZ" + st.id(), "order_surplus", money(r.i("recharge_money"))), u, r.s("pay_id"));
        });
        m.put("/home/get_alipay", r -> {
            JsonObject u = r.user();
            return s(u, "ali_account").isEmpty() ? null : obj("ali_account", s(u, "ali_account"), "ali_nickname", s(u, "ali_nickname"));
        });
        m.put("/home/set_alipay", r -> {
            JsonObject u = r.user();
            if (r.s("ali_account").isEmpty() || r.s("ali_nickname").isEmpty()) throw refuse("请填写支付宝账号和姓名");
            u.addProperty("ali_account", r.s("ali_account"));
            u.addProperty("ali_nickname", r.s("ali_nickname"));
            r.msg = "收款账号添加成功";
            return null;
        });
        m.put("/coupon/valid_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("coupons")) {
                rows.add(obj("coupon_id", s(c, "coupon_id"), "title", s(c, "title"), "title_img", s(c, "title_img"), "money", s(c, "money"),
                        "info", Store.info(c), "surplus", String.valueOf(i(c, "surplus")),
                        "percent", (float) (i(c, "total") - i(c, "surplus")) / Math.max(1, i(c, "total"))));
            }
            return rows;
        });
        m.put("/coupon/get_ticket", this::getTicket);
        m.put("/coupon/get_list", r -> page(r, coupons(r.user(), c -> st.couponState(c) == r.i("use_state")), "coupon_list"));
        m.put("/coupon/pay_coupon_list", r -> {
            double amount = d(r.json, "order_amount");
            boolean usable = r.s("type").equals("0");
            return obj("coupon_list", page(r, coupons(r.user(), c -> st.couponState(c) == 0
                    && (d(st.find("coupons", "coupon_id", s(c, "coupon_id")), "min_amount") <= amount) == usable)));
        });
        m.put("/exchange/index", this::exchange);
        m.put("/exchange/sign_in", this::signIn);
        m.put("/svip/discounts_index", this::vipHome);
        m.put("/svip/discounts_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : savings(r.user())) {
                List<JsonObject> goods = objs(o.get("goods").deepCopy());
                for (JsonObject it : goods) it.addProperty("shop_price", s(it, "list_price"));
                rows.add(obj("add_time", s(o, "pay_time"), "coupon_amount", money(saved(o)), "goods_list", goods));
            }
            return page(r, rows);
        });
    }

    /** MainbalanceBean */
    private Object balance(Req r) {
        JsonObject u = r.user();
        double frozen = 0;
        double[] award = new double[2];
        for (JsonObject w : st.where("withdrawals", "user_id", s(u, "user_id"))) {
            if (s(w, "status").equals("0")) frozen += d(w, "payee_amount");
        }
        for (JsonObject a : st.where("awards", "user_id", s(u, "user_id"))) award[i(a, "status") == 3 ? 1 : 0] += d(a, "award_money");
        return obj("user_money", money(d(u, "user_money")), "frozen_money", money(frozen),
                "award_money_0", money(award[0]), "award_money_1", money(award[1]));
    }

    /** Newest first: account_logs rows for BalanceDetailBean, withdrawals rows for FrozenDetailBean. */
    private Object history(Req r, String table) {
        List<JsonObject> rows = st.where(table, "user_id", s(r.user(), "user_id"));
        Collections.reverse(rows);
        return page(r, rows);
    }

    /** CollectedDetailBean: type 0 awards still to be paid by the agent, 1 those paid. */
    private Object awards(Req r) {
        JsonObject u = r.user();
        boolean paid = r.i("type") == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newest(st.where("awards", "user_id", s(u, "user_id")), "log_id")) {
            if ((i(a, "status") == 3) != paid) continue;
            JsonObject allot = st.find("allots", "a_id", s(a, "a_id"));
            String phone = s(st.find("users", "user_id", s(allot, "customer_id")), "user_phone");
            rows.add(obj("affirm_status", paid ? "1" : "2", "affirm_desc", AgentRoutes.AWARD_STATUS[i(a, "status")],
                    "change_desc", "推荐奖励(" + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + ")",
                    "award_money", s(a, "award_money"), "time", s(a, "add_time")));
        }
        return page(r, rows);
    }

    private double fee(double amount) {
        return Math.max(d(st.set, "withdraw_min_fee"), Math.round(amount * d(st.set, "withdraw_rate") * 100) / 100.0);
    }

    private int points(double fee) {
        return (int) Math.ceil(fee * i(st.set, "points_per_yuan"));
    }

    private Object withdraw(Req r) {
        JsonObject u = r.user();
        if (r.s("pay_account").isEmpty() || r.s("payee_name").isEmpty()) throw refuse("请填写完整的收款信息");
        if (!r.s("payee_phone").matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        double amount = d(r.json, "payee_amount");
        if (amount < d(st.set, "withdraw_lowest")) throw refuse("提现金额不能低于" + s(st.set, "withdraw_lowest") + "元");
        if (amount > d(u, "user_money")) throw refuse("余额不足");
        double fee = fee(amount);
        if (r.i("use_integral") == 1) {
            if (points(fee) > i(u, "user_integral")) throw refuse("积分不足");
            u.addProperty("user_integral", i(u, "user_integral") - points(fee));
            fee = 0;
        }
        String to = r.s("payment").equals("1") ? "支付宝" : "微信";
        st.log(u, "提现到" + to, -amount);
        st.t("withdrawals").add(obj("user_id", s(u, "user_id"), "change_desc", "提现到" + to + "(" + r.s("pay_account") + ")",
                "payee_amount", money(amount - fee), "status", "0", "add_time", Store.time(Store.now())));
        r.msg = "提交成功";
        return null;
    }

    private List<JsonObject> coupons(JsonObject u, Predicate<JsonObject> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(st.where("coupon_logs", "user_id", s(u, "user_id")), "coupon_log_id")) {
            if (p.test(c)) rows.add(st.couponView(c));
        }
        return rows;
    }

    private Object getTicket(Req r) {
        JsonObject u = r.user();
        JsonObject c = st.find("coupons", "coupon_id", r.s("coupon_id"));
        if (c == null) throw refuse("优惠券不存在");
        if (i(c, "surplus") <= 0) throw refuse("优惠券已领完");
        for (JsonObject l : st.where("coupon_logs", "user_id", s(u, "user_id"))) {
            if (s(l, "coupon_id").equals(s(c, "coupon_id")) && st.couponState(l) == 0) throw refuse("您已领取过该优惠券");
        }
        c.addProperty("surplus", i(c, "surplus") - 1);
        st.t("coupon_logs").add(obj("coupon_log_id", st.id(), "coupon_id", s(c, "coupon_id"), "user_id", s(u, "user_id"),
                "use_state", "0", "add_time", Store.now()));
        r.msg = "领券成功";
        return null;
    }

    private static String day(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(sec * 1000));
    }

    /** Days signed in a row up to today or yesterday, 0 when the run is broken. */
    private int streak(JsonObject u) {
        String last = s(u, "sign_date");
        return last.equals(day(Store.now())) || last.equals(day(Store.now() - 86400)) ? i(u, "sign_streak") : 0;
    }

    /** SignGoodsBean */
    private Object exchange(Req r) {
        JsonObject u = r.user();
        int n = streak(u);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.where("goods", "goods_type", "B")) if (s(g, "is_up").equals("1")) rows.add(st.card(g, u));
        return obj("sign_award", s(st.set, "sign_award"), "user_integral", String.valueOf(i(u, "user_integral")),
                "sign_in_number", n == 0 ? 0 : (n - 1) % 7 + 1, "is_sign", s(u, "sign_date").equals(day(Store.now())) ? 1 : 0,
                "exchange_goods", page(r, rows));
    }

    /** Once a day; every seventh day in a row adds sign_award. */
    private Object signIn(Req r) {
        JsonObject u = r.user();
        if (s(u, "sign_date").equals(day(Store.now()))) throw refuse("今天已签到");
        int n = streak(u) + 1;
        int got = i(st.set, "sign_points") + (n % 7 == 0 ? i(st.set, "sign_award") : 0);
        u.addProperty("sign_streak", n);
        u.addProperty("sign_date", day(Store.now()));
        u.addProperty("user_integral", i(u, "user_integral") + got);
        r.msg = "签到成功，获得" + got + "积分";
        return null;
    }

    /** Paid orders where the member price saved money. */
    private List<JsonObject> savings(JsonObject u) {
        List<JsonObject> mine = newest(st.where("orders", "user_id", s(u, "user_id")), "order_id");
        return filter(mine, o -> s(o, "status").matches("[1234]") && saved(o) > 0);
    }

    private static double saved(JsonObject o) {
        double sum = 0;
        for (JsonObject it : objs(o.get("goods"))) {
            if (s(it, "goods_type").equals("A")) sum += (d(it, "list_price") - d(it, "goods_price")) * i(it, "goods_number");
        }
        return sum;
    }

    /** SuperStoreHomeBean */
    private Object vipHome(Req r) {
        JsonObject u = r.user();
        double sum = 0;
        for (JsonObject o : savings(u)) sum += saved(o);
        return obj("user_rank", st.rank(u), "rank_name", st.rankName(st.rank(u)), "save_money", money(sum),
                "rank_info", s(st.set, "rank_info"), "rank_icon", st.data.get("rank_icon"));
    }
}
