/*
 * Lists the user's coupons, filtered by a state string given at creation, with pull-to-refresh and
 * paging through a SmartRefreshLayout. initViewsAndEvents registers the fragment as the layout's
 * RefreshCallBack and triggers an automatic refresh. getRefreshDate posts the state and paging
 * data. On success it either replaces the list (first page) or appends to it. The adapter holds
 * the same list object, so new rows appear after notifyDataSetChanged.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.ShowCouponAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.ShowCouponBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowCouponFragment extends BaseFragment implements RefreshCallBack {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.coupon_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShowCouponAdapter mAdapter;
    /**
     * Shared with the adapter. It is cleared and refilled in place and never reassigned, so the
     * adapter always sees the current contents.
     */
    private List<ShowCouponBean.CouponListBean> list = new ArrayList<>();

    public static ShowCouponFragment newInstance(String param1) {
        ShowCouponFragment fragment = new ShowCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_available_coupon;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        setRefresh(mRefreshLayout, this);
        // The coupon state string from the arguments is also given to the adapter, as its last
        // constructor argument.
        mAdapter = new ShowCouponAdapter(mContext, list, "-1", getArguments().getString(ARG_PARAM1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();

        // The listener is registered, but taps and long presses on coupons have no effect here.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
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
        OkGo.<CommonResponseBean<ShowCouponBean>>post("https://kumei-shop.example/Mapi/?url=/coupon/get_list")
                .execute(new DialogCallback<CommonResponseBean<ShowCouponBean>>(getActivity(), true,
                        new String[]{"use_state", "pagination"},
                        new Object[]{getArguments().getString(ARG_PARAM1), GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {

                    @Override
                    public void onSuccess(Response<CommonResponseBean<ShowCouponBean>> response) {
                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 1 with 10 coupons followed by page 2 with 10 coupons leaves 20 rows.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getCoupon_list());
                        setFinishRefresh(mRefreshLayout, false);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
