// Stand-in for the unserved OkGo library (com.lzy.okgo): collects the form and sends it through okhttp3.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    /** Last good converted body per url and form fields, for REQUEST_FAILED_READ_CACHE. */
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private final String url;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String fileKey;
    private File file;
    private String fileName;
    private CacheMode cacheMode;

    protected Request(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        fields.put(key, value);
        return (R) this;
    }

    public R params(String key, File file, String fileName) {
        this.fileKey = key;
        this.file = file;
        this.fileName = fileName;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Accepts any callback, as some callers leave the body type of post(url) to be inferred. */
    public void execute(AbsCallback<?> absCallback) {
        final AbsCallback<T> callback = (AbsCallback<T>) absCallback;
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        final String key = url + fields;
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            // Every response goes to convertResponse whatever its status code; OkGo reports a 404
            // or a 5xx code through onError instead.
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(callback.convertResponse(response), null);
                } catch (Throwable t) {
                    deliver(null, t);
                } finally {
                    response.close();
                }
            }

            private void deliver(final T body, final Throwable error) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE;
                        if (error == null) {
                            if (cached && body != null) CACHE.put(key, body);
                            callback.onSuccess(new Response<>(body, null));
                        } else if (cached && CACHE.containsKey(key)) {
                            callback.onCacheSuccess(new Response<>((T) CACHE.get(key), null));
                        } else {
                            callback.onError(new Response<T>(null, error));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private RequestBody body() {
        if (file == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) form.add(e.getKey(), e.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : fields.entrySet()) multipart.addFormDataPart(e.getKey(), e.getValue());
        multipart.addFormDataPart(fileKey, fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return multipart.build();
    }
}
