/*
 * Binds SelectCouponsActivity's tab strip and pager from the layout and clears them on unbind.
 * Each lookup is required, so a missing id or a wrong view class throws during construction. The
 * one-argument form searches the activity window's decor view.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;

public class SelectCouponsActivity_ViewBinding implements Unbinder {
    private SelectCouponsActivity target;

    @UiThread
    public SelectCouponsActivity_ViewBinding(SelectCouponsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCouponsActivity_ViewBinding(SelectCouponsActivity target, View source) {
        this.target = target;

        target.selectCouponsTop = Utils.findRequiredViewAsType(source, R.id.select_coupons_top, "field 'selectCouponsTop'", SlidingTabLayout.class);
        target.selectCouponsViewPager = Utils.findRequiredViewAsType(source, R.id.select_coupons_ViewPager, "field 'selectCouponsViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponsActivity target = this.target;
        // Rejects a second unbind; the target reference is cleared before the fields, so this
        // check holds on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCouponsTop = null;
        target.selectCouponsViewPager = null;
    }
}
