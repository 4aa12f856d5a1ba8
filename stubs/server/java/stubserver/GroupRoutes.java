// Stand-in shop backend: group buys (founding, joining, paying) and group-buy orders.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class GroupRoutes extends Routes {

    GroupRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/pintuan/index", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : filter(st.t("goods"), g -> s(g, "goods_type").equals("D") && s(g, "is_up").equals("1"))) {
                rows.add(st.card(g, r.userOrNull()));
            }
            return obj("pintuan_ad_info", st.data.get("pintuan_ad_info"), "pintuan_list", page(r, rows, "pintuan_list"));
        });
        m.put("/pintuan/details", this::details);
        m.put("/pintuan/get_founder_list", r -> founders(r.s("goods_id")));
        m.put("/pintuan/join_pintuan", this::join);
        m.put("/pintuan/show_pintuan", this::show);
        m.put("/pintuan/create_pintuan", this::create);
        m.put("/pintuan/order_pay", r -> st.pay(order(r), r.user(), r.s("pay_id")));
        m.put("/pintuan/pay_list", r -> st.payBean(order(r), r.user()));
        m.put("/pintuan/order_list", this::orders);
        m.put("/pintuan/invite", r -> share(st.goods(s(group(s(order(r), "founder_id")), "goods_id"))));
        m.put("/pintuan/order_details", r -> {
            JsonObject o = order(r);
            return put(st.orderView(o), "status_desc", view(o)[1]);
        });
        m.put("/pintuan/get_ship_info", r -> {
            JsonObject o = order(r);
            if (!s(o, "status").matches("[234]")) throw refuse("暂无物流信息");
            return shipInfo(o);
        });
        orderActions(m, "/pintuan/", "/pintuan/send_comment", this::order);
    }

    private JsonObject order(Req r) {
        JsonObject o = st.own("orders", "order_id", r.s("order_id"), r.user(), "订单不存在");
        if (!s(o, "kind").equals("pt")) throw refuse("订单不存在");
        return o;
    }

    private JsonObject group(String founderId) {
        JsonObject g = st.find("groups", "founder_id", founderId);
        if (g == null) throw refuse("该团不存在");
        return g;
    }

    private JsonObject ptGoods(String id) {
        JsonObject g = st.goods(id);
        if (!s(g, "goods_type").equals("D")) throw refuse("该商品不是拼团商品");
        return g;
    }

    private int need(JsonObject grp) {
        return i(st.goods(s(grp, "goods_id")), "person_amount") - grp.getAsJsonArray("members").size();
    }

    /** An open group the user may join, or a refusal. */
    private JsonObject joinable(String founderId, JsonObject u) {
        JsonObject grp = group(founderId);
        if (!s(grp, "state").equals("open") || need(grp) <= 0) throw refuse("该团已结束");
        if (grp.getAsJsonArray("members").contains(el(s(u, "user_id")))) throw refuse("您已在该团中");
        return grp;
    }

    /** JoiningGroupBean / FounderListBean */
    private JsonObject founder(JsonObject grp) {
        JsonObject u = st.find("users", "user_id", s(grp, "user_id"));
        long end = (long) d(grp, "end_time");
        return obj("goods_id", s(grp, "goods_id"), "founder_id", s(grp, "founder_id"), "headimg", s(u, "user_headimg"),
                "nickname", s(u, "user_nickname"), "need_people", String.valueOf(need(grp)), "end_time", String.valueOf(end),
                "end_time_format", Store.time(end));
    }

    private List<JsonObject> founders(String goodsId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject grp : st.where("groups", "goods_id", goodsId)) if (s(grp, "state").equals("open")) rows.add(founder(grp));
        return rows;
    }

    /** JoinGroupBean.ShareInfoBean */
    private static JsonObject share(JsonObject g) {
        return obj("share_url", "http://shop.example/Mapi/public/html/share_goods.php?goods_id=" + s(g, "goods_id"),
                "share_img", s(g, "goods_cover"), "share_title", s(g, "goods_name"), "share_brief", s(g, "goods_brief"));
    }

    /** GroupGoodsDetailsBean */
    private Object details(Req r) {
        JsonObject u = r.userOrNull();
        JsonObject g = ptGoods(r.s("goods_id"));
        List<JsonObject> founders = founders(s(g, "goods_id"));
        return goodsPage(g, u, "goods_breif", s(g, "goods_brief"), "pt_price", s(g, "pt_price"), "sold_num", i(g, "sold_num"),
                "person_amount", s(g, "person_amount"), "founder_count", String.valueOf(founders.size()), "founder_list", founders,
                "share_info", share(g), "user_collect", st.follows(u, s(g, "goods_id")) ? 1 : 0);
    }

    /** JoinGroupBean; end_time in epoch seconds. */
    private Object join(Req r) {
        JsonObject grp = joinable(r.s("founder_id"), r.user());
        JsonObject g = st.goods(s(grp, "goods_id"));
        return obj("goods_id", s(g, "goods_id"), "founder_id", s(grp, "founder_id"), "goods_cover", s(g, "goods_cover"),
                "goods_name", s(g, "goods_name"), "sold_num", i(g, "sold_num"), "amount_people", s(g, "person_amount"),
                "pt_price", s(g, "pt_price"), "need_people", String.valueOf(need(grp)),
                "end_time", String.valueOf((long) d(grp, "end_time")), "share_info", share(g));
    }

    /** ConfirmationGroupOrderBean for founding (founder_id "") or joining a group. */
    private Object show(Req r) {
        JsonObject u = r.user();
        JsonObject g = ptGoods(r.s("goods_id"));
        if (!r.s("founder_id").isEmpty()) joinable(r.s("founder_id"), u);
        List<JsonObject> items = Collections.singletonList(st.buyItem(u, s(g, "goods_id"), "0", 1, ""));
        JsonObject p = st.preview(u, items, r.s("address_id"), "0");
        return put(p, "founder_id", r.s("founder_id"), "money", money(d(u, "user_money")), "pay_list", st.data.get("payments"));
    }

    /** Opens the order (and, without founder_id, a new group), then pays it as order_pay does. */
    private Object create(Req r) {
        JsonObject u = r.user();
        JsonObject g = ptGoods(r.s("goods_id"));
        String founderId = r.s("founder_id");
        st.payment(r.s("pay_id"));
        if (!founderId.isEmpty()) joinable(founderId, u);
        JsonObject o = st.createOrder(u, Collections.singletonList(st.buyItem(u, s(g, "goods_id"), "0", 1, "")),
                r.s("address_id"), "0", "pt");
        if (founderId.isEmpty()) {
            founderId = st.id();
            st.t("groups").add(obj("founder_id", founderId, "goods_id", s(g, "goods_id"), "user_id", s(u, "user_id"),
                    "members", new ArrayList<>(), "end_time", Store.now() + 86400, "state", "new"));
        }
        o.addProperty("founder_id", founderId);
        return st.pay(o, u, r.s("pay_id"));
    }

    /** {action_type, status_desc} of a group-buy order, as GroupListAdapter reads them. */
    private String[] view(JsonObject o) {
        String state = s(st.find("groups", "founder_id", s(o, "founder_id")), "state");
        switch (i(o, "status")) {
            case 0:
                return new String[]{"7", "待付款"};
            case 1:
                return state.equals("success") ? new String[]{"2", "拼团成功,待发货"} : new String[]{"1", "拼团中"};
            case 2:
                return new String[]{"4", "待收货"};
            case 3:
                return new String[]{"5", "待评价"};
            case 4:
                return new String[]{"6", "已完成"};
            case 7:
                return new String[]{"3", "拼团失败,已退款"};
            default:
                return new String[]{"8", "已取消"};
        }
    }

    /** MyGroupBean; type 0 all, 1 forming, 2 to ship, 3 to receive, 4 to review. */
    private Object orders(Req r) {
        JsonObject u = r.user();
        String[] actions = {"", "1", "2", "4", "5"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newest(st.where("orders", "user_id", s(u, "user_id")), "order_id")) {
            String[] v = view(o);
            if (!s(o, "kind").equals("pt") || r.i("type") > 0 && r.i("type") < 5 && !v[0].equals(actions[r.i("type")])) continue;
            JsonObject it = objs(o.get("goods")).get(0);
            rows.add(obj("order_id", s(o, "order_id"), "goods_cover", s(it, "goods_img"), "goods_name", s(it, "goods_name"),
                    "goods_price", s(it, "goods_price"), "goods_number", s(it, "goods_number"), "status_desc", v[1],
                    "add_time_format", s(o, "add_time"), "order_surplus", s(o, "order_surplus"), "shipping_fee", s(o, "shipping_fee"),
                    "action_type", Integer.parseInt(v[0])));
        }
        return page(r, rows);
    }
}
