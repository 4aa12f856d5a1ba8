/*
 * Keeps a process-wide list of live activities and handles how screens are opened. init registers
 * lifecycle callbacks that add each activity when it is created and remove it when it is
 * destroyed, and the finish helpers read that list. Each navigation helper packs its inputs into a
 * Bundle and passes them to startActivity or startActivityForResult. The product-detail helpers
 * first post a request through a DialogCallback and open the screen only from onSuccess, handing
 * over the parsed bean through openBean. The login-gated helpers check for a stored "UserInfo"
 * entry.
 */
package com.telvero.android.kumei.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.activity.AddressListActivity;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.GroupGoodsDetailsActivity;
import com.telvero.android.kumei.activity.LoginActivity;
import com.telvero.android.kumei.activity.OrderActivity;
import com.telvero.android.kumei.activity.SearchResultActivity;
import com.telvero.android.kumei.activity.SeckillGoodsActivity;
import com.telvero.android.kumei.activity.SpecialActivity;
import com.telvero.android.kumei.activity.SuperGoodsActivity;
import com.telvero.android.kumei.activity.VipGoodsListActivity;
import com.telvero.android.kumei.activity.WebViewActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.bean.GroupGoodsDetailsBean;
import com.telvero.android.kumei.bean.SeckillGoodsBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈与页面跳转
 */
public class ActivityUtils {

