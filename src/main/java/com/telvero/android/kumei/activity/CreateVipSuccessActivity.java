/*
 * Static confirmation screen: it sets a white status bar and a title bar whose back action closes
 * the screen, and it loads no data.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.view.View;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;

public class CreateVipSuccessActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_create_vip_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("开通VIP账户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {

    }
}
