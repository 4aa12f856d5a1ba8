/*
 * Shows the agent center. initView builds a three-column grid backed by the shared list and hooks
 * up two buttons. On every resume, a post to the agency home-page endpoint runs. On success it
 * fills in the avatar, nickname and rank, replaces the list contents and refreshes the grid. The
 * fetched bean is kept so the info button can open a dialog with its agency and district
 * descriptions; until the first response arrives, that button does nothing. The create button
 * opens a customer-search dialog and does not depend on the fetched data.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.AgentCenterAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AgentCenterHomeBean;
import com.telvero.android.kumei.dialog.AgentInfoDialog;
import com.telvero.android.kumei.dialog.SearchAgentUserDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理中心：代理信息、各等级开通记录、为客户开通VIP
 */
public class AgentCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The adapter holds this same instance, so it must be cleared and refilled in place; assigning
     * a new list would leave the grid showing stale rows.
     */
    private List<AgentCenterHomeBean.AccountListBean> list = new ArrayList<>();
    private AgentCenterAdapter mAdapter;
    /**
     * Null until the first home-page request succeeds; onClick checks it before opening the info
     * dialog.
     */
    private AgentCenterHomeBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("代理中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.agent_center_RecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new AgentCenterAdapter(mContext, list);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.agent_center_info).setOnClickListener(this);
        findViewById(R.id.agent_center_create).setOnClickListener(this);
    }

    @Override
    protected void initDate() {

    }

    // 开通VIP后回来时刷新数量
    @Override
    protected void onResume() {
        super.onResume();
        OkGo.<CommonResponseBean<AgentCenterHomeBean>>post("https://shop.example/Mapi/?url=/agency/home_page")
                .execute(new DialogCallback<CommonResponseBean<AgentCenterHomeBean>>(this, true, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<AgentCenterHomeBean>> response) {
                        bean = response.body().getData();
                        ImageLoader.getInstance().loadCircleUserIcon(mContext, bean.getHeadimg(), (ImageView) findViewById(R.id.agent_center_head));
                        ((TextView) findViewById(R.id.agent_center_name)).setText(bean.getNickname());
                        // Integer.parseInt throws NumberFormatException if user_rank is not a
                        // decimal integer string; for example, "3" gives 3 and an empty string
                        // throws.
                        BaseUtils.setUserRank((TextView) findViewById(R.id.agent_center_rank), bean.getRank_name(), Integer.parseInt(bean.getUser_rank()), mContext);
                        // Clearing before addAll replaces rather than appends, so repeated resumes
                        // do not duplicate rows. A null account_list leaves the grid empty.
                        list.clear();
                        if (bean.getAccount_list() != null)
                            list.addAll(bean.getAccount_list());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agent_center_info: //代理信息
                // A tap before any successful response is ignored silently, because the dialog
                // needs the descriptions from bean.
                if (bean != null)
                    AgentInfoDialog.newInstance(findViewById(R.id.agent_center_top), bean.getAgency_desc(), bean.getDistrict_desc())
                            .show(getSupportFragmentManager());
                break;
            case R.id.agent_center_create: //为客户开通VIP
                SearchAgentUserDialog.newInstance().show(getSupportFragmentManager());
                break;
        }
    }
}
