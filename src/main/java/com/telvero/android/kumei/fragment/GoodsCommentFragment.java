/*
 * Lists one product's reviews page by page and opens a review's detail screen on tap. newInstance
 * serializes the product bean into the arguments, and initViewsAndEvents reads it back. Its
 * goods_id and goods_type go into every request. getData loads the first page straight away and
 * also serves each later load through getRefreshDate. Its response clears the list on page 1 and
 * appends on other pages.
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
import com.telvero.android.kumei.activity.GoodsCommentDetailsActivity;
import com.telvero.android.kumei.adapter.GoodsCommentAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.GoodsCommentBean;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentFragment extends BaseFragment implements RefreshCallBack {
    private static final String ARG_PARAM1 = "param1";

    public static GoodsCommentFragment newInstance(GoodsDetailsBean param1) {
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.comment_recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.comment_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Review rows shown by the adapter; only changed in place and never reassigned.
     */
    private List<GoodsCommentBean.ListBean> list = new ArrayList<>();
    private GoodsCommentAdapter mAdapter;
    private GoodsDetailsBean bean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // bean must be set before getData runs below, because the request reads goods_id and
        // goods_type from it.
        bean = (GoodsDetailsBean) getArguments().getSerializable(ARG_PARAM1);
        setRefresh(mSmartRefreshLayout, this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsCommentAdapter(mContext, list);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's comment_id is the only value the detail screen receives.
                bundle.putString("comment_id", list.get(position).getComment_id());
                ActivityUtils.startActivity(mContext, GoodsCommentDetailsActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Loads the first page directly rather than through an automatic refresh of the layout.
        getData();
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
        getData();
    }

    // 获取评论列表
    private void getData() {
        OkGo.<CommonResponseBean<GoodsCommentBean>>post("https://shop.example/Mapi/?url=/comment/comment_list")
                .execute(new DialogCallback<CommonResponseBean<GoodsCommentBean>>(getActivity(), true,
                        new String[]{"pagination", "goods_id", "goods_type"},
                        new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount), bean.getGoods_id(), bean.getGoods_type()}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<GoodsCommentBean>> response) {
                        // pageRefresh 1 means a fresh first page, so old rows are dropped. For
                        // pageRefresh 3 the new rows are added after those of pages 1 and 2.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getList());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(mSmartRefreshLayout, response.body().getData().getPager());
                    }
                });
    }
}
