/*
 * Lists pending award records from a paged account endpoint, with pull-to-refresh. initView
 * connects the refresh layout to this activity and attaches CollectedMoneyAdapter over lists.
 * initDate posts the request for the inherited current page and page size, then clears or extends
 * lists and passes the pager to setFinishRefresh. Each refresh or load-more call goes through
 * getRefreshDate back into initDate.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.CollectedMoneyAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.CollectedDetailBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待到账明细
 */
public class UnCollectedDetailsActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.rec_balancemoney)
    RecyclerView recBalancemoney;
    @BindView(R.id.srl_balancemoney)
    SmartRefreshLayout srlBalancemoney;

    /**
     * Changed in place and never reassigned, so the adapter built on it in initView shows each
     * update after notifyDataSetChanged.
     */
    private List<CollectedDetailBean.ListBean> lists = new ArrayList<CollectedDetailBean.ListBean>();
    private CollectedMoneyAdapter moneyAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_balancemoney;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("待到账明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(srlBalancemoney, this);
        recBalancemoney.setLayoutManager(new LinearLayoutManager(this));
        moneyAdapter = new CollectedMoneyAdapter(mContext, lists);
        recBalancemoney.setAdapter(moneyAdapter);
    }

    @Override
    protected void initDate() {

        // Parameters are paired by index: pagination with the map built from pageRefresh and
        // pageCount, and type with the integer 0.
        OkGo.<CommonResponseBean<CollectedDetailBean>>post("https://api.example/Mapi/?url=/account/award_list")
                .execute(new DialogCallback<CommonResponseBean<CollectedDetailBean>>(this, true,
                        new String[]{"pagination", "type"},
                        new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount), 0}) {

                    @Override
                    public void onSuccess(Response<CommonResponseBean<CollectedDetailBean>> response) {
                        // Page 1 replaces what is shown; any later page is appended, so page 3
                        // adds its rows after those of pages 1 and 2.
                        if (pageRefresh == 1) {
                            lists.clear();
                        }
                        lists.addAll(response.body().getData().getList());
                        moneyAdapter.notifyDataSetChanged();
                        // The response's pager is handed to the refresh layout only after the new
                        // rows are in the adapter.
                        setFinishRefresh(srlBalancemoney, response.body().getData().getPager());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }
}