    /**
     * 打开中的 Activity，最早打开的在前
     */
    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * 由 Application 调用，登记每个 Activity 的创建与销毁
     */
    public static void init(Application application) {
        // init must run once, before any activity is created, or earlier activities are missing
        // from the list. A second call registers the callbacks again, and each activity would then
        // be added twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Activity does not override equals, so only this exact instance is removed from
                // the list.
                activityList.remove(activity);
            }
        });
    }

    /**
     * Returns the live list itself, not a copy, so callers see later changes, and anything they
     * change alters the tracking.
     */
    public static List<Activity> getActivityList() {
        return activityList;
    }

    public static void finishActivity(Class<? extends Activity> clazz) {
        // Loops over a snapshot so the list can shrink during finishing without breaking the loop.
        // The class test is exact, so a subclass of clazz does not match.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() == clazz) activity.finish();
        }
    }

    public static void finishOtherActivities(Class<? extends Activity> clazz) {
        // Finishes each tracked activity whose exact class differs from clazz; passing the home
        // screen's class leaves only its instances running.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() != clazz) activity.finish();
        }
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    /**
     * bundle may be null, in which case no extras are added.
     */
    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        // Android requires the new-task flag when a non-Activity context, such as the Application,
        // starts an activity. An Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity because only an Activity receives onActivityResult with requestCode; no
     * task flag is added here.
     */
    public static void startActivityForResult(Activity activity, Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 已登录才打开，否则打开登录页
     */
    public static void startActivityByLogin(Context context, Class<?> clazz) {
        startActivityByLogin(context, clazz, null);
    }

    public static void startActivityByLogin(Context context, Class<?> clazz, Bundle bundle) {
        // Being logged in means SPUtils holds a "UserInfo" entry. The login screen is not given
        // clazz or bundle.
        if (SPUtils.contains(context, "UserInfo")) {
            startActivity(context, clazz, bundle);
        } else {
            openLoginActivity(context, false);
        }
    }

    /**
     * @param finishOthers 登录后回到首页
     */
    public static void openLoginActivity(Context context, boolean finishOthers) {
        Bundle bundle = new Bundle();
        // The flag goes under the "finishOthers" key for LoginActivity to read.
        bundle.putBoolean("finishOthers", finishOthers);
        startActivity(context, LoginActivity.class, bundle);
    }

    public static void openWebViewActivity(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(context, WebViewActivity.class, bundle);
    }

    /**
     * 帮助中心
     */
    public static void openHelper(Context context) {
        // The user data, formatted by SPUtils, is appended as the page's query string.
        openWebViewActivity(context, "帮助中心", "https://shop.example/Mapi/public/html/helper.php?" + SPUtils.getUserInfoForHtml(context));
    }

    /**
     * 取商品详情后打开详情页；goods_type "D" 为拼团商品，VIP商品列表打开 SuperGoodsActivity
     */
    public static void openGoodDetailsActivity(final Activity activity, String goods_id, String goods_type) {
        // Type "D" posts only goods_id to the group-buy endpoint. Any other type, including null,
        // sends goods_id and goods_type to the regular details endpoint. For example, a "D" item
        // opens GroupGoodsDetailsActivity, while a regular item tapped from VipGoodsListActivity
        // opens SuperGoodsActivity.
        if ("D".equals(goods_type)) {
            // The parameter arrays, paired by index, and the login flag are passed to the
            // callback's constructor, not to the request builder.
            OkGo.<CommonResponseBean<GroupGoodsDetailsBean>>post("https://shop.example/Mapi/?url=/pintuan/details")
                    .execute(new DialogCallback<CommonResponseBean<GroupGoodsDetailsBean>>(activity, true, new String[]{"goods_id"}, new Object[]{goods_id}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<GroupGoodsDetailsBean>> response) {
                            // The response's data object is passed on whole as the "bean" extra.
                            openBean(activity, GroupGoodsDetailsActivity.class, response.body().getData());
                        }
                    });
        } else {
            OkGo.<CommonResponseBean<GoodsDetailsBean>>post("https://shop.example/Mapi/?url=/goods/details")
                    .execute(new DialogCallback<CommonResponseBean<GoodsDetailsBean>>(activity, true, new String[]{"goods_id", "goods_type"}, new Object[]{goods_id, goods_type}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<GoodsDetailsBean>> response) {
                            openBean(activity, activity instanceof VipGoodsListActivity ? SuperGoodsActivity.class : GoodsDetailsActivity.class, response.body().getData());
                        }
                    });
        }
    }

    public static void openSeckillGoodDetailsActivity(final Activity activity, String goods_id, String act_id) {
        // Follows the same request-then-open flow as the detail helpers: it posts goods_id and
        // act_id and opens SeckillGoodsActivity with the result.
        OkGo.<CommonResponseBean<SeckillGoodsBean>>post("https://shop.example/Mapi/?url=/hotgoods/details")
                .execute(new DialogCallback<CommonResponseBean<SeckillGoodsBean>>(activity, true, new String[]{"goods_id", "act_id"}, new Object[]{goods_id, act_id}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SeckillGoodsBean>> response) {
                        openBean(activity, SeckillGoodsActivity.class, response.body().getData());
                    }
                });
    }

    private static void openBean(Activity activity, Class<?> clazz, Serializable bean) {
        Bundle bundle = new Bundle();
        // The bean goes under the "bean" key, so it and everything it holds must be Serializable
        // for the intent to carry it.
        bundle.putSerializable("bean", bean);
        startActivity(activity, clazz, bundle);
    }

    /**
     * 专题页
     */
    public static void openSpecialActivity(Activity activity, String category_id, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("category_id", category_id);
        bundle.putString("title", title);
        startActivity(activity, SpecialActivity.class, bundle);
    }

    /**
     * @param title         分类名；为空时按关键字搜索
     * @param searchContent 关键字或分类 id
     */
    public static void openSearchResultActivity(Context context, String title, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("searchContent", searchContent);
        startActivity(context, SearchResultActivity.class, bundle);
    }

    /**
     * @param order_content order_type 0: 购物车 rec_id 串；1、2: GoodsDetailsBuyBean
     */
    public static void openConfirmationOrderActivity(Activity activity, String address_id, String coupon_log_id, Serializable order_content, int order_type) {
        // The receiver has to cast order_content according to order_type, because either a String
        // or a bean is stored under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("address_id", address_id);
        bundle.putString("coupon_log_id", coupon_log_id);
        bundle.putSerializable("order_content", order_content);
        bundle.putInt("order_type", order_type);
        startActivity(activity, ConfirmationOrderActivity.class, bundle);
    }

    /**
     * @param type -1 管理地址，其余为选择地址（结果回到 requestCode）
     */
    public static void openAddressListActivity(Activity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivityForResult(activity, AddressListActivity.class, bundle, requestCode);
    }

    /**
     * @param index 订单页的 tab
     */
    public static void openOderActivity(Context context, int index) {
        Bundle bundle = new Bundle();
        // Works from any Context; from a non-Activity context the screen opens in a new task.
        bundle.putInt("index", index);
        startActivity(context, OrderActivity.class, bundle);
    }
}
