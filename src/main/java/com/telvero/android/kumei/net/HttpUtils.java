/*
 * Static helpers, each sending one POST to the shop API through OkGo and acting on success by
 * calling back, showing a toast or opening a screen. All but getCreateMoneyAccount first check for
 * the stored "UserInfo" preference and open the login screen instead of sending when it is absent.
 * Request parameters are passed as parallel key and value arrays that the callback turns into the
 * request's "json" field. Only the success path is handled here; JsonCallback reports failures in
 * its own onError.
 */
package com.telvero.android.kumei.net;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.CreateMoneyAccountActivity;
import com.telvero.android.kumei.activity.OrderDetailsActivity;
import com.telvero.android.kumei.activity.SharedActivity;
import com.telvero.android.kumei.bean.CreateMoneyAccountBean;
import com.telvero.android.kumei.bean.OrderDetailsBean;
import com.telvero.android.kumei.bean.WXSharedBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.utils.ToastUtils;

public class HttpUtils {

    /**
     * 点赞
     *
     * @param commentId 评论的id
     * @param callback  回调
     */
    public static void createUp(final Context activity, String commentId, final HttpSuccessCallback callback) {
        // Presence of "UserInfo" in shared preferences counts as logged in; without it, nothing is
        // sent.
        if (SPUtils.contains(activity, "UserInfo")) {
            OkGo.post("https://shop-api.example/Mapi/?url=/comment/comment_agree")//
                    .execute(new JsonCallback<CommonResponseBean<Void>>(activity, true, new String[]{"comment_id"}, new Object[]{commentId}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<Void>> response) {
                            // A Void response carries no data, so the callback receives an empty
                            // string. The callback is raw-typed, so any argument compiles.
                            callback.successCallback("");
                            ToastUtils.showToast(activity, "点赞成功");
                        }
                    });
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }

