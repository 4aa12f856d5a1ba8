// Stand-in shop backend: start ads, home feed, categories, search, goods pages, reviews, flash sales and VIP goods.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class GoodsRoutes extends Routes {

    GoodsRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/home/get_start_ads", r -> obj("start_ads", st.data.get("start_ads")));
        m.put("/home/get_home_page", this::home);
        m.put("/category/category_list", this::categories);
        m.put("/category/goods_list", r -> {
            String id = r.s("category_id");
            return list(r, g -> !s(g, "goods_type").equals("C") && (s(g, "category_id").equals(id)
                    || s(st.find("categories", "category_id", s(g, "category_id")), "pid").equals(id)));
        });
        m.put("/activity/goods_list", r -> list(r, g -> s(g, "activity").equals(r.s("category_id"))));
        m.put("/search/hot_keyword", r -> st.data.get("hot_keywords"));
        m.put("/search/index", r -> list(r, g -> !s(g, "goods_type").equals("C")
                && (s(g, "goods_name") + s(g, "goods_brief")).toLowerCase().contains(r.s("search_val").toLowerCase())));
        m.put("/goods/details", this::details);
        m.put("/comment/comment_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.comments(r.s("goods_id"))) rows.add(st.commentView(c, r.userOrNull()));
            return page(r, rows);
        });
        m.put("/comment/comment_agree", this::agree);
        m.put("/comment/comment_reply", this::reply);
        m.put("/comment/comment_info", this::commentInfo);
        m.put("/hotgoods/nav_list", this::sessions);
        m.put("/hotgoods/index", this::seckill);
        m.put("/hotgoods/details", this::seckillDetails);
        m.put("/svip/goods_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : filter(st.t("goods"), g -> g.has("vip_goods"))) rows.add(st.card(g, r.userOrNull()));
            return obj("special_page_banner", st.data.get("svip_banner"), "special_goods_list", rows);
        });
    }

    /** HomeBean: the blocks of the data file plus the best goods. */
    private Object home(Req r) {
        JsonObject h = st.data.getAsJsonObject("home").deepCopy();
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject g : filter(st.t("goods"), g -> g.has("best") && s(g, "is_up").equals("1"))) best.add(st.card(g, r.userOrNull()));
        h.add("module_best_goods", el(best));
        return h;
    }

    /** TypeBean: top categories on the left; the chosen one's cover and sub-categories on the right. */
    private Object categories(Req r) {
        List<JsonObject> top = st.where("categories", "pid", "0");
        JsonObject sel = r.s("category_id").isEmpty() ? top.get(0) : st.find("categories", "category_id", r.s("category_id"));
        if (sel == null) throw refuse("分类不存在");
        JsonArray left = new JsonArray();
        for (JsonObject c : top) left.add(obj("category_id", s(c, "category_id"), "name", s(c, "name")));
        JsonObject info = obj("category_id", s(sel, "category_id"), "name", s(sel, "name"), "pid", s(sel, "pid"),
                "_child", st.where("categories", "pid", s(sel, "category_id")));
        return obj("left", left, "right", obj("top_info", obj("url", s(sel, "url"), "cover_pic", s(sel, "cover_pic"),
                "tid", s(sel, "category_id")), "category_info", Collections.singletonList(info)));
    }

    /** A sorted page of goods cards: sort_action all/new/comment/sales/price, sort_type DESC/ASC. */
    private Object list(Req r, Predicate<JsonObject> which) {
        List<JsonObject> goods = filter(st.t("goods"), g -> s(g, "is_up").equals("1") && which.test(g));
        Comparator<JsonObject> c;
        switch (r.s("sort_action")) {
            case "new":
                c = Comparator.comparingLong(g -> Store.sec(s(g, "add_time")));
                break;
            case "comment":
                c = Comparator.comparingInt(g -> st.comments(s(g, "goods_id")).size());
                break;
            case "sales":
                c = Comparator.comparingInt(g -> i(g, "sold_num"));
                break;
            case "price":
                c = Comparator.comparingDouble(g -> st.price(g, r.userOrNull()));
                break;
            default:
                c = null;
        }
        if (c != null) goods.sort(r.s("sort_type").equals("ASC") ? c : c.reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) rows.add(st.card(g, r.userOrNull()));
        return page(r, rows);
    }

    /** GoodsDetailsBean */
    private Object details(Req r) {
        JsonObject u = r.userOrNull();
        JsonObject g = st.goods(r.s("goods_id"));
        String id = s(g, "goods_id");
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject x : st.where("goods", "category_id", s(g, "category_id"))) {
            if (x != g && s(x, "is_up").equals("1") && similar.size() < 4) similar.add(st.card(x, u));
        }
        String save = money(d(g, "shop_price") - d(g, "vip_price"));
        return goodsPage(g, u, "goods_type", s(g, "goods_type"), "goods_brief", s(g, "goods_brief"), "goods_sn", s(g, "goods_sn"),
                "goods_number", String.valueOf(i(g, "goods_number")), "shop_price", s(g, "shop_price"), "vip_price", s(g, "vip_price"),
                "discounts_price", save, "alert_money", save, "exchange_price", s(g, "exchange_price"),
                "exchange_integral", s(g, "exchange_integral"), "user_rank", st.rank(u), "user_collect", st.follows(u, id) ? 1 : 0,
                "is_up", s(g, "is_up"), "share_url", "http://shop.example/Mapi/public/html/share_goods.php?goods_id=" + id,
                "goods_attr", g.get("attributes"), "similar_goods", similar);
    }

    private JsonObject comment(Req r) {
        JsonObject c = st.find("comments", "comment_id", r.s("comment_id"));
        if (c == null) throw refuse("评论不存在");
        return c;
    }

    private Object agree(Req r) {
        JsonObject u = r.user();
        JsonArray agree = comment(r).getAsJsonArray("agree");
        if (agree.contains(el(s(u, "user_id")))) throw refuse("您已经点过赞了");
        agree.add(s(u, "user_id"));
        r.msg = "点赞成功";
        return null;
    }

    private Object reply(Req r) {
        JsonObject u = r.user();
        JsonObject c = comment(r);
        if (r.s("content").isEmpty()) throw refuse("请填写评论内容");
        c.getAsJsonArray("replies").add(obj("user_id", s(u, "user_id"), "content", r.s("content"), "time", Store.time(Store.now())));
        r.msg = "回复成功";
        return null;
    }

    /** GoodsCommentDetailsBean: the review with its replies under _child. */
    private Object commentInfo(Req r) {
        JsonObject c = comment(r);
        JsonObject author = st.find("users", "user_id", s(c, "user_id"));
        JsonArray child = new JsonArray();
        for (JsonObject x : objs(c.get("replies"))) {
            JsonObject u = st.find("users", "user_id", s(x, "user_id"));
            child.add(obj("nickname", s(u, "user_nickname"), "headimg", s(u, "user_headimg"), "content", s(x, "content"),
                    "time", s(x, "time"), "p_nickname", s(author, "user_nickname"), "myself", u == author ? 1 : 0));
        }
        JsonObject v = st.commentView(c, r.userOrNull());
        v.add("_child", child);
        return obj("reply_count", String.valueOf(child.size()), "comment_list", Collections.singletonList(v));
    }

    private static final String[] ACT_DESC = {"", "即将开始", "抢购中", "已结束"};

    /** [SecKillNavBean]: the sessions, the running one lit. */
    private Object sessions(Req r) {
        List<JsonObject> all = objs(st.data.getAsJsonObject("seckill").get("sessions"));
        if (all.isEmpty()) throw refuse("没有秒杀活动");
        JsonArray a = new JsonArray();
        for (JsonObject x : all) {
            int status = st.actStatus(x);
            a.add(obj("act_id", s(x, "act_id"), "act_desc", ACT_DESC[status], "time_format", Store.hhmm(st.at(s(x, "start"))),
                    "is_light", status == 2 ? 1 : 0));
        }
        return a;
    }

    private JsonObject act(String actId) {
        JsonObject a = st.session(actId);
        if (a == null) throw refuse("秒杀活动不存在");
        return a;
    }

    /** SeckillBean */
    private Object seckill(Req r) {
        JsonObject a = act(r.s("act_id"));
        int status = st.actStatus(a);
        long left = status == 1 ? st.at(s(a, "start")) - Store.now() : status == 2 ? st.at(s(a, "end")) - Store.now() : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : a.getAsJsonArray("goods")) {
            JsonObject g = st.goods(id.getAsString());
            int stock = i(g, "goods_number");
            int gs = status == 1 ? 1 : status == 3 ? 2 : stock > 0 ? 4 : 3;
            rows.add(put(st.card(g, r.userOrNull()), "act_id", s(a, "act_id"), "status", gs,
                    "status_desc", new String[]{"", "即将开始", "已结束", "已抢光", "马上抢"}[gs],
                    "sold_percent", i(g, "sold_num") * 100 / Math.max(1, i(g, "sold_num") + stock), "goods_number", String.valueOf(stock)));
        }
        return obj("activity_info", obj("act_status", status, "time_difference", left),
                "ad_info", st.data.getAsJsonObject("seckill").get("ad_info"), "goods_info", rows);
    }

    /** SeckillGoodsBean; start_time and end_time in epoch seconds. */
    private Object seckillDetails(Req r) {
        JsonObject a = act(r.s("act_id"));
        JsonObject g = st.goods(r.s("goods_id"));
        String id = s(g, "goods_id");
        if (!a.getAsJsonArray("goods").contains(el(id))) throw refuse("秒杀活动不存在");
        long start = st.at(s(a, "start"));
        return goodsPage(g, r.userOrNull(), "act_id", s(a, "act_id"), "goods_breif", s(g, "goods_brief"),
                "shop_price", s(g, "shop_price"), "market_price", s(g, "market_price"), "start_time", String.valueOf(start),
                "start_time_format", Store.hhmm(start), "end_time", String.valueOf(st.at(s(a, "end"))),
                "share_url", "http://shop.example/Mapi/public/html/share_goods.php?goods_id=" + id + "&act_id=" + s(a, "act_id"));
    }
}
