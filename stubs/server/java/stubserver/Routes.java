// Stand-in shop backend: base of the route groups, with the JSON helpers, goods pages and order actions they share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

abstract class Routes {

    /** Returns the reply's data: a JsonElement, a String, or null. */
    interface Route {
        Object run(Req r);
    }

    /** A refusal: msg_code other than 1 and a message the app shows. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Store st;

    Routes(Store st) {
        this.st = st;
    }

    abstract void register(Map<String, Route> m);

    static Refusal refuse(String msg) {
        return new Refusal(0, msg);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    /** An image URL for an upload path (img_path) or URL the app sends. */
    static String url(String path) {
        return path.startsWith("http") ? path : "http://shop.example/" + path;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** obj("k1", v1, "k2", v2, ...) */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T x : l) if (p.test(x)) r.add(x);
        return r;
    }

    /** Newest first by the numeric id under key. */
    static List<JsonObject> newest(List<JsonObject> l, String key) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparingDouble((JsonObject o) -> d(o, key)).reversed());
        return r;
    }

    /** One page of rows, as {list: [...], pager: {more}}. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        return page(r, rows, "list");
    }

    static JsonObject page(Req r, List<JsonObject> rows, String key) {
        int from = Math.min(rows.size(), (r.page() - 1) * r.count());
        return obj(key, rows.subList(from, Math.min(rows.size(), from + r.count())),
                "pager", obj("more", rows.size() > r.page() * r.count() ? 1 : 0));
    }

    /** A goods page: the fields the goods, flash-sale and group-buy pages share, then the page's own. */
    JsonObject goodsPage(JsonObject g, JsonObject u, Object... more) {
        String id = s(g, "goods_id");
        List<JsonObject> comments = st.comments(id);
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject c : comments.subList(0, Math.min(2, comments.size()))) latest.add(st.commentView(c, u));
        return put(obj("goods_id", id, "goods_name", s(g, "goods_name"), "goods_gallery", g.get("goods_gallery"), "goods_video", "",
                "goods_desc_url", "http://shop.example/Mapi/public/html/goods_desc.php?goods_id=" + id,
                "comment_count", String.valueOf(comments.size()), "comment_list", latest), more);
    }

    /** Receipt, deletion and reviews, alike for plain and group-buy orders: prefix + route, reviews sent to sendComment. */
    void orderActions(Map<String, Route> m, String prefix, String sendComment, Function<Req, JsonObject> order) {
        m.put(prefix + "order_confirm", r -> {
            JsonObject o = order.apply(r);
            if (i(o, "status") != 2) throw refuse("该订单不能确认收货");
            o.addProperty("status", 3);
            o.addProperty("confirm_time", Store.time(Store.now()));
            r.msg = "确认收货成功";
            return null;
        });
        m.put(prefix + "order_delete", r -> {
            JsonObject o = order.apply(r);
            if (!s(o, "status").matches("[457]")) throw refuse("该订单不能删除");
            st.t("orders").remove(o);
            r.msg = "删除订单成功";
            return null;
        });
        m.put(prefix + "comment_info", r -> st.commentForm(order.apply(r)));
        m.put(sendComment, r -> {
            st.sendComments(order.apply(r), r.user(), r.get("comment_json"));
            r.msg = "发表评论成功";
            return null;
        });
    }

    static JsonObject shipInfo(JsonObject o) {
        return obj("html_url", "http://shop.example/Mapi/public/html/logistics.php?shipping_id=" + s(o, "shipping_id"));
    }
}
