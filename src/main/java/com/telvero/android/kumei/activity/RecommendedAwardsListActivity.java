/*
 * Shows the referral rewards for one agent id. The server returns a total amount, the upline's
 * phone and rank name, and a list of award entries, which fill two text views and a RecyclerView.
 * The data is requested again on every onResume, so it refreshes when the user comes back from a
 * detail screen. The adapter and click listener are set up once in initDate. Tapping an entry
 * opens MakeRewardMoneyActivity with that entry's log id.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.RecommendedAwardsListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.RecommendedAwardsListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SpanUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐奖励
 */
public class RecommendedAwardsListActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Shared with the adapter. It is cleared and refilled in place, not replaced, so the adapter
     * keeps seeing the same list object.
     */
    private List<RecommendedAwardsListBean.AwardListBean> list = new ArrayList<>();
    @BindView(R.id.RecommendedAwardsListRecyclerView)
    RecyclerView mRecyclerView;
    private RecommendedAwardsListAdapter mAdapter;
    @BindView(R.id.toolBar_tvRight)
    TextView toolBarTvRight;
    @BindView(R.id.RecommendedAwardsListMoney)
    TextView RecommendedAwardsListMoney;
    /**
     * initView overwrites the "0" default with the "a_id" extra, which Bundle.getString returns as
     * null when the key is absent.
     */
    private String a_id = "0";
    @BindView(R.id.RecommendedAwardsListDescription)
    TextView RecommendedAwardsListDescription;

    @Override
    protected int getLayout() {
        return R.layout.activity_recommended_awards_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        a_id = getIntent().getExtras().getString("a_id");

        setStatusBarColor(R.color.colorWhite);
        setTitleBar("推荐奖励", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolBarTvRight.setVisibility(View.VISIBLE);
        toolBarTvRight.setText("操作指南");
    }

    @Override
    protected void onResume() {
        // Runs on every resume, before super.onResume. The response callback uses mAdapter, which
        // initDate creates.
        OkGo.post("https://shop.example/Mapi/?url=/agency/award_info").execute(new DialogCallback<CommonResponseBean<RecommendedAwardsListBean>>(this, true,
                new String[]{"a_id"},
                new String[]{a_id}) {
            @Override
            public void onSuccess(Response<CommonResponseBean<RecommendedAwardsListBean>> response) {

                // Clearing first stops repeated resumes from stacking duplicate entries.
                list.clear();
                list.addAll(response.body().getData().getAward_list());

                RecommendedAwardsListMoney.setText(new SpanUtils()
                        .append(response.body().getData().getSum_award_money())
                        .append("元").setFontSize(14, true)
                        .create());

                // Shows the label, then the upline's phone, one space, and then the rank name.
                RecommendedAwardsListDescription.setText("账号:" + response.body().getData().getUp_user_phone() + " " + response.body().getData().getUp_rank_name());

                mAdapter.notifyDataSetChanged();
            }
        });
        super.onResume();
    }

    @Override
    protected void initDate() {
        mAdapter = new RecommendedAwardsListAdapter(mContext, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.toolBar_tvRight)
    public void onClick() {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        // The position indexes the same list the adapter shows, so it maps to the tapped award
        // entry.
        bundle.putString("log_id", list.get(position).getLog_id());
        ActivityUtils.startActivity(mContext, MakeRewardMoneyActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
