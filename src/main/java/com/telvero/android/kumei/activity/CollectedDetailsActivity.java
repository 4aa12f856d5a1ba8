/*
 * Shows a paged list of credited-amount entries. initView wires the pull-to-refresh layout and a
 * RecyclerView whose adapter is built from the lists field. initDate posts a request carrying the
 * current page and a fixed type of 1. On success it fills lists, tells the adapter to redraw and
 * hands the response pager to setFinishRefresh. getRefreshDate, the refresh callback, just runs
 * initDate again.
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

public class CollectedDetailsActivity extends BaseActivity implements RefreshCallBack {
    @BindView(R.id.rec_balancemoney)
    RecyclerView recBalancemoney;
    @BindView(R.id.srl_balancemoney)
    SmartRefreshLayout srlBalancemoney;
    /**
     * Changed in place by onSuccess; the adapter is built from this same instance in initView, so
     * the field is never reassigned.
     */
    private List<CollectedDetailBean.ListBean> lists = new ArrayList<>();
    private CollectedMoneyAdapter moneyAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_balancemoney;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("到账明细", (v) -> finish());
        setRefresh(srlBalancemoney, this);
        recBalancemoney.setLayoutManager(new LinearLayoutManager(CollectedDetailsActivity.this));
        moneyAdapter = new CollectedMoneyAdapter(mContext, lists);
        recBalancemoney.setAdapter(moneyAdapter);
    }

    @Override
    protected void initDate() {
        // The paging values come from the inherited pageRefresh and pageCount fields, not from the
        // arguments passed to getRefreshDate.
        OkGo.<CommonResponseBean<CollectedDetailBean>>post("https://shop.example/Mapi/?url=/account/award_list").execute(new DialogCallback<CommonResponseBean<CollectedDetailBean>>(this,true,new String[]{"pagination","type"},new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh,pageCount),1}) {
            @Override
            public void onSuccess(Response<CommonResponseBean<CollectedDetailBean>> response) {
                // Only the first page clears old entries, so a refresh starts over while later
                // pages append; e.g. page 1 with 10 rows followed by page 2 with 10 rows leaves 20
                // rows.
                if (pageRefresh == 1){
                    lists.clear();
                }
                lists.addAll(response.body().getData().getList());
                moneyAdapter.notifyDataSetChanged();

                setFinishRefresh(srlBalancemoney,response.body().getData().getPager());
            }
        });
    }


    /**
     * page and count are not read here; initDate takes paging from the inherited fields instead.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }
}
