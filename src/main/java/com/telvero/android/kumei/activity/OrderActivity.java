/*
 * Shows the user's orders in five titled tabs backed by a ViewPager, each page an OrderFragment
 * created with its tab position, and opens on the tab given by the "index" intent extra.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.fragment.OrderFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {


    @BindView(R.id.order_top)
    SlidingTabLayout orderTop;
    @BindView(R.id.order_ViewPager)
    ViewPager orderViewPager;
    /**
     * Filled in tab order; position i here belongs to the title at position i in mTitles.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部", "待付款", "待发货",
            "待收货", "待评价"
    };
    private int index = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getInt gives 0 when "index" is absent, which opens the first tab.
        index = getIntent().getExtras().getInt("index");

        setStatusBarColor(R.color.colorWhite);
        setTitleBar("我的订单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its tab position as a string, so the second title gets "1" and
            // the last gets "4".
            mFragments.add(OrderFragment.newInstance(i + ""));
        }
        // The tab layout pairs mTitles with mFragments by index, so both must have the same
        // length.
        orderTop.setViewPager(orderViewPager, mTitles, this, mFragments);
        // Must run after setViewPager, since the tabs to select exist only once the pager is
        // attached.
        orderTop.setCurrentTab(index);

    }

    @Override
    protected void initDate() {

    }
}
