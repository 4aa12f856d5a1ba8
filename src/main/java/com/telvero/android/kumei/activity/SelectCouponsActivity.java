/*
 * Lets the user pick a coupon from two tabs, usable and unusable, for an order amount and a
 * current selection passed in the intent extras. Both tabs are the same fragment class, told apart
 * by the first argument "0" or "1" and given identical money and select_id values.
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
import com.telvero.android.kumei.fragment.AvailableCouponFragment;

import java.util.ArrayList;

public class SelectCouponsActivity extends BaseActivity {


    @BindView(R.id.select_coupons_top)
    SlidingTabLayout selectCouponsTop;
    @BindView(R.id.select_coupons_ViewPager)
    ViewPager selectCouponsViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"可用优惠券", "不可用优惠券"};
    /**
     * Empty defaults are replaced in initView; getString yields null when a key is absent, so
     * these can end up null.
     */
    private String money = "";
    private String select_id = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_select_coupons;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("优惠券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCouponsActivity.this.finish();
            }
        });
        money = getIntent().getExtras().getString("money");
        select_id = getIntent().getExtras().getString("select_id");
        mFragments.add(AvailableCouponFragment.newInstance("0", money, select_id));
        mFragments.add(AvailableCouponFragment.newInstance("1", money, select_id));
        // Titles and fragments are matched by index, so the fragment created with "0" sits under
        // the first title.
        selectCouponsTop.setViewPager(selectCouponsViewPager, mTitles, this, mFragments);
    }

    @Override
    protected void initDate() {

    }
}
