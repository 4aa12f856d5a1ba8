/*
 * Shows a paged, pull-to-refresh list of agents filtered by a type taken from the launching
 * Intent, and opens an award list for the tapped row. initView wires the refresh layout, the
 * adapter over the shared list field and an EmptyWrapper, so it must run before initDate, whose
 * network callback fills that list. Each refresh goes back through initDate, which posts the
 * current page, the page size and the type, then replaces or extends the rows.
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
import com.telvero.android.kumei.adapter.AgentListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.bean.AgentListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseActivity implements RefreshCallBack, MultiItemTypeAdapter.OnItemClickListener{

    @BindView(R.id.AgentListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.AgentListRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Overwritten in initView from the extras; Bundle.getInt gives 0, not -1, when the key is
     * absent.
     */
    private int type = -1;
    private List<AgentListBean.ListBean> list = new ArrayList<>();

    private AgentListAdapter mAdapter;
    private EmptyWrapper mEmptyWrapper;

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getExtras().getInt("type");
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("开通会员列表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setRefresh(mRefreshLayout, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AgentListAdapter(mContext, list);
        // The wrapper becomes the RecyclerView's adapter and shows empty_view while the list is
        // empty, which is why the callback notifies it instead of mAdapter.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        mEmptyWrapper.setEmptyView(R.layout.empty_view);
        mRecyclerView.setAdapter(mEmptyWrapper);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initDate() {
        OkGo.<CommonResponseBean<AgentListBean>>post("https://shop.example/Mapi/?url=/agency/allot_list")
                .execute(new DialogCallback<CommonResponseBean<AgentListBean>>(this, true,
                        new String[]{"pagination", "up_rank_id"}, new Object[]{
                        GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount), type}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<AgentListBean>> response) {
                        // Page 1 means a fresh load, so old rows are dropped; later pages append,
                        // e.g. 10 rows plus a page-2 result of 10 gives 20.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        list.addAll(response.body().getData().getList());
                        mEmptyWrapper.notifyDataSetChanged();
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
        Bundle bundle = new Bundle();
        // position indexes the same list the adapter shows.
        bundle.putString("a_id", list.get(position).getA_id());
        ActivityUtils.startActivity(mContext, RecommendedAwardsListActivity.class, bundle);

        // Closing this screen means back from the award list skips past it.
        finish();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
