/*
 * Shows one product's detail page as a single recycler list built from the serialized product
 * bean. The bean is read when the views are set up. The list and adapter are built only when the
 * fragment first becomes visible to the user.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.GoodsDetailsAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.GoodsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    public static GoodsDetailsFragment newInstance(GoodsDetailsBean bean) {
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.goods_details_fragment)
    RecyclerView mRecyclerView;

    /**
     * A raw list, so entries of different types can sit together: the product bean, its comments,
     * an empty string and the similar goods, in that order.
     */
    private List list = new ArrayList<Object>();
    private GoodsDetailsBean bean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        bean = (GoodsDetailsBean) getArguments().getSerializable(ARG_PARAM1);
    }

    @Override
    protected void onFirstUserVisible() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Cleared first so the list never carries rows from an earlier build.
        list.clear();
        list.add(bean);
        list.addAll(bean.getComment_list());
        list.add("");
        list.addAll(bean.getSimilar_goods());
        mRecyclerView.setAdapter(new GoodsDetailsAdapter(getActivity(), list));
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
}
