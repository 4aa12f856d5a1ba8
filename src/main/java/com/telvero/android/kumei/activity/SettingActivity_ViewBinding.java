/*
 * Connects SettingActivity's switch and cache-size label to its fields, and sends taps on the
 * switch and on two rows to onClick(View). The constructor finds views under one root. unbind
 * nulls the two fields, then removes the three listeners.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the clickable views so unbind can detach them. The two rows have no activity fields.
   */
  private View settingSwitchView;
  private View relChcheView;
  private View relAboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The switch is both a field and a click target. A tap toggles it before onClick runs, so the
    // activity reads the new checked state.
    view = Utils.findRequiredView(source, R.id.setting_switch, "field 'mSw_loadimg' and method 'onClick'");
    target.mSw_loadimg = Utils.castView(view, R.id.setting_switch, "field 'mSw_loadimg'", Switch.class);
    settingSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache label is display only and has no listener.
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'mCacheSize'", TextView.class);
    // Both rows are click targets only. The activity's onClick tells them apart, and the switch,
    // by view id.
    view = Utils.findRequiredView(source, R.id.rel_chche, "method 'onClick'");
    relChcheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about, "method 'onClick'");
    relAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSw_loadimg = null;
    target.mCacheSize = null;

    settingSwitchView.setOnClickListener(null);
    settingSwitchView = null;
    relChcheView.setOnClickListener(null);
    relChcheView = null;
    relAboutView.setOnClickListener(null);
    relAboutView = null;
  }
}
