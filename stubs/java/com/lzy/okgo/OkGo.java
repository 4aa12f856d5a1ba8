// Stand-in for the unserved OkGo library (com.lzy.okgo): the entry point handing requests to okhttp3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient client;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    // Called once as the application starts.
    public void init(Application app) {
        client = new OkHttpClient();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
