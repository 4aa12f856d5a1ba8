/*
 * Group-buy host screen with two tabs, each backed by a fragment that CommonTabLayout swaps into
 * frame_maingroup. Intent extras choose the start tab ("index") and are forwarded to the second
 * fragment ("ChildrenIndex"). A saved "CurrentTab" overrides the intent's choice after recreation.
 * TabLayoutAdapter gives the tab bar each tab's title and icons by position.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.fragment.GroupMallFragment;
import com.telvero.android.kumei.fragment.GroupShoppingFragment;

import java.util.ArrayList;

/**
 * 拼团主界面
 */
public class MainGroupShopActivity extends BaseActivity {
    @BindView(R.id.frame_maingroup)
    FrameLayout frameMaingroup;
    @BindView(R.id.frameCommonTabLayout)
    CommonTabLayout frameCommonTabLayout;
    /**
     * mTitles, mIconNormalIds and mIconSelectIds are parallel arrays indexed by tab position. The
     * loop below creates one tab per title, so all three arrays need the same length.
     */
    private String[] mTitles = {"拼团商城", "我的拼团"};
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    private int[] mIconNormalIds = {
            R.drawable.ic_mainshopp_unselect, R.drawable.ic_mainmygroup_unselect};
    private int[] mIconSelectIds = {
            R.drawable.ic_mainshopp_select, R.drawable.ic_mainmygroup_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_main_groupshopping;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        mFragments.add(GroupMallFragment.newInstance(""));
        // ChildrenIndex falls back to 0 when there are no extras or no such key.
        mFragments.add(GroupShoppingFragment.newInstance("",getIntent().getExtras()==null?0:getIntent().getExtras().getInt("ChildrenIndex",0)));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabLayoutAdapter(i));
        }
        // The fragments list must be in the same order as the tab entries, since the tab layout
        // shows the fragment at the selected tab's index.
        frameCommonTabLayout.setTabData(mTabEntities, this, R.id.frame_maingroup, mFragments);
        if (getIntent().getExtras() != null) {
            // getInt returns 0 when "index" is absent, so extras without it select the first tab.
            frameCommonTabLayout.setCurrentTab(getIntent().getExtras().getInt("index"));
        }
        // Applied after the intent's index, so the tab saved before recreation wins.
        if (savedInstanceState != null) {
            frameCommonTabLayout.setCurrentTab(savedInstanceState.getInt("CurrentTab", 0));
        }
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the tab that initView restores from "CurrentTab".
        outState.putInt("CurrentTab", frameCommonTabLayout.getCurrentTab());
    }

    class TabLayoutAdapter implements CustomTabEntity {
        /**
         * Used as an index into all three arrays; a value outside the array range throws when the
         * tab bar asks for that tab's data.
         */
        int position = 0;

        public TabLayoutAdapter(int position) {
            this.position = position;
        }

        @Override
        public String getTabTitle() {
            return mTitles[position];
        }

        @Override
        public int getTabSelectedIcon() {
            return mIconSelectIds[position];
        }

        @Override
        public int getTabUnselectedIcon() {
            return mIconNormalIds[position];
        }
    }
}
