/*
 * Binds the order screen's SlidingTabLayout and ViewPager into the activity's orderTop and
 * orderViewPager fields. No click handling is bound, so unbind only nulls those two fields, and
 * only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Lookups start at the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not the requested type, throws an IllegalStateException that
    // names the field.
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", SlidingTabLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_ViewPager, "field 'orderViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTop = null;
    target.orderViewPager = null;
  }
}
