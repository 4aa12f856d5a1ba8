/*
 * Shows a group-buy product as one recycler list and handles the clicks its adapter reports
 * through ItemClickKListener. In order, the list holds a summary entry built from the bean, the
 * founder_list entries, the comment count and the comments. A tap on the comment count switches
 * the host activity's tab. A tap on goods_details_layout fetches the founder list and shows it in
 * JoinGroupDialog. A tap on item_group_goods_create posts that entry's founder_id to join_pintuan
 * and opens JoinGroupActivity with the reply.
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
import com.telvero.android.kumei.activity.GroupGoodsDetailsActivity;
import com.telvero.android.kumei.activity.JoinGroupActivity;
import com.telvero.android.kumei.adapter.GroupGoodsDetailsAdapter;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.GroupGoodsDetailsBean;
import com.telvero.android.kumei.bean.GroupGoodsDetailsSplitBean;
import com.telvero.android.kumei.bean.JoinGroupBean;
import com.telvero.android.kumei.bean.JoiningGroupBean;
import com.telvero.android.kumei.dialog.JoinGroupDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupGoodsDetailsFragment extends BaseFragment implements BaseAdapterItemOnClickListener {
    private static final String ARG_PARAM1 = "param1";

    public static GroupGoodsDetailsFragment newInstance(GroupGoodsDetailsBean param1) {
        GroupGoodsDetailsFragment fragment = new GroupGoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.goods_details_fragment)
    RecyclerView mRecycleView;

    /**
     * A raw list, so the summary entry, founder beans, the comment count and comment beans can
     * share one list; click positions index straight into it.
     */
    private List list = new ArrayList<Object>();
    private GroupGoodsDetailsBean bean;

    @Override
    protected int getContentViewLayoutID() {
        // bean is read here, not in initViewsAndEvents, yet initViewsAndEvents uses it at once, so
        // it depends on this method having run first.
        bean = (GroupGoodsDetailsBean) getArguments().getSerializable(ARG_PARAM1);
        return R.layout.fragment_group_goods_details;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        list.clear();
        // Positions follow the order of the adds. With two founders, the summary is at 0, the
        // founders are at 1 and 2, the comment count is at 3, and comments start at 4.
        list.add(new GroupGoodsDetailsSplitBean(bean.getGoods_name(), bean.getGoods_breif(), bean.getPt_price(),
                bean.getSold_num(), bean.getPerson_amount(), bean.getGoods_video(), bean.getFounder_count(), bean.getGoods_gallery()));
        list.addAll(bean.getFounder_list());
        list.add(bean.getComment_count());
        list.addAll(bean.getComment_list());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(new GroupGoodsDetailsAdapter(mContext, list, this));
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
    public void ItemClickKListener(View view, int position) {
        // Dispatches on the id of the clicked view, not on the row type; ids not listed here are
        // ignored.
        switch (view.getId()) {
            // Requires the host activity to be a GroupGoodsDetailsActivity; this selects tab 2 of
            // its goodsDetailsTop.
            case R.id.item_comment_count:
                ((GroupGoodsDetailsActivity) getActivity()).goodsDetailsTop.setCurrentTab(2);
                break;
            case R.id.goods_details_layout:
                // Fetches the founder list for this goods_id and, on success, shows it in
                // JoinGroupDialog through the fragment manager.
                OkGo.<CommonResponseBean<List<JoiningGroupBean>>>post("https://shop.example/Mapi/?url=/pintuan/get_founder_list")
                        .execute(new DialogCallback<CommonResponseBean<List<JoiningGroupBean>>>(getActivity(), true,
                                new String[]{"goods_id"}, new Object[]{bean.getGoods_id()}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<List<JoiningGroupBean>>> response) {
                                JoinGroupDialog joinGroupDialog = JoinGroupDialog.newInstance(response.body().getData());
                                joinGroupDialog.show(getFragmentManager());
                            }
                        });
                break;
            case R.id.item_group_goods_create:
                // position must point at a founder entry, that is, between 1 and the number of
                // founders, because the entry is cast to FounderListBean.
                final GroupGoodsDetailsBean.FounderListBean founderListBean = (GroupGoodsDetailsBean.FounderListBean) list.get(position);
                OkGo.<CommonResponseBean<JoinGroupBean>>post("https://shop.example/Mapi/?url=/pintuan/join_pintuan")
                        .execute(new DialogCallback<CommonResponseBean<JoinGroupBean>>(getActivity(), true,
                                new String[]{"founder_id"}, new Object[]{founderListBean.getFounder_id()}) {
                            @Override
                            public void onSuccess(Response<CommonResponseBean<JoinGroupBean>> response) {
                                Bundle bundle = new Bundle();
                                // The join result is passed whole to JoinGroupActivity under the
                                // key bean.
                                bundle.putSerializable("bean", response.body().getData());
                                ActivityUtils.startActivity(mContext, JoinGroupActivity.class, bundle);
                            }
                        });
                break;
        }
    }
}
