/*
 * Base OkGo callback that packs the request parameters into one "json" form field before sending
 * and parses the "response" member of the reply into the subclass's declared type. Subclasses are
 * anonymous classes that fix the type argument and implement onSuccess; cached results also go to
 * onSuccess. When msg_code is not 1, convertResponse throws an IllegalStateException whose cause
 * message holds the code. onError reads that code to choose between a toast, a login redirect or
 * an authorization page.
 */
package com.telvero.android.kumei.net;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telvero.android.kumei.activity.ConfirmationOrderActivity;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.telvero.android.kumei.utils.JsonUtils;
import com.telvero.android.kumei.utils.SPUtils;
import com.telvero.android.kumei.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final String TAG = "JsonCallback";

    private Context mContext;
    private boolean isNeedLogin = false;
    private String[] keys;
    private Object[] values;

    public JsonCallback(Context mContext, boolean isNeedLogin, String[] keys, Object[] values) {
        this.mContext = mContext;
        this.isNeedLogin = isNeedLogin;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Parameters are added in onStart, before the request runs. Every request through this
        // callback therefore carries a "json" field that GetJsonUtils builds from keys, values and
        // isNeedLogin.
        request.params("json", GetJsonUtils.getInstance().getRequest(mContext, isNeedLogin, keys, values));
        super.onStart(request);
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        // Cached results take the same path as fresh ones.
        onSuccess(response);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The type is read by reflection from the subclass's declared superclass. Creating new
        // JsonCallback<CommonResponseBean<Void>>(...){} yields CommonResponseBean<Void>, while a
        // plain argument such as String is not parameterized and throws.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Type type = params[0];
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("没有填写泛型模型");
        }
        Type rawType = ((ParameterizedType) type).getRawType();
        // Only the first type argument is used. For CommonResponseBean<WXSharedBean>, rawType is
        // CommonResponseBean and typeArgument is WXSharedBean.
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];

        // 解析
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(body.string());
        // Only the text of the "response" member is parsed further; getString throws JSONException
        // if that member is absent.
        String data = jsonObject.getString("response");
        T rs = null;
        // For non-envelope types, a String argument returns the raw "response" text. Any other
        // type is parsed without a msg_code check.
        if (rawType != CommonResponseBean.class) {
            if (typeArgument == String.class) {
                rs = (T) data;
            } else {
                rs = JsonUtils.getInstance().fromJson(data, type);
                body.close();
            }
        } else {
            // All three envelope branches work the same way: parse, close the body, then return
            // the bean if msg_code is 1. Otherwise they throw with the code as the cause message,
            // so code 100 becomes cause "100".
            if (typeArgument == Void.class) {
                CommonResponseBean<T> bean = JsonUtils.getInstance().fromJson(data, type);
                body.close();
                if (bean.getMessage().getMsg_code() == 1) {

                    return (T) bean;
                } else {//msg_code不为1当成服务器错误
                    throw new IllegalStateException(bean.getMessage().getMsg_desc(), new Throwable(bean.getMessage().getMsg_code() + ""));
                }
            } else {
                if (typeArgument == String.class) {
                    CommonResponseBean<T> bean = JsonUtils.getInstance().fromJson(data, type);
                    body.close();
                    if (bean.getMessage().getMsg_code() == 1) {
                        return (T) bean;
                    } else {//msg_code不为1当成服务器错误
                        throw new IllegalStateException(bean.getMessage().getMsg_desc(), new Throwable(bean.getMessage().getMsg_code() + ""));
                    }
                } else {
                    CommonResponseBean<T> bean = JsonUtils.getInstance().fromJson(data, type);
                    body.close();
                    if (bean.getMessage().getMsg_code() == 1) {

                        return (T) bean;
                    } else {//msg_code不为1当成服务器错误
                        throw new IllegalStateException(bean.getMessage().getMsg_desc(), new Throwable(bean.getMessage().getMsg_code() + ""));
                    }
                }
            }
        }
        return rs;
    }

    @Override
    public void onError(Response<T> response) {
        Log.i(TAG, response.getException().getMessage());
        // A ConnectException means the server could not be reached, so a toast asks the user to
        // check the network.
        if (response.getException() instanceof ConnectException) {
            ToastUtils.showToast(mContext, "请检查你的网络连接");

        } else if (response.getException() instanceof IllegalStateException) {
            // The cause message carries the msg_code set in convertResponse. "10000" closes
            // ConfirmationOrderActivity and opens the authorization page, with the user's info
            // appended as the query.
            if (response.getException().getCause().getMessage().equals("10000")) {
                ToastUtils.showToast(mContext, response.getException().getMessage());
                ActivityUtils.finishActivity(ConfirmationOrderActivity.class);
                ActivityUtils.openWebViewActivity(mContext, "", "https://shop-api.example/Mapi/public/html/authServer.php?" + SPUtils.getUserInfoForHtml(mContext));
            } else if (response.getException().getCause().getMessage().equals("100") && SPUtils.contains(mContext, "UserInfo")) {
                JPushInterface.deleteAlias(mContext, Integer.parseInt(SPUtils.getUserInfo(mContext).getUser_id()));
                SPUtils.cleanUserInfo(mContext);
                ActivityUtils.openLoginActivity(mContext, false);
            } else {
                // Any other code shows the server's msg_desc.
                ToastUtils.showToast(mContext, response.getException().getMessage());
            }
        }
        // Exception types other than these two are only logged before the base handling runs.
        super.onError(response);
    }
}
