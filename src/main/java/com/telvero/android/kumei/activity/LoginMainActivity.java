/*
 * Marked deprecated. On creation it does not stay on screen: initDate forwards straight to
 * LoginActivity, passing on the "finishOthers" flag, and then finishes. When the flag is true,
 * every other activity is closed first, so the login opens on an otherwise empty stack.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.utils.ActivityUtils;

/**
 * 登陆主界面
 */

@Deprecated
public class LoginMainActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);


    }

    @Override
    protected void initDate() {
        // Other activities are finished before the forward, so LoginActivity becomes the only
        // screen above this finishing one.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("finishOthers")) {
            ActivityUtils.finishOtherActivities(LoginMainActivity.class);
        }
        Bundle bundle = new Bundle();
        // Defaults to false when there are no extras or no flag, so LoginActivity always finds the
        // key set.
        bundle.putBoolean("finishOthers", getIntent().getExtras() != null ? getIntent().getExtras().getBoolean("finishOthers", false) : false);

        ActivityUtils.startActivity(this, LoginActivity.class, bundle);
        finish();
    }

    @OnClick({R.id.login_main_phone, R.id.login_main_reg, R.id.login_main_qq, R.id.login_main_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_main_phone:
                ActivityUtils.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.login_main_reg:
                ActivityUtils.startActivity(mContext, RegisterActivity.class);
                break;
            // Only shows a toast; no third-party login is performed.
            case R.id.login_main_qq:
                showToast("qq登陆");
                break;
            // Also only shows a toast.
            case R.id.login_main_wx:
                showToast("微信登陆");
                break;
        }
    }
}
