/*
 * Binds the four views SeckillActivity needs from its layout into its fields and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, the two-argument one
 * any given root. Each lookup is required, so a missing id or a view of the wrong class stops
 * binding with an exception. unbind may run only once: it drops the target reference first, and a
 * second call throws.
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

public class SeckillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SeckillActivity target;

    @UiThread
    public SeckillActivity_ViewBinding(SeckillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeckillActivity_ViewBinding(SeckillActivity target, View source) {
        this.target = target;

        target.SeckillTime = Utils.findRequiredViewAsType(source, R.id.Seckill_time, "field 'SeckillTime'", SlidingTabLayout.class);
        target.SeckillStat = Utils.findRequiredViewAsType(source, R.id.Seckill_stat, "field 'SeckillStat'", SlidingTabLayout.class);
        target.SeckillViewPager = Utils.findRequiredViewAsType(source, R.id.Seckill_ViewPager, "field 'SeckillViewPager'", ViewPager.class);
        target.view_empty_sec_kill = Utils.findRequiredView(source, R.id.view_empty_sec_kill, "field 'view_empty_sec_kill'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SeckillTime = null;
        target.SeckillStat = null;
        target.SeckillViewPager = null;
        target.view_empty_sec_kill = null;
    }
}
