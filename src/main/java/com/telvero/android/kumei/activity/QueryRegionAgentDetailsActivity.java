/*
 * Shows the agents of one region. The region name and a ready-made list of agent records both
 * arrive as intent extras, so this screen makes no network call. The list goes straight to
 * QueryRegionAgentDetailsAdapter in a vertical RecyclerView, and the title bar's back action just
 * finishes the activity.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.QueryRegionAgentDetailsAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.QueryRegionAgentDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class QueryRegionAgentDetailsActivity extends BaseActivity {
    private String title;
    /**
     * initView replaces this empty list with the parcelled list from the extras, so the adapter
     * shows whatever the caller sent.
     */
    private List<QueryRegionAgentDetailsBean> list = new ArrayList<>();
    @BindView(R.id.QueryRegionAgentDetailsRecyclerView)
    RecyclerView mRecyclerView;
    private QueryRegionAgentDetailsAdapter mAdapter;
    @BindView(R.id.QueryRegionAgentDetailsName)
    TextView QueryRegionAgentDetailsName;

    @Override
    protected int getLayout() {
        return R.layout.activity_query_region_agent_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The keys "title" and "list" must match the ones the caller puts in the bundle.
        // getParcelableArrayList returns null if "list" is missing.
        title = getIntent().getExtras().getString("title");
        list = getIntent().getExtras().getParcelableArrayList("list");

        setStatusBarColor(R.color.colorWhite);
        setTitleBar("查询区域详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        QueryRegionAgentDetailsName.setText(title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QueryRegionAgentDetailsAdapter(mContext, list);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {

    }


}
