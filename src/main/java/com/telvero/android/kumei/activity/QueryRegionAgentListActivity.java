/*
 * Shows regions fetched from the server as an expandable tree inside one flat RecyclerView list.
 * Region entries and their city entries share the raw list, and the adapter reports clicks on
 * either row kind through ItemClickKListener. Clicking a region inserts or removes its cities
 * right after it. Clicking a city fetches that city's agents and opens
 * QueryRegionAgentDetailsActivity with them. The list and the adapter are shared by the initial
 * load callback and the click handler.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.QueryRegionAgentListAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.QueryRegionAgentDetailsBean;
import com.telvero.android.kumei.bean.QueryRegionAgentListBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryRegionAgentListActivity extends BaseActivity implements BaseAdapterItemOnClickListener {
    /**
     * Raw type because it holds both QueryRegionAgentListBean and
     * QueryRegionAgentListBean.CityBean items. The item at each position must match the row id the
     * adapter reports, or the casts below throw.
     */
    private List list = new ArrayList();
    @BindView(R.id.QueryRegionAgentListRecyclerView)
    RecyclerView mRecyclerView;
    private QueryRegionAgentListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_query_region_agent_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("查询区域", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QueryRegionAgentListAdapter(mContext, list, this);
        mRecyclerView.setAdapter(mAdapter);

        // Sent with empty key and value arrays. On success the regions are appended and the whole
        // list is redrawn.
        OkGo.post("https://shop.example/Mapi/?url=/agency/show_region").execute(new DialogCallback<CommonResponseBean<List<QueryRegionAgentListBean>>>(this, true,
                new String[0],
                new String[0]) {
            @Override
            public void onSuccess(Response<CommonResponseBean<List<QueryRegionAgentListBean>>> response) {
                list.addAll(response.body().getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initDate() {

    }


    @Override
    public void ItemClickKListener(View view, int position) {
        switch (view.getId()) {
            case R.id.item_query_region_agent_list_parent:
                QueryRegionAgentListBean bean = (QueryRegionAgentListBean) list.get(position);
                // Expanding inserts the cities directly after their region. Example: list [A, B]
                // where A has cities [a1, a2]. Clicking A at position 0 inserts at 1, giving [A,
                // a1, a2, B]. Clicking A again removes a1 and a2 by equality, giving [A, B] again.
                if (bean.isExpanded()) {
                    list.removeAll(bean.getCity());
                } else {
                    list.addAll(position + 1, bean.getCity());
                }
                // The flag flips after the list has changed, so the next click on this region
                // takes the other branch.
                bean.setExpanded(bean.isExpanded() ? false : true);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.item_query_region_agent_list_son:
                final QueryRegionAgentListBean.CityBean cityBean = (QueryRegionAgentListBean.CityBean) list.get(position);

                // The city code is sent as the single "code" value, turned into a string by
                // concatenation. Keys and values pair up by index.
                OkGo.post("https://shop.example/Mapi/?url=/agency/show_region_detail").execute(new DialogCallback<CommonResponseBean<List<QueryRegionAgentDetailsBean>>>(this, true,
                        new String[]{"code"},
                        new String[]{cityBean.getCode() + ""}) {

                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<QueryRegionAgentDetailsBean>>> response) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", cityBean.getRegion_name());
                        // The cast needs the parsed data to be an ArrayList of Parcelable items.
                        // "title" and "list" are the keys the details screen reads.
                        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) response.body().getData());
                        ActivityUtils.startActivity(mContext, QueryRegionAgentDetailsActivity.class, bundle);
                    }
                });
                break;
        }

    }
}
