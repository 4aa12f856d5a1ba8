/*
 * Shows the account balance history as a paged, pull-to-refresh list. initView attaches the
 * adapter to the lists field before initDate runs, and each refresh goes back through initDate,
 * which posts the current page and page size and merges the returned rows into that same list.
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
import com.telvero.android.kumei.adapter.BalanceMoneyAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.BalanceDetailBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailsActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.rec_balancemoney)
    RecyclerView recBalancemoney;
    @BindView(R.id.srl_balancemoney)
    SmartRefreshLayout srlBalancemoney;

    private BalanceMoneyAdapter moneyAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and filled in place, never
     * reassigned.
     */
    private List<BalanceDetailBean.ListBean> lists = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_balancemoney;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(srlBalancemoney, this);
        recBalancemoney.setLayoutManager(new LinearLayoutManager(this));
        moneyAdapter = new BalanceMoneyAdapter(mContext, lists);
        recBalancemoney.setAdapter(moneyAdapter);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<BalanceDetailBean>>post("https://shop.example/Mapi/?url=/account/account_list")
                .execute(new DialogCallback<CommonResponseBean<BalanceDetailBean>>(this, true,
                        new String[]{"pagination"}, new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<BalanceDetailBean>> response) {
                        // A first-page result replaces the rows; any later page is appended after
                        // them.
                        if (pageRefresh == 1) {
                            lists.clear();
                        }
                        // Rows come from data.list, and the whole adapter is redrawn since rows
                        // may have been both removed and added.
                        lists.addAll(response.body().getData().getList());
                        moneyAdapter.notifyDataSetChanged();
                        setFinishRefresh(srlBalancemoney, response.body().getData().getPager());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }
}
