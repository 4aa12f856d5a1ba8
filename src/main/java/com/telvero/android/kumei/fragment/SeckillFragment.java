/*
 * Shows a SeckillBean header row followed by its goods in one RecyclerView, fetching them every
 * time the fragment resumes. The ID from the newInstance arguments is sent as act_id. A refresh
 * reruns the same fetch through onResume, and each response replaces the list completely, so there
 * is no paging.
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
import com.telvero.android.kumei.adapter.SeckillAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.SeckillBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀标签页
 * Use the {@link SeckillFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SeckillFragment extends BaseFragment implements RefreshCallBack {


    private static final String ARG_PARAM1 = "param1";


    private SeckillAdapter mAdapter;

    @BindView(R.id.seckill_RecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.seckill_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the SeckillBean itself at index 0 and its goods after it, so the adapter sees two row
     * types in one list.
     */
    private List list = new ArrayList();


    public SeckillFragment() {
    }


    public static SeckillFragment newInstance(String param1) {
        SeckillFragment fragment = new SeckillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_seckill;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SeckillAdapter(mContext, list);
        mRecyclerView.setAdapter(mAdapter);

        setRefresh(mRefreshLayout, this);
        setFinishRefresh(mRefreshLayout, false);

    }

    @Override
    public void onResume() {
        // Runs on every resume, including returns from other screens, using the act_id stored by
        // newInstance.
        OkGo.<CommonResponseBean<SeckillBean>>post("https://shop.example/Mapi/?url=/hotgoods/index")
                .execute(new JsonCallback<CommonResponseBean<SeckillBean>>(getActivity(), false, new String[]{"act_id"},
                        new String[]{getArguments().getString(ARG_PARAM1)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SeckillBean>> response) {
                        // Clears only on success, so a failed reload keeps the previous rows; a
                        // response with 3 goods leaves 4 entries, the bean and then the 3 goods.
                        list.clear();
                        list.add(response.body().getData());
                        list.addAll(response.body().getData().getGoods_info());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, false);
                    }
                });
        // super.onResume runs right after the request is queued; the response arrives later on its
        // callback.
        super.onResume();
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

        // Ignores page and count and reruns onResume, so every refresh reloads the whole list.
        onResume();
    }
}
