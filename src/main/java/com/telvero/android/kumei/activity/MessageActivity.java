/*
 * Shows the activity_message layout and does no view setup or data loading.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;

public class MessageActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initDate() {

    }
}
