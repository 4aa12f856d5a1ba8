/*
 * Startup screen that asks the server for the launch advertisement and, one second later, opens
 * ADActivity and closes itself. The request and the one-second delay run independently and share
 * only the Bundle. So ADActivity receives a "bean" entry only if the response arrives within that
 * second.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.ADBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.utils.ActivityUtils;

/**
 * 开机广告界面
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColorInFragment();
        Bundle bundle = new Bundle();
        // Empty key and value arrays mean the request is sent with no parameters.
        OkGo.<CommonResponseBean<ADBean>>post("https://shop.example/Mapi/?url=/home/get_start_ads").execute(new JsonCallback<CommonResponseBean<ADBean>>(this, false, new String[0], new String[0]) {
            @Override
            public void onSuccess(Response<CommonResponseBean<ADBean>> response) {
                // Writes into the same bundle object that the delayed task later passes on. A
                // response arriving after that hand-off is no longer seen by ADActivity.
                bundle.putSerializable("bean", response.body().getData());
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(mContext, ADActivity.class, bundle);
                // Finishing removes the launcher from the back stack, so Back from the ad screen
                // does not return here.
                finish();
            }
        }, 1000);

    }

    @Override
    protected void initDate() {

    }
}
