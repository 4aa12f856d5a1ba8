/*
 * Builds request bodies as JSON strings using the shared Gson from JsonUtils, adding login
 * credentials when asked, and builds page/count maps.
 */
package com.telvero.android.kumei.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvero.android.kumei.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 拼装请求参数 json
 */
public class GetJsonUtils {

    private static final GetJsonUtils INSTANCE = new GetJsonUtils();

    public static GetJsonUtils getInstance() {
        return INSTANCE;
    }

    /**
     * {"key": value, ...}; a login request also carries the stored user_id and access_id.
     */
    public String getRequest(Context context, boolean isNeedLogin, String[] keys, Object[] values) {
        Gson gson = JsonUtils.getInstance().getGson();
        JsonObject json = new JsonObject();
        // Pairs keys and values by index, so values needs at least keys.length entries, and a
        // repeated key keeps its last value. For example, {"goods_id"} with {"12"} gives
        // {"goods_id":"12"} before any credentials are added.
        for (int i = 0; i < keys.length; i++) {
            json.add(keys[i], gson.toJsonTree(values[i]));
        }
        // Credentials are added last and overwrite same-named keys. When no "UserInfo" is stored,
        // a login request is sent without them.
        if (isNeedLogin && SPUtils.contains(context, "UserInfo")) {
            UserInfoBean user = SPUtils.getUserInfo(context);
            json.addProperty("user_id", user.getUser_id());
            json.addProperty("access_id", user.getAccess_id());
        }
        return gson.toJson(json);
    }

    /**
     * 分页参数
     */
    public Map<String, Integer> getPagerMap(int page, int count) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        return map;
    }
}
