/*
 * Holds one Gson instance shared across the app. Gson is thread-safe, so this singleton can be
 * used from any thread.
 */
package com.telvero.android.kumei.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * 共用的Gson
 */
public class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();
    private final Gson gson = new Gson();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Taking a Type allows generic targets such as CommonResponseBean<GoodsDetailsBean>. The
     * result is cast unchecked to the caller's T.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
