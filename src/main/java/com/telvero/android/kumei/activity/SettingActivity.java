/*
 * Settings screen with a switch whose changes show a toast, a cache-size label with a clear
 * action, and an entry to AboutUsActivity. initView fills the title and cache size, then attaches
 * the switch listener that toasts each checked state. A click on the cache row clears all cache
 * through DataCleanManager and refreshes the label from a fresh size reading.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.DataCleanManager;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_switch)
    Switch mSw_loadimg;
    @BindView(R.id.setting_cache)
    TextView mCacheSize;


    @Override
    protected int getLayout() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar and cache-size label are set up here, and the switch listener is attached
        // before the first toggle.
        setdatainit();
        setSwitchinit();
    }

    @Override
    protected void initDate() {
    }

    private void setdatainit() {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If reading the size throws, the stack trace is printed and the label keeps the layout's
        // text.
        try {
            mCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs at start and on every click of the switch, and each call replaces the previous change
     * listener.
     */
    private void setSwitchinit() {
        mSw_loadimg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showToast("开启加载图片");
                } else {
                    showToast("关闭");
                }
            }
        });
    }

    @OnClick({R.id.setting_switch, R.id.rel_chche, R.id.rel_about})
    public void onClick(View view) {
        switch (view.getId()) {
            // CompoundButton toggles and fires the change listener before this click handler runs,
            // so the toast for the new state appears first and the listener is then replaced by an
            // equivalent one.
            case R.id.setting_switch:
                setSwitchinit();
                break;
            case R.id.rel_chche:
                setCleanChcheData();
                break;
            case R.id.rel_about:
                ActivityUtils.startActivity(this, AboutUsActivity.class);

                break;
        }
    }

    private void setCleanChcheData() {
        // The label text is the only record of the cache size here: "0.0KB" means nothing to
        // clear, and any other text triggers a clear and a new reading.
        if (!mCacheSize.getText().toString().equals("0.0KB")){
            try {
                DataCleanManager.clearAllCache(SettingActivity.this);
                mCacheSize.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                showToast("数据已清除");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            showToast("已清空");
        }

    }


}
