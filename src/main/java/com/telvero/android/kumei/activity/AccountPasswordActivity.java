/*
 * Account security menu with one row that opens the password change screen. The title bar back
 * button finishes the activity, and no data is loaded.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.utils.ActivityUtils;

public class AccountPasswordActivity extends BaseActivity {
    @BindView(R.id.rec_changepsd)
    RelativeLayout mRec_changepsdp;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("账户安全", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDate() {

    }

    /**
     * Bound only to the change-password row, so no view id check is needed.
     */
    @OnClick({R.id.rec_changepsd})
    public void onClick() {

        ActivityUtils.startActivity(mContext, AccountUpdataPasswordActivity.class);
    }
}
