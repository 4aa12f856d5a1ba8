/*
 * Shows a paged list of goods for one category, loaded from a remote goods-list endpoint. initView
 * reads the category_id and title extras from the launching intent, connects the pull-to-refresh
 * layout back to this activity, and attaches SpecialAdapter over the list field. initDate posts
 * the request for the inherited pageRefresh and pageCount. It then replaces or extends the list
 * and passes the pager to setFinishRefresh. Tapping a row opens the goods detail screen for that
 * entry.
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
import com.telvero.android.kumei.adapter.SpecialAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.SpecialBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色专区
 */
public class SpecialActivity extends BaseActivity implements RefreshCallBack, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.SpecialRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SpecialSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SpecialAdapter mAdapter;
    /**
     * Sent as the category_id request parameter on every page load.
     */
    private String category_id = "";
    /**
     * The list is only cleared and refilled, never reassigned, so the reference given to
     * SpecialAdapter in initView keeps holding the loaded rows, and row positions index straight
     * into it.
     */
    private List<SpecialBean.ListBean> list = new ArrayList<SpecialBean.ListBean>();

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        // The launching intent must carry extras holding both category_id and title.
        category_id = getIntent().getExtras().getString("category_id");
        setTitleBar(getIntent().getExtras().getString("title"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRefresh(mRefreshLayout, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SpecialAdapter(mContext, list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {
        // Keys and values are paired by index: category_id with the stored id, sort_type with
        // "DESC", sort_action with "all", and pagination with the map built from the current page
        // and page size.
        OkGo.<CommonResponseBean<SpecialBean>>post("https://api.example/Mapi/?url=/activity/goods_list")
                .execute(new DialogCallback<CommonResponseBean<SpecialBean>>(this, true,
                        new String[]{"category_id", "sort_type", "sort_action", "pagination"},
                        new Object[]{category_id, "DESC", "all", GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<SpecialBean>> response) {
                        // Page 1 means a fresh load, so the old rows are dropped. For page 2, 3
                        // and later, the new rows are appended after the ones already shown.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getList());
                        mAdapter.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, response.body().getData().getPager());
                    }
                });
    }

    @Override
    public void getRefreshDate(int page, int count) {
        initDate();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list the adapter was built on, so it maps straight to the
        // tapped goods item and its id and type.
        ActivityUtils.openGoodDetailsActivity(SpecialActivity.this, list.get(position).getGoods_id(), list.get(position).getGoods_type());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
