/*
 * Lists frozen-amount records page by page in a pull-to-refresh list. initView registers this
 * class as the refresh layout's callback, so each refresh calls getRefreshDate, which runs
 * initDate to post the current pagination. The response either replaces or extends the list the
 * adapter shares, and its pager is handed back to end the refresh.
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
import com.telvero.android.kumei.adapter.FrozenMoneyAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.FrozenDetailBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FrozenDetailsActivity extends BaseActivity implements RefreshCallBack {
    @BindView(R.id.rec_balancemoney)
    RecyclerView recBalancemoney;
    @BindView(R.id.srl_balancemoney)
    SmartRefreshLayout srlBalancemoney;
    /**
     * The adapter holds this same list, so updates happen in place and are followed by
     * notifyDataSetChanged.
     */
    private List<FrozenDetailBean.ListBean> lists = new ArrayList<>();
    private FrozenMoneyAdapter moneyAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_balancemoney;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("冻结金额明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers getRefreshDate as the layout's refresh handler.
        setRefresh(srlBalancemoney,this);
        recBalancemoney.setLayoutManager(new LinearLayoutManager(this));
        moneyAdapter = new FrozenMoneyAdapter(mContext, lists);
        recBalancemoney.setAdapter(moneyAdapter);

    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<FrozenDetailBean>>post("https://shop.example/Mapi/?url=/account/frozen_list")
                .execute(new DialogCallback<CommonResponseBean<FrozenDetailBean>>(
                        this,
                        true,
                        new String[]{"pagination"},
                        new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<FrozenDetailBean>> response) {
                        // Only page 1 clears the list; page 3 appends to whatever pages 1 and 2
                        // loaded.
                        if (pageRefresh == 1)
                            lists.clear();
                        lists.addAll(response.body().getData().getList());
                        moneyAdapter.notifyDataSetChanged();
                        // The response's pager goes to setFinishRefresh with the layout to end the
                        // pending refresh or load.
                        setFinishRefresh(srlBalancemoney,response.body().getData().getPager());
                    }
                });

    }

    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }
}
