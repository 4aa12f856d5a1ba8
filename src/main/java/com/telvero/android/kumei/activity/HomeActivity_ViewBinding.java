/*
 * Binds the home screen's tab layout and frame layout into the activity's fields. There are no
 * click bindings, so unbind only clears those two fields after checking that it has not already
 * run.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.flyco.tablayout.CommonTabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another type throws an
    // IllegalStateException that names the field.
    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.home_TabLayout, "field 'homeTabLayout'", CommonTabLayout.class);
    target.homeFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_FrameLayout, "field 'homeFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabLayout = null;
    target.homeFrameLayout = null;
  }
}
