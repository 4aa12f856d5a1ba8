/*
 * Shows a paged list of savings records in which each server entry becomes a header row holding
 * its time and coupon amount, followed by that entry's goods, all in one flat list. initView wires
 * the refresh layout and the recycler to the shared list. initDate posts the page request, and the
 * refresh callback simply re-runs it. Page 1 clears the list before rows are appended, so later
 * pages grow it.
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
import com.telvero.android.kumei.adapter.SaveMoneyRecordAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SaveMoneyRecordBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SaveMoneyRecordActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.SaveMoneyRecord_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SaveMoneyRecord_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private SaveMoneyRecordAdapter adapter = null;
    /**
     * Untyped because it mixes header ListBean objects with the goods items from getGoods_list;
     * the adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private List list = new ArrayList();


    @Override
    protected int getLayout() {
        return R.layout.activity_save_money_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("省钱记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(mSmartRefreshLayout, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SaveMoneyRecordAdapter(mContext, list);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initDate() {
        // The pagination parameter is built from pageRefresh and pageCount, fields inherited from
        // BaseActivity, so the page sent is whatever those hold when initDate runs.
        OkGo.<CommonResponseBean<SaveMoneyRecordBean>>post("https://api.example/Mapi/?url=/svip/discounts_list").
                execute(new DialogCallback<CommonResponseBean<SaveMoneyRecordBean>>(this, true, new String[]{"pagination"}, new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SaveMoneyRecordBean>> response) {
                        // Page 1 replaces the rows; any later page appends, so loading more keeps
                        // the earlier rows.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        for (SaveMoneyRecordBean.ListBean listBean : response.body().getData().getList()) {
                            // A new ListBean with only time and amount acts as the header row, and
                            // its goods follow it; two entries with 3 and 2 goods give 7 rows: H,
                            // g, g, g, H, g, g.
                            list.add(new SaveMoneyRecordBean.ListBean(listBean.getAdd_time(), listBean.getCoupon_amount()));
                            list.addAll(listBean.getGoods_list());
                        }
                        adapter.notifyDataSetChanged();
                        // Hands the server's pager to the base class together with the refresh
                        // layout, after the adapter has been notified.
                        setFinishRefresh(mSmartRefreshLayout, response.body().getData().getPager());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int pageCount) {
        // The page arguments are ignored; initDate reads the inherited pageRefresh and pageCount
        // fields instead.
        initDate();
    }


}
