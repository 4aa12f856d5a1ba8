/*
 * Lists coupons that can be claimed and claims one on tap. initView connects pull-to-refresh back
 * to this activity as its RefreshCallBack and registers the activity as the adapter's item-click
 * listener. initDate and each refresh call getRefreshDate, which replaces the whole list from the
 * server. Tapping an item posts that item's coupon id, and after success the list is reloaded
 * through initDate.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.CouponCenterAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.CouponCenterBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心
 */
public class CouponCenterActivity extends BaseActivity implements RefreshCallBack, BaseAdapterItemOnClickListener {
    @BindView(R.id.coupon_center_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_center_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolBar_ivRight)
    ImageButton toolBarIvRight;

    private CouponCenterAdapter mAdapter;

    /**
     * This list is shared with the adapter and refilled in place, so the adapter's reference stays
     * valid.
     */
    private List<CouponCenterBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.colorWhite);

        setTitleBar("领券中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setRefresh(mRefreshLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponCenterAdapter(mContext, list);
        mAdapter.setItemClick(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        // pageRefresh and pageCount are fields of the base class.
        getRefreshDate(pageRefresh, pageCount);
    }


    @OnClick(R.id.toolBar_ivRight)
    public void onClick() {
    }

    @Override
    public void getRefreshDate(int page, int count) {
        // page and count are not sent because the request has no parameters. Each call therefore
        // reloads the full list.
        OkGo.<CommonResponseBean<List<CouponCenterBean>>>post("https://api.example/Mapi/?url=/coupon/valid_list")//
                .execute(new DialogCallback<CommonResponseBean<List<CouponCenterBean>>>(this, true, new String[0], new Object[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<CouponCenterBean>>> response) {

                        list.clear();
                        list.addAll(response.body().getData());
                        mAdapter.notifyDataSetChanged();
                        // Ends the refresh indicator once the new data has been handed to the
                        // adapter.
                        setFinishRefresh(mRefreshLayout, false);
                    }
                });
    }

    @Override
    public void ItemClickKListener(View view, int position) {

        OkGo.<CommonResponseBean<Void>>post("https://api.example/Mapi/?url=/coupon/get_ticket")//
                .execute(new DialogCallback<CommonResponseBean<Void>>(this, true, new String[]{"coupon_id"}, new Object[]{list.get(position).getCoupon_id()}) {
                    @Override
                    public void onSuccess(final Response<CommonResponseBean<Void>> response) {
                        showToast("领券成功");
                        // Reloading after a claim makes the list show the server's new state for
                        // that coupon.
                        initDate();
                    }
                });


    }
}
