/*
 * Shows the home page as one grid fed by a flat item list built from a single home-page request. A
 * read-only search box opens the search screen, a message button opens the notice screen, and the
 * scroll listener switches the header between a see-through style and an opaque style.
 * Pull-to-refresh goes through getRefreshDate, which issues the same request again. The host
 * activity must be HomeActivity, because the scroll handler casts to it.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.HomeActivity;
import com.telvero.android.kumei.activity.SearchActivity;
import com.telvero.android.kumei.activity.SystemMessageActivity;
import com.telvero.android.kumei.adapter.HomeAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.HomeBean;
import com.telvero.android.kumei.bean.HomeNewBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 视频资讯 页面
 */
public class HomeFragment extends BaseFragment implements RefreshCallBack {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.home_RecyclerView)
    public RecyclerView homeRecyclerView;
    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.home_message)
    ImageButton homeMessage;
    @BindView(R.id.home_search_layout)
    AutoLinearLayout home_search_layout;
    @BindView(R.id.home_SmartRefreshLayout)
    SmartRefreshLayout home_SmartRefreshLayout;
    private HomeAdapter adapter;
    /**
     * Holds mixed item types: a HomeTop header at index 0, then the module items in the order
     * getHomeData appends them. The adapter is given this list once, in initViewsAndEvents.
     */
    private List list = new ArrayList();

    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        // TYPE_NULL keeps the soft keyboard from opening, so the box works only as a button. The
        // touch listener returns false, so the EditText still gets the event after the search
        // screen is started.
        homeSearch.setInputType(InputType.TYPE_NULL);
        homeSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityUtils.startActivity(mContext, SearchActivity.class);
                }
                return false;
            }
        });

        // GridLayoutManager is a subclass of LinearLayoutManager, so the instanceof check in the
        // scroll listener passes for this 4-column grid.
        homeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new HomeAdapter(mContext, list);
        homeRecyclerView.setAdapter(adapter);

        homeRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //判断头部logo是否消失
                LinearLayoutManager manager;
                RecyclerView.LayoutManager layoutManager = homeRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                    View view = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                    // The see-through style is used when no item is visible or the first visible
                    // item's top edge sits exactly at 0. For example, after the list scrolls 30 px
                    // down, that top is -30 and the opaque white style is used.
                    if (view == null || view.getTop() == 0) {
                        ((HomeActivity) getActivity()).setStatusBarColorInFragment();
                        homeSearch.setBackgroundResource(R.drawable.white_solid_radius50);
                        homeMessage.setBackgroundResource(R.drawable.white_message);
                        home_search_layout.setBackgroundResource(R.color.colorTransparent);
                        home_search_layout.setAlpha(0.9f);
                    } else {
                        ((HomeActivity) getActivity()).setStatusBarColor(R.color.colorWhite);
                        homeSearch.setBackgroundResource(R.drawable.grayf3_solid_radius50);
                        homeMessage.setBackgroundResource(R.drawable.message_gray);
                        home_search_layout.setBackgroundResource(R.drawable.line_grayc_bottom);
                        home_search_layout.setAlpha(1f);
                    }
                }

                super.onScrolled(recyclerView, dx, dy);

            }
        });
        getHomeData();

        // Registers this fragment as the refresh callback, so a pull gesture calls getRefreshDate.
        setRefresh(home_SmartRefreshLayout, this);
        setFinishRefresh(home_SmartRefreshLayout, false);
    }

    private void getHomeData() {
        // With REQUEST_FAILED_READ_CACHE, OkGo tries the network first and falls back to the
        // cached response only if the request fails.
        OkGo.<CommonResponseBean<HomeBean>>post("https://shop.example/Mapi/?url=/home/get_home_page")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new DialogCallback<CommonResponseBean<HomeBean>>(getActivity(), true, new String[0], new String[0]) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<HomeBean>> response) {

                        // Clearing first keeps a refresh from appending a second copy of every
                        // module. The order of the adds below sets the order of items on screen.
                        list.clear();
                        // The first ad module and the news module are joined into one header item.
                        list.add(0, new HomeNewBean.HomeTop(response.body().getData().getModule_ad_01(),
                                response.body().getData().getModule_news()));
                        list.addAll(response.body().getData().getModule_ad_02());
                        list.addAll(response.body().getData().getModule_ad_03());
                        list.addAll(response.body().getData().getModule_ad_04());
                        list.addAll(response.body().getData().getModule_ad_05());
                        list.addAll(response.body().getData().getModule_ad_06());
                        list.addAll(response.body().getData().getModule_video_list());
                        list.addAll(response.body().getData().getModule_ad_07());
                        list.addAll(response.body().getData().getModule_best_goods());


                        // The whole list was replaced, so the adapter is told that every item
                        // changed, not just a range.
                        adapter.notifyDataSetChanged();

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

    @OnClick(R.id.home_message)
    public void onClick(View v) {
        // Only the message button is bound to this method, so other ids are ignored.
        switch (v.getId()) {
            case R.id.home_message:
                //资讯通知页面
                ActivityUtils.startActivity(mContext, SystemMessageActivity.class);
                break;
        }
    }

    /**
     * page and count are ignored, because a refresh always reloads the whole home page.
     */
    @Override
    public void getRefreshDate(int page, int count) {
        getHomeData();
        // Called right after the request is issued, not from onSuccess, so it does not wait for
        // the response.
        setFinishRefresh(home_SmartRefreshLayout, false);

    }
}
