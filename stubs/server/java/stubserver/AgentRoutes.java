// Stand-in shop backend: agents upgrading customers with their activation quota, referral awards, agent regions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AgentRoutes extends Routes {

    static final String[] AWARD_STATUS = {"", "待打款", "待确认", "已到账"};
    private static final int[] UP_RANKS = {2, 3, 4};

    AgentRoutes(Store st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/agency/home_page", this::home);
        m.put("/agency/find_account", this::find);
        m.put("/agency/allot_account", this::allot);
        m.put("/agency/allot_list", this::allots);
        m.put("/agency/award_info", r -> awardInfo(st.own("allots", "a_id", r.s("a_id"), agent(r), "记录不存在")));
        m.put("/agency/cash_info", r -> cashInfo(award(r)));
        m.put("/agency/upload_cash", r -> {
            JsonObject a = award(r);
            if (i(a, "status") != 1) throw refuse("该奖励已提交打款凭证");
            if (r.s("pay_img").isEmpty()) throw refuse("请上传打款凭证");
            a.addProperty("pay_img", url(r.s("pay_img")));
            a.addProperty("status", 2);
            r.msg = "提交成功";
            return cashInfo(a);
        });
        m.put("/agency/show_region", r -> {
            r.user();
            JsonArray a = new JsonArray();
            for (JsonObject p : st.where("regions", "parent_id", "0")) {
                JsonObject v = region(p);
                v.add("city", regions(s(p, "region_id")));
                a.add(v);
            }
            return a;
        });
        m.put("/agency/show_region_detail", r -> {
            r.user();
            return regions(r.s("code"));
        });
    }

    private JsonObject agent(Req r) {
        JsonObject u = r.user();
        if (i(u, "user_rank") < i(st.set, "agent_rank")) throw refuse("您还不是代理商");
        return u;
    }

    private int quota(JsonObject agent, int rank) {
        return i(agent.getAsJsonObject("quota"), String.valueOf(rank));
    }

    private int left(JsonObject agent, int rank) {
        return quota(agent, rank) - filter(st.where("allots", "user_id", s(agent, "user_id")), a -> i(a, "up_rank_id") == rank).size();
    }

    /** AgentCenterHomeBean; allots are keyed by the agent's user_id and name the customer in customer_id. */
    private Object home(Req r) {
        JsonObject u = agent(r);
        List<JsonObject> list = new ArrayList<>();
        for (int k : UP_RANKS) {
            list.add(obj("img", s(st.rankRow(k + ""), "img"), "origin_count", String.valueOf(left(u, k)),
                    "rank_count", String.valueOf(quota(u, k)), "rank_desc", st.rankName(k + "") + "激活码", "up_rank_id", k));
        }
        return obj("user_rank", st.rank(u), "headimg", s(u, "user_headimg"), "nickname", s(u, "user_nickname"),
                "rank_name", st.rankName(st.rank(u)), "agency_desc", st.rankName(st.rank(u)).replaceFirst("代理$", ""),
                "district_desc", path(s(u, "agency_region")), "account_list", list);
    }

    private String path(String regionId) {
        JsonObject x = st.find("regions", "region_id", regionId);
        return x == null ? "" : path(s(x, "parent_id")) + s(x, "region_name");
    }

    private JsonObject customer(String id) {
        JsonObject c = st.find("users", "user_id", id);
        if (c == null) throw refuse("该用户不存在");
        return c;
    }

    /** SearchAgentUserBean with the ranks this agent can still give the customer. */
    private Object find(Req r) {
        JsonObject u = agent(r);
        JsonObject c = st.find("users", "user_phone", r.s("user_phone"));
        if (c == null) throw refuse("该用户不存在");
        if (c == u) throw refuse("不能为自己开通");
        List<JsonObject> up = new ArrayList<>();
        for (int k : UP_RANKS) {
            up.add(obj("up_rank_id", k, "up_rank_name", st.rankName(k + ""), "status", k > i(c, "user_rank") && left(u, k) > 0 ? 1 : 0));
        }
        return obj("up_user_id", s(c, "user_id"), "headimg", s(c, "user_headimg"), "nickname", s(c, "user_nickname"),
                "rank_name", st.rankName(st.rank(c)), "user_rank", st.rank(c), "up_info", up);
    }

    /** account_id is the customer's user id. */
    private Object allot(Req r) {
        JsonObject u = agent(r);
        JsonObject c = customer(r.s("account_id"));
        int rank = r.i("up_rank_id");
        if (rank < UP_RANKS[0] || rank > UP_RANKS[UP_RANKS.length - 1]) throw refuse("请选择开通等级");
        if (rank <= i(c, "user_rank")) throw refuse("该用户已是" + st.rankName(st.rank(c)));
        if (left(u, rank) <= 0) throw refuse("该等级激活码已用完");
        st.upgrade(c, String.valueOf(rank));
        JsonObject a = obj("a_id", st.id(), "user_id", s(u, "user_id"), "customer_id", s(c, "user_id"), "up_rank_id", rank,
                "up_time", Store.time(Store.now()));
        st.t("allots").add(a);
        JsonArray awards = st.rankRow(rank + "").getAsJsonArray("awards");
        JsonObject p = c;
        for (int level = 1; level <= awards.size(); level++) {
            p = st.find("users", "user_id", s(p, "parent_id"));
            if (p == null) break;
            st.t("awards").add(obj("log_id", st.id(), "a_id", s(a, "a_id"), "user_id", s(p, "user_id"), "award_level", level,
                    "award_money", awards.get(level - 1), "status", 1, "add_time", s(a, "up_time")));
        }
        r.msg = "开通成功";
        return null;
    }

    /** AgentListBean */
    private Object allots(Req r) {
        JsonObject u = agent(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newest(st.where("allots", "user_id", s(u, "user_id")), "a_id")) {
            if (r.i("up_rank_id") > 0 && i(a, "up_rank_id") != r.i("up_rank_id")) continue;
            JsonObject c = customer(s(a, "customer_id"));
            boolean done = filter(st.where("awards", "a_id", s(a, "a_id")), x -> i(x, "status") != 3).isEmpty();
            rows.add(obj("a_id", s(a, "a_id"), "up_headimg", s(c, "user_headimg"), "up_user_phone", s(c, "user_phone"),
                    "up_rank_name", st.rankName(s(a, "up_rank_id")), "up_time", s(a, "up_time"),
                    "status_desc", done ? "已完成" : "待打款"));
        }
        return page(r, rows);
    }

    /** RecommendedAwardsListBean */
    private JsonObject awardInfo(JsonObject a) {
        JsonObject c = customer(s(a, "customer_id"));
        double sum = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : st.where("awards", "a_id", s(a, "a_id"))) {
            JsonObject to = customer(s(x, "user_id"));
            sum += d(x, "award_money");
            list.add(obj("log_id", s(x, "log_id"), "headimg", s(to, "user_headimg"), "user_phone", s(to, "user_phone"),
                    "rank_name", st.rankName(st.rank(to)), "award_money", s(x, "award_money"), "status", i(x, "status"),
                    "status_desc", AWARD_STATUS[i(x, "status")],
                    "level_desc", i(x, "award_level") == 1 ? "直接推荐奖励" : "间接推荐奖励"));
        }
        return obj("a_id", i(a, "a_id"), "sum_award_money", money(sum), "up_user_phone", s(c, "user_phone"),
                "up_rank_name", st.rankName(s(a, "up_rank_id")), "award_list", list);
    }

    /** An award of one of this agent's allots. */
    private JsonObject award(Req r) {
        JsonObject u = agent(r);
        JsonObject x = st.find("awards", "log_id", r.s("log_id"));
        JsonObject a = x == null ? null : st.find("allots", "a_id", s(x, "a_id"));
        if (a == null || !s(a, "user_id").equals(s(u, "user_id"))) throw refuse("奖励记录不存在");
        return x;
    }

    /** MakeRewardMoneyBean */
    private JsonObject cashInfo(JsonObject x) {
        JsonObject to = customer(s(x, "user_id"));
        return obj("log_id", s(x, "log_id"), "user_phone", s(to, "user_phone"), "award_money", s(x, "award_money"),
                "set_alipay", s(to, "ali_account").isEmpty() ? "0" : "1", "ali_account", s(to, "ali_account"),
                "status", i(x, "status"), "pay_img", s(x, "pay_img"));
    }

    /** QueryRegionAgentListBean / QueryRegionAgentDetailsBean row: status 1 when an agent holds exactly this region. */
    private JsonObject region(JsonObject x) {
        boolean held = !filter(st.t("users"), u -> s(u, "agency_region").equals(s(x, "region_id"))
                && i(u, "user_rank") >= i(st.set, "agent_rank")).isEmpty();
        return obj("code", s(x, "region_id"), "region_name", s(x, "region_name"), "status", held ? 1 : 0);
    }

    private JsonArray regions(String parentId) {
        JsonArray a = new JsonArray();
        for (JsonObject x : st.where("regions", "parent_id", parentId)) a.add(region(x));
        return a;
    }
}
