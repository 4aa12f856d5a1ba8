/*
 * Hosts a tabbed list of the user's group orders, with a sliding tab strip over a ViewPager.
 * newInstance stores a start tab index in the arguments, and initViewsAndEvents builds one
 * GroupMeListFragment per title before selecting that tab. The fragment must be created through
 * newInstance, because initViewsAndEvents reads its arguments without a null check.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseFragment;

import java.util.ArrayList;

/**
 * 拼团
 */
public class GroupShoppingFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled in initViewsAndEvents in the same order as mTitles, so tab i shows the fragment at
     * index i.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    @BindView(R.id.tab_mygroup)
    SlidingTabLayout tabMygroup;
    @BindView(R.id.vp_mygroup)
    ViewPager vpMygroup;
    private final String[] mTitles = {
            "全部","拼团中","待发货","待收货","待评价"
    };

    /**
     * position is the tab to open first and indexes mTitles, so the valid range is 0 to 4.
     */
    public static GroupShoppingFragment newInstance(String param1,int position) {
        GroupShoppingFragment fragment = new GroupShoppingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mainmygroup;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        setTitleBar("我的拼团", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control in the title bar closes the whole host activity, not just this
                // fragment.
                getActivity().finish();
            }
        });
        for(int i=0;i<mTitles.length;i++){
            // Each child gets its tab index as a string, for example "0" for the first title and
            // "4" for the last.
            mFragments.add(GroupMeListFragment.newInstance(i+""));
        }
        tabMygroup.setViewPager(vpMygroup, mTitles, getActivity(), mFragments);
        tabMygroup.setCurrentTab(getArguments().getInt(ARG_PARAM2));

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

}
