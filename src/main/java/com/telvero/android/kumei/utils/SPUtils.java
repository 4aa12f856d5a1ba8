/*
 * Wraps one private SharedPreferences file: the signed-in user is kept as JSON under a single key
 * and read back through JsonUtils, and the HTML helpers build query strings from that record. The
 * profit-page string also appends the award_type parsed from push extra data. A pay-success toast
 * message with a default is stored alongside.
 */
package com.telvero.android.kumei.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvero.android.kumei.bean.JPushProfitBean;
import com.telvero.android.kumei.bean.UserInfoBean;

/**
 * SharedPreferences 存储；用户信息以 json 存在 "UserInfo" 下
 */
public class SPUtils {

    private static final String USER_INFO = "UserInfo";

    /**
     * Every helper reopens the same "kumei" file, so all keys share one store.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("kumei", Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void remove(Context context, String key) {
        // apply() writes to disk later but updates memory at once, so an immediate contains()
        // already sees the removal.
        sp(context).edit().remove(key).apply();
    }

    public static UserInfoBean getUserInfo(Context context) {
        // With nothing stored the JSON passed in is null; getUserInfoForHtml treats a null result
        // as signed out.
        return JsonUtils.getInstance().fromJson(sp(context).getString(USER_INFO, null), UserInfoBean.class);
    }

    public static void setUserInfo(Context context, UserInfoBean bean) {
        // Overwrites the whole record, so changing one field means reading, modifying and writing
        // it back, as the tests do.
        sp(context).edit().putString(USER_INFO, JsonUtils.getInstance().getGson().toJson(bean)).apply();
    }

    public static void cleanUserInfo(Context context) {
        remove(context, USER_INFO);
    }

    /**
     * 网页的用户参数 user_id=..&access_id=..；未登录时为空串
     */
    public static String getUserInfoForHtml(Context context) {
        UserInfoBean user = getUserInfo(context);
        // e.g. user_id "1" and access_id "x" give "user_id=1&access_id=x"; the values are not
        // URL-encoded.
        return user == null ? "" : "user_id=" + user.getUser_id() + "&access_id=" + user.getAccess_id();
    }

    /**
     * 收益页的参数：用户参数加推送 extra_data (JPushProfitBean 的 json) 里的 award_type
     */
    public static String getUserInfoForProfitHtml(Context context, String extra_data) {
        JPushProfitBean profit = JsonUtils.getInstance().fromJson(extra_data, JPushProfitBean.class);
        // A null bean leaves the user part alone; otherwise "&award_type=" is appended even when
        // the user part is "", giving e.g. "&award_type=3".
        return getUserInfoForHtml(context) + (profit == null ? "" : "&award_type=" + profit.getAward_type());
    }

    public static String getPayGoodsToast(Context context) {
        // This default is returned until setPayGoodsToast stores a message.
        return sp(context).getString("PayGoodsToast", "支付成功");
    }

    /**
     * The message comes first and the context second.
     */
    public static void setPayGoodsToast(String toast, Context context) {
        sp(context).edit().putString("PayGoodsToast", toast).apply();
    }
}
