/*
 * Lists the user's coupons in three tabs: unused, used and expired. One ShowCouponFragment per
 * title is created with its index as a string, and a button opens CouponCenterActivity through
 * ActivityUtils.startActivityByLogin.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.fragment.ShowCouponFragment;
import com.telvero.android.kumei.utils.ActivityUtils;

import java.util.ArrayList;

public class ShowCouponActivity extends BaseActivity {
    @BindView(R.id.show_coupons_top)
    SlidingTabLayout showCouponsTop;
    @BindView(R.id.show_coupons_ViewPager)
    ViewPager showCouponsViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"未使用", "使用记录", "已过期"};

    @Override
    protected int getLayout() {
        return R.layout.activity_show_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("优惠券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowCouponActivity.this.finish();
            }
        });

        // Each title's index becomes the fragment's argument, so the tabs get "0", "1" and "2";
        // adding a title adds a fragment in step.
        for (int x = 0; x < mTitles.length; x++) {
            mFragments.add(ShowCouponFragment.newInstance("" + x));
        }
        showCouponsTop.setViewPager(showCouponsViewPager, mTitles, this, mFragments);
    }

    @Override
    protected void initDate() {
    }

    /**
     * Takes no View parameter; the binding calls this no-argument method on each click of
     * show_coupons_center.
     */
    @OnClick(R.id.show_coupons_center)
    public void onClick() {

        ActivityUtils.startActivityByLogin(mContext, CouponCenterActivity.class);
    }
}