    /**
     * 回复
     *
     * @param commentId 评论的id
     * @param content   回复的内容
     * @param callback  回调
     */
    public static void returnComment(final Context activity, String commentId, String content, final HttpSuccessCallback callback) {
        // Empty or null content is rejected before the login check, so an empty reply is never
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(activity, "请填写评论内容");
        } else {
            if (SPUtils.contains(activity, "UserInfo")) {
                OkGo.post("https://shop-api.example/Mapi/?url=/comment/comment_reply").execute(new JsonCallback<CommonResponseBean<Void>>(activity, true, new String[]{"comment_id", "content"}, new Object[]{commentId, content}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<Void>> response) {
                        callback.successCallback("");
                        ToastUtils.showToast(activity, "回复成功");
                    }
                });
            } else {
                ActivityUtils.openLoginActivity(activity, false);
            }
        }
    }

    /**
     * 关注商品
     *
     * @param goods_id   商品的id号
     * @param goods_type 商品类型
     * @param callback   回调
     */
    public static void followGoods(final Context activity, String goods_id, String goods_type, final HttpSuccessCallback<CommonResponseBean.Message> callback) {
        if (SPUtils.contains(activity, "UserInfo")) {
            OkGo.post("https://shop-api.example/Mapi/?url=/focus/focus_goods").execute(new JsonCallback<CommonResponseBean<Void>>(activity, true, new String[]{"goods_id", "goods_type"}, new Object[]{goods_id, goods_type}) {
                @Override
                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                    // Unlike createUp, this passes the server's Message back so the caller can
                    // read msg_code and msg_desc. The description is also shown as a toast
                    // unchanged.
                    callback.successCallback(response.body().getMessage());
                    ToastUtils.showToast(activity, response.body().getMessage().getMsg_desc());
                }
            });
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }

    /**
     * 加入购物车
     *
     * @param spec     商品参数 该商品的某种规格
     * @param number   加入购物车的数量
     * @param goods_id 商品的id号
     * @param callback 回调
     */
    public static void addCart(final Context activity, String spec, String number, String goods_id, String goods_type, final HttpSuccessCallback<CommonResponseBean.Message> callback) {
        if (SPUtils.contains(activity, "UserInfo")) {

            // number must parse as an int. A value such as "0" or "-3" stops here with a toast and
            // sends no request.
            if (Integer.parseInt(number) <= 0) {
                ToastUtils.showToast(activity, "加入购物车商品数量必须大于零");
            } else {
                OkGo.post("https://shop-api.example/Mapi/?url=/cart/create_cart").//
                        execute(new JsonCallback<CommonResponseBean<Void>>(activity, true, new String[]{"spec", "number", "goods_id", "goods_type"}, new Object[]{spec, number, goods_id, goods_type}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                callback.successCallback(response.body().getMessage());
                                ToastUtils.showToast(activity, response.body().getMessage().getMsg_desc());
                            }
                        });
            }
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }

    /**
     * 获取分享的数据并打开分享页面
     */
    public static void getShared(final Context activity) {
        if (SPUtils.contains(activity, "UserInfo")) {
            // user_rank is stored as a string and parsed here. A rank of "1" gets the VIP-only
            // message and no request is sent; ranks of 2 and above proceed.
            if (Integer.parseInt(SPUtils.getUserInfo(activity).getUser_rank()) < 2) {
                ToastUtils.showToast(activity, activity.getString(R.string.vip_shared));
            } else {
                OkGo.post("https://shop-api.example/Mapi/?url=/home/get_join_share").//
                        execute(new JsonCallback<CommonResponseBean<WXSharedBean>>(activity, true, new String[0], new Object[0]) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<WXSharedBean>> response) {
                                // Opens the share_h5 address from the response payload in the web
                                // view activity.
                                ActivityUtils.openWebViewActivity(activity, "", response.body().getData().getShare_h5());
                            }
                        });
            }
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }

    /**
     * Uses the same login and rank gate as getShared, but fetches the share-code image and passes
     * its path to SharedActivity under "image_url".
     */
    public static void getSharedCode(final Context activity) {
        if (SPUtils.contains(activity, "UserInfo")) {
            if (Integer.parseInt(SPUtils.getUserInfo(activity).getUser_rank()) < 2) {
                ToastUtils.showToast(activity, activity.getString(R.string.vip_shared));
            } else {
                OkGo.post("https://shop-api.example/Mapi/?url=/home/share_code").//
                        execute(new JsonCallback<CommonResponseBean<WXSharedBean>>(activity, true, new String[0], new Object[0]) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<WXSharedBean>> response) {
                                Bundle bundle = new Bundle();
                                bundle.putString("image_url", response.body().getData().getCodeimg_path());
                                ActivityUtils.startActivity(activity, SharedActivity.class, bundle);
                            }
                        });
            }
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }

    /**
     * 获取订单详情
     *
     * @param order_id 订单id
     */
    public static void getOrderDetails(final Activity activity, String order_id) {
        if (SPUtils.contains(activity, "UserInfo")) {
            OkGo.post("https://shop-api.example/Mapi/?url=/order/order_details")//
                    .execute(new DialogCallback<CommonResponseBean<OrderDetailsBean>>(activity, true, new String[]{"order_id"}, new Object[]{order_id}) {
                        @Override
                        public void onSuccess(Response<CommonResponseBean<OrderDetailsBean>> response) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", response.body().getData());
                            ActivityUtils.startActivity(activity, OrderDetailsActivity.class, bundle);
                        }
                    });
        } else {
            ActivityUtils.openLoginActivity(activity, false);
        }
    }


    /**
     * 获取设置提现支付宝
     */
    public static void getCreateMoneyAccount(final Activity activity) {
        // This request has no "UserInfo" check, so it is sent whether or not a user is stored.
        OkGo.post("https://shop-api.example/Mapi/?url=/home/get_alipay").//
                execute(new DialogCallback<CommonResponseBean<CreateMoneyAccountBean>>(activity, true, new String[0], new Object[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<CreateMoneyAccountBean>> response) {
                        Bundle bundle = new Bundle();
                        // A null payload is replaced with an empty CreateMoneyAccountBean, so the
                        // activity always receives a "bean" extra.
                        bundle.putSerializable("bean", response.body().getData() != null ? response.body().getData() : new CreateMoneyAccountBean());
                        ActivityUtils.startActivity(activity, CreateMoneyAccountActivity.class, bundle);
                    }
                });
    }
}
