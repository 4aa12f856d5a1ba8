/*
 * Lists system messages read from the local database through BaseSQLDao, with
 * SuperStoreKeeperAdapter rendering the rows. The messages are read once, when the view is built.
 * initDate is empty and there is no refresh layout, so the list changes only when the activity is
 * created again.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.SuperStoreKeeperAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseSQLDao;

public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.SystemMessageRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("系统消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets whatever getMessage returns at this moment; no later reload happens in
        // this class.
        mRecyclerView.setAdapter(new SuperStoreKeeperAdapter(mContext, new BaseSQLDao(mContext).getMessage()));
    }

    @Override
    protected void initDate() {

    }
}
