/*
 * Binds ShowCouponActivity's tab strip and pager and wires show_coupons_center to its onClick,
 * then undoes both on unbind. The clicked view is kept in a field so unbind can remove the
 * listener as well as clear the target's fields. Lookups are required, so a missing id or a wrong
 * view class throws while binding.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;

public class ShowCouponActivity_ViewBinding implements Unbinder {
    private ShowCouponActivity target;

    /**
     * Kept only so unbind can detach the click listener; it is set to null afterwards.
     */
    private View showCouponCenterView;

    @UiThread
    public ShowCouponActivity_ViewBinding(ShowCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowCouponActivity_ViewBinding(final ShowCouponActivity target, View source) {
        this.target = target;

        target.showCouponsTop = Utils.findRequiredViewAsType(source, R.id.show_coupons_top, "field 'showCouponsTop'", SlidingTabLayout.class);
        target.showCouponsViewPager = Utils.findRequiredViewAsType(source, R.id.show_coupons_ViewPager, "field 'showCouponsViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.show_coupons_center, "method 'onClick'");
        showCouponCenterView = view;
        // DebouncingOnClickListener drops a further click that arrives before the pending one has
        // been reset, so quick double taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showCouponsTop = null;
        target.showCouponsViewPager = null;

        showCouponCenterView.setOnClickListener(null);
        showCouponCenterView = null;
    }
}
