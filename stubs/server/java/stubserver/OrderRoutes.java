// Stand-in shop backend: cart, checkout, orders and their states, reviews of orders, refunds.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class OrderRoutes extends Routes {

    OrderRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/cart/create_cart", this::addCart);
        m.put("/cart/get_list", r -> cart(r.user()));
        m.put("/cart/update_cart", this::updateCart);
        m.put("/cart/delete_cart", this::deleteCart);
        m.put("/order/show_order_address", r -> st.preview(r.user(), cartItems(r), r.s("address_id"), r.s("coupon_log_id")));
        m.put("/order/show_order", r -> {
            JsonObject u = r.user();
            JsonElement gi = r.get("goods_info");
            List<JsonObject> items = Arrays.asList(buyItem(u, gi != null && gi.isJsonObject() ? gi.getAsJsonObject() : new JsonObject()));
            u.add("preview", el(items));
            return st.preview(u, items, r.s("address_id"), r.s("coupon_log_id"));
        });
        m.put("/order/create_order", this::createOrder);
        m.put("/order/order_list", this::orders);
        m.put("/order/pay_list", r -> st.payBean(order(r), r.user()));
        m.put("/order/order_pay", r -> {
            JsonObject data = st.pay(order(r), r.user(), r.s("pay_id"));
            r.msg = s(data, "pay_code").equals("balance") ? "支付成功" : "";
            return data;
        });
        m.put("/order/order_cancel", r -> {
            JsonObject o = order(r);
            if (i(o, "status") != 0) throw refuse("该订单不能取消");
            st.cancel(o);
            r.msg = "取消订单成功";
            return null;
        });
        m.put("/order/order_details", r -> st.orderView(order(r)));
        m.put("/order/get_ship_info", r -> {
            JsonObject u = r.user();
            for (JsonObject o : st.where("orders", "user_id", s(u, "user_id"))) {
                if (s(o, "shipping_id").equals(r.s("shipping_id")) && s(o, "status").matches("[234]")) return shipInfo(o);
            }
            throw refuse("暂无物流信息");
        });
        orderActions(m, "/order/", "/comment/send_comment", this::order);
        m.put("/order/order_return_info", r -> {
            JsonObject o = returnable(order(r));
            return obj("order_id", s(o, "order_id"), "order_sn", s(o, "order_sn"), "return_money", s(o, "order_surplus"));
        });
        m.put("/order/order_return", this::orderReturn);
        m.put("/order/return_list", r -> page(r, newest(st.where("returns", "user_id", s(r.user(), "user_id")), "back_id")));
        m.put("/order/return_info", r -> st.own("returns", "back_id", r.s("back_id"), r.user(), "退款记录不存在"));
    }

    /** The user's order named by order_id (plain orders and group-buy orders alike). */
    private JsonObject order(Req r) {
        return st.own("orders", "order_id", r.s("order_id"), r.user(), "订单不存在");
    }

    /** An order line from a GoodsDetailsBuyBean-like object {goods_id, goods_attr_id, goods_number, act_id}. */
    private JsonObject buyItem(JsonObject u, JsonObject gi) {
        return st.buyItem(u, s(gi, "goods_id"), s(gi, "goods_attr_id"), i(gi, "goods_number"), s(gi, "act_id"));
    }

    private Object addCart(Req r) {
        JsonObject u = r.user();
        JsonObject g = st.goods(r.s("goods_id"));
        if (!s(g, "goods_type").matches("[AB]") || g.has("vip_goods")) throw refuse("该商品不能加入购物车");
        String attr = r.s("spec").isEmpty() ? "0" : r.s("spec");
        JsonObject row = null;
        for (JsonObject c : st.where("cart", "user_id", s(u, "user_id"))) {
            if (s(c, "goods_id").equals(s(g, "goods_id")) && s(c, "attr_id").equals(attr)) row = c;
        }
        int n = r.i("number") + (row == null ? 0 : i(row, "number"));
        if (r.i("number") <= 0) throw refuse("加入购物车商品数量必须大于零");
        st.buyItem(u, s(g, "goods_id"), attr, n, "");
        if (row == null) {
            st.t("cart").add(obj("rec_id", st.id(), "user_id", s(u, "user_id"), "goods_id", s(g, "goods_id"), "attr_id", attr,
                    "number", n));
        } else {
            row.addProperty("number", n);
        }
        r.msg = "加入购物车成功";
        return null;
    }

    /** CarBean */
    private JsonObject cart(JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newest(st.where("cart", "user_id", s(u, "user_id")), "rec_id")) {
            JsonObject g = st.goods(s(c, "goods_id"));
            String explain = !s(g, "is_up").equals("1") ? "商品已下架"
                    : i(g, "goods_number") < i(c, "number") ? "库存不足，仅剩" + i(g, "goods_number") + "件" : "";
            rows.add(put(st.item(g, s(c, "attr_id"), i(c, "number"), u, ""), "rec_id", s(c, "rec_id"), "goods_explain", explain));
        }
        return obj("goods_list", rows);
    }

    private Object updateCart(Req r) {
        JsonObject u = r.user();
        JsonObject c = st.own("cart", "rec_id", r.s("rec_id"), u, "购物车商品不存在");
        if (r.i("number") <= 0) throw refuse("商品数量必须大于零");
        if (r.i("number") > i(st.goods(s(c, "goods_id")), "goods_number")) throw refuse("库存不足");
        c.addProperty("number", r.i("number"));
        return null;
    }

    /** rec_id is a comma-joined list. */
    private Object deleteCart(Req r) {
        st.removeOwn("cart", "rec_id", r.s("rec_id"), r.user(), "请选择要删除的商品");
        r.msg = "删除成功";
        return null;
    }

    /** Lines for the chosen cart rows (rec_id comma-joined); remembered for create_order. */
    private List<JsonObject> cartItems(Req r) {
        JsonObject u = r.user();
        List<String> ids = Arrays.asList(r.s("rec_id").split(","));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : st.where("cart", "user_id", s(u, "user_id"))) {
            if (ids.contains(s(c, "rec_id"))) {
                items.add(put(st.buyItem(u, s(c, "goods_id"), s(c, "attr_id"), i(c, "number"), ""), "rec_id", s(c, "rec_id")));
            }
        }
        if (items.isEmpty()) throw refuse("请选择商品");
        u.add("preview", el(items));
        return items;
    }

    /**
     * goods_info is the preview's list sent back (empty when sent before the preview arrived: then the preview is taken);
     * its act_id and rec_id come from the user's last preview.
     */
    private Object createOrder(Req r) {
        JsonObject u = r.user();
        List<JsonObject> preview = objs(u.get("preview"));
        List<JsonObject> rows = objs(r.get("goods_info"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : rows.isEmpty() ? preview : rows) {
            for (JsonObject p : preview) {
                if (s(p, "goods_id").equals(s(x, "goods_id")) && s(p, "goods_attr_id").equals(s(x, "goods_attr_id"))) {
                    for (String k : new String[]{"act_id", "rec_id"}) if (s(x, k).isEmpty()) x.addProperty(k, s(p, k));
                }
            }
            items.add(put(buyItem(u, x), "rec_id", s(x, "rec_id")));
        }
        JsonObject o = st.createOrder(u, items, r.s("address_id"), r.s("coupon_log_id"), "");
        u.remove("preview");
        return st.payBean(o, u);
    }

    /** type: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 to review. */
    private Object orders(Req r) {
        JsonObject u = r.user();
        int type = r.i("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newest(st.where("orders", "user_id", s(u, "user_id")), "order_id")) {
            if (s(o, "kind").isEmpty() && (type == 0 || i(o, "status") == type - 1)) rows.add(st.orderView(o));
        }
        return page(r, rows);
    }

    private JsonObject returnable(JsonObject o) {
        if (!s(o, "kind").isEmpty() || !s(o, "status").matches("[123]")) throw refuse("该订单不能申请退款");
        return o;
    }

    private Object orderReturn(Req r) {
        JsonObject u = r.user();
        JsonObject o = returnable(order(r));
        if (r.s("back_explain").isEmpty()) throw refuse("请填写退款原因");
        st.t("returns").add(obj("back_id", st.id(), "user_id", s(u, "user_id"),
                "return_desc", (r.s("back_type").equals("2") ? "退货退款" : "仅退款") + " 审核中", "back_explain", r.s("back_explain"),
                "back_money", s(o, "order_surplus"), "add_time", Store.time(Store.now()), "goods_list", o.get("goods")));
        o.addProperty("status", 6);
        r.msg = "退款申请已提交，请等待审核";
        return null;
    }
}
