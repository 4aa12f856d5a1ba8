/*
 * Looks up the frame container and the tab bar of MainGroupShopActivity by id and assigns them to
 * its fields. unbind nulls both fields and may be called only once. Neither view has a click
 * handler, so no listeners are attached or removed.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telvero.android.kumei.R;

public class MainGroupShopActivity_ViewBinding implements Unbinder {
  private MainGroupShopActivity target;

  @UiThread
  public MainGroupShopActivity_ViewBinding(MainGroupShopActivity target) {
    // The content view must already be set, because both lookups search the window's decor view
    // and throw if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainGroupShopActivity_ViewBinding(MainGroupShopActivity target, View source) {
    this.target = target;

    target.frameMaingroup = Utils.findRequiredViewAsType(source, R.id.frame_maingroup, "field 'frameMaingroup'", FrameLayout.class);
    target.frameCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.frameCommonTabLayout, "field 'frameCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGroupShopActivity target = this.target;
    // A second call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMaingroup = null;
    target.frameCommonTabLayout = null;
  }
}
