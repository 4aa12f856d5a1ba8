/*
 * Process-wide setup. It stores the application instance in a static field, then initialises the
 * activity helper, the OkGo network client and push services. It also sends NineGridView's image
 * loading to the app's ImageLoader.
 */
package com.telvero.android.kumei.base;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;

/**
 * 应用入口：网络、推送、九宫格图片加载与 Activity 栈
 */
public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate, so it stays null for any code that reads it before that.
     */
    public static BaseApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library init calls, so code running after this point in onCreate
        // sees a non-null instance.
        mApplication = this;
        ActivityUtils.init(this);
        OkGo.getInstance().init(this);
        JPushInterface.init(this);
        // Each grid cell image is loaded through the shared ImageLoader singleton with the given
        // context, url and view.
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageLoader.getInstance().loadImage(context, url, imageView);
            }
        });
    }
}
