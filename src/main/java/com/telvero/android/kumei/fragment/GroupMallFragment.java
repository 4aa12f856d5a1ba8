/*
 * Shows the group-buy mall screen: a pull-to-refresh list of group-buy items with a banner header,
 * loaded page by page from the pintuan index endpoint. initViewsAndEvents builds an adapter chain
 * of MainGroupWallAdpter inside HeaderAndFooterWrapper inside EmptyWrapper, gives the outermost
 * one to the RecyclerView and starts a refresh. The refresh layout then calls getRefreshDate
 * through RefreshCallBack. Each response refills the shared list, resets the banner through
 * HeadViewHolder and decides whether the header stays. Every change is announced on emptyWrapper,
 * because that is the adapter the RecyclerView holds.
 */
package com.telvero.android.kumei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.MainGroupWallAdpter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.MainGroupBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class GroupMallFragment extends BaseFragment implements RefreshCallBack {

    @BindView(R.id.rec_maingroupwall)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_maingroupwall)
    SmartRefreshLayout mRefreshLayout;


    private static final String ARG_PARAM1 = "param1";

    /**
     * Backing list shared with mAdapter; it is changed in place and never replaced, so the adapter
     * keeps reading the same instance.
     */
    private List<MainGroupBean.PintuanListBeanX.PintuanListBean> list = new ArrayList<>();
    private MainGroupWallAdpter mAdapter;
    private HeadViewHolder headViewHolder;
    private View headView;
    private EmptyWrapper emptyWrapper;
    private HeaderAndFooterWrapper wrapper;

    public GroupMallFragment() {
    }

    /**
     * Stores param1 in the arguments Bundle under ARG_PARAM1 so it survives re-creation of the
     * fragment.
     */
    public static GroupMallFragment newInstance(String param1) {
        GroupMallFragment fragment = new GroupMallFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mainwall;
    }

    @Override
    protected void initViewsAndEvents(View ContentView) {
        setTitleBar("示例商城", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated with the RecyclerView as parent but not attached (false), so it gets
        // RecyclerView layout params while the header wrapper decides where it appears.
        headView = getLayoutInflater().inflate(R.layout.layout_maingroup_banner, mRecyclerView, false);
        mAdapter = new MainGroupWallAdpter(mContext, list);

        wrapper = new HeaderAndFooterWrapper(mAdapter);
        wrapper.addHeaderView(headView);
        // The holder binds to this exact header view, the same one that getRefreshDate later
        // removes and adds back.
        headViewHolder = new HeadViewHolder(headView);
        emptyWrapper = new EmptyWrapper(wrapper);
        emptyWrapper.setEmptyView(R.layout.empty_view);
        mRecyclerView.setAdapter(emptyWrapper);


        setRefresh(mRefreshLayout, this);
        // autoRefresh comes after setRefresh so that the first load goes through the callback
        // registered there.
        mRefreshLayout.autoRefresh();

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
        // paging uses the fields pageRefresh / pageCount kept by BaseFragment
        OkGo.<CommonResponseBean<MainGroupBean>>post("https://shop.example/Mapi/?url=/pintuan/index")
                .execute(new DialogCallback<CommonResponseBean<MainGroupBean>>(getActivity(), true, new String[]{"pagination"}, new Object[]{GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MainGroupBean>> response) {
                        // Page 1 means a fresh pull, so old items are dropped; later pages append
                        // to what is already shown.
                        if (pageRefresh == 1) {
                            list.clear();
                        }
                        // The banner is refilled on every page response, not only on the first.
                        headViewHolder.setBannerImage(response.body().getData().getPintuan_ad_info());
                        list.addAll(response.body().getData().getPintuan_list().getPintuan_list());
                        // With no items the header is removed too, so the wrapped adapter reports
                        // zero rows and EmptyWrapper can show empty_view. Otherwise all headers
                        // are cleared before headView is added back, so it never appears twice.
                        if (list.isEmpty()) {
                            wrapper.removeAllView();
                            showToast("拼团活动即将上线，敬请期待！");
                        } else {
                            wrapper.removeAllView();
                            wrapper.addHeaderView(headView);
                        }
                        emptyWrapper.notifyDataSetChanged();
                        setFinishRefresh(mRefreshLayout, response.body().getData().getPintuan_list().getPager());
                    }
                });
    }


    public class HeadViewHolder {


        @BindView(R.id.item_group_banner)
        Banner itemGroupBanner;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setBannerImage(final List<MainGroupBean.PintuanAdInfoBean> pintuan_ad_info) {
            itemGroupBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Banner hands each element of the list given to setImages in as path, so path
                    // is a PintuanAdInfoBean and only its ad_img is loaded.
                    MainGroupBean.PintuanAdInfoBean adInfo=(MainGroupBean.PintuanAdInfoBean) path;
                    com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context,adInfo.getAd_img(),imageView);
                }
            });
            itemGroupBanner.setImages(pintuan_ad_info);
            itemGroupBanner.start();
        }
    }
}
