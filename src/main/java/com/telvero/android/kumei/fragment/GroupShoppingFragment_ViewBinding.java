/*
 * Looks up this fragment's two views by id and assigns them to its fields, then clears the fields
 * again on unbind.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvero.android.kumei.R;

public class GroupShoppingFragment_ViewBinding implements Unbinder {
  private GroupShoppingFragment target;

  @UiThread
  public GroupShoppingFragment_ViewBinding(GroupShoppingFragment target, View source) {
    this.target = target;

    // The view lookups fail with an error if either id is missing from the inflated layout or has
    // a different type.
    target.tabMygroup = Utils.findRequiredViewAsType(source, R.id.tab_mygroup, "field 'tabMygroup'", SlidingTabLayout.class);
    target.vpMygroup = Utils.findRequiredViewAsType(source, R.id.vp_mygroup, "field 'vpMygroup'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingFragment target = this.target;
    // unbind may run only once per binding, because the first call nulls target and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMygroup = null;
    target.vpMygroup = null;
  }
}
