/*
 * Main screen: a bottom tab bar switches among four fragments (home, category, cart, me) shown in
 * one frame. The starting tab comes from an "IndexTab" intent extra. After recreation, the saved
 * "CurrentTab" is applied last and so wins over the extra. Selecting a tab also sets the status
 * bar style, which depends on how far the home list is scrolled.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.fragment.CarFragment;
import com.telvero.android.kumei.fragment.HomeFragment;
import com.telvero.android.kumei.fragment.MyFragment;
import com.telvero.android.kumei.fragment.TypeFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.home_TabLayout)
    CommonTabLayout homeTabLayout;
    @BindView(R.id.home_FrameLayout)
    FrameLayout homeFrameLayout;

    /**
     * mTitles, mIconNormalIds, mIconSelectIds and mFragments are parallel arrays: index i of each
     * belongs to tab i, so all four must keep the same order and length.
     */
    private String[] mTitles = {"首页", "分类", "购物车", "我的"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int[] mIconNormalIds = {
            R.drawable.home_normal, R.drawable.type_normal,
            R.drawable.car_normal, R.drawable.my_normal
    };
    private int[] mIconSelectIds = {
            R.drawable.home_selelct, R.drawable.type_select,
            R.drawable.car_select, R.drawable.my_select
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Kept as a field so the tab listener can read its list's scroll position.
     */
    HomeFragment homeFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColorInFragment();
        homeFragment = HomeFragment.newInstance("");
        mFragments.add(homeFragment);
        mFragments.add(TypeFragment.newInstance(""));
        mFragments.add(CarFragment.newInstance(""));
        mFragments.add(MyFragment.newInstance(""));

        // One tab entry per title; each entry holds only its index into the arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabLayoutAdapter(i));
        }

        homeTabLayout.setTabData(mTabEntities, this, R.id.home_FrameLayout, mFragments);

        // getInt returns 0 when the key is absent, so extras without "IndexTab" select the home
        // tab; GoodsDetailsActivity passes 2 to open the cart.
        if (getIntent().getExtras() != null)
            homeTabLayout.setCurrentTab(getIntent().getExtras().getInt("IndexTab"));
        if (savedInstanceState!=null)
            homeTabLayout.setCurrentTab(savedInstanceState.getInt("CurrentTab",0));

        homeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // Status bar turns white once the home list is scrolled away from the top
                    RecyclerView.LayoutManager manager = homeFragment.homeRecyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        View firstVeiwItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                        // When the first visible view is null or its top is exactly 0, the
                        // fragment style is kept; any other top selects the white bar.
                        if (firstVeiwItem != null && firstVeiwItem.getTop() != 0) {
                            setStatusBarColor(R.color.colorWhite);
                        } else {
                            setStatusBarColorInFragment();
                        }
                    }
                } else {
                    setStatusBarColorInFragment();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the selected tab so initView can restore it when the activity is recreated.
        outState.putInt("CurrentTab", homeTabLayout.getCurrentTab());
    }

    @Override
    protected void initDate() {

    }

    /**
     * Supplies each tab's title and icons by looking up its position in the outer arrays.
     */
    class TabLayoutAdapter implements CustomTabEntity {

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
