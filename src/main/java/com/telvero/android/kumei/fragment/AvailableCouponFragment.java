/*
 * Shows a paged list of coupons from the pay-coupon-list endpoint and, in one mode, lets the user
 * pick a coupon and hand it back to the calling activity. newInstance stores three strings as
 * arguments. param1 and param2 are posted as type and order_amount, and the adapter receives
 * param3 and param1. Loading runs through getRefreshDate, and each response is merged into the
 * list the adapter was built with.
 */
package com.telvero.android.kumei.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.AvailableCouponAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.AvailableCouponBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AvailableCouponFragment extends BaseFragment implements RefreshCallBack {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    public static AvailableCouponFragment newInstance(String param1, String param2, String param3) {
        AvailableCouponFragment fragment = new AvailableCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.coupon_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Rows shown by the adapter, which receives this list at construction; it is only changed in
     * place and never reassigned.
     */
    private List<AvailableCouponBean.CouponListBean.ListBean> list = new ArrayList<>();

    private AvailableCouponAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_available_coupon;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Passes this fragment as the RefreshCallBack, so getRefreshDate is the method that loads
        // the list's data.
        setRefresh(mRefreshLayout, this);
        // The adapter takes param3 before param1, the reverse of their argument order.
        mAdapter = new AvailableCouponAdapter(mContext, list, getArguments().getString("param3"), getArguments().getString("param1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Starts a refresh right after the adapter is attached; this method sends no request
        // directly.
        mRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picking works only when param1 is "0"; in any other mode a tap does nothing. The
                // tapped row's coupon_log_id goes back under the key coupon_id with RESULT_OK, and
                // then the host activity finishes.
                if (getArguments().getString(ARG_PARAM1).equals("0")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("coupon_id", list.get(position).getCoupon_log_id());
                    intent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    @Override
    public void getRefreshDate(int page, int count) {
        OkGo.<CommonResponseBean<AvailableCouponBean>>post("https://shop.example/Mapi/?url=/coupon/pay_coupon_list")
                .execute(new DialogCallback<CommonResponseBean<AvailableCouponBean>>(getActivity(), true,
                        new String[]{"type", "order_amount", "pagination"},
                        new Object[]{getArguments().getString(ARG_PARAM1), getArguments().getString(ARG_PARAM2),
                                GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<AvailableCouponBean>> response) {
                        // Page 1 replaces the rows and any later page is appended. With
                        // pageRefresh 1 the list is emptied before adding; with pageRefresh 2 the
                        // new rows follow the existing ones.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getCoupon_list().getList());
                        // The response's pager is handed on to end the refresh state. The whole
                        // data set is then reported as changed because rows were cleared and added
                        // in place.
                        setFinishRefresh(mRefreshLayout, response.body().getData().getCoupon_list().getPager());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
