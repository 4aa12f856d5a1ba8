/*
 * Single-method listener that HttpUtils calls with a request's result on success.
 */
package com.telvero.android.kumei.net;

/**
 * 请求成功返回值
 */
public interface HttpSuccessCallback<T> {
    void successCallback(T params);
}
