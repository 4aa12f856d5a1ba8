/*
 * Static about screen: it sets the layout, a white status bar and a title bar whose back action
 * finishes the activity, and it loads no data.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.view.View;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("关于我们", new View.OnClickListener() {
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
