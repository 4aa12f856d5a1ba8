/*
 * Connects SuperGoodsActivity's banner, labels and details frame to views found by id, and routes
 * clicks on the buy view to the activity's onClick. ButterKnife's required lookups throw when an
 * id is missing or the view has another type. unbind clears these fields and removes the click
 * listener, and it can run only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;

public class SuperGoodsActivity_ViewBinding implements Unbinder {
  private SuperGoodsActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View buyView;

  @UiThread
  public SuperGoodsActivity_ViewBinding(SuperGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperGoodsActivity_ViewBinding(final SuperGoodsActivity target, View source) {
    this.target = target;

    target.SuperGoodsBanner = Utils.findRequiredViewAsType(source, R.id.SuperGoodsBanner, "field 'SuperGoodsBanner'", Banner.class);
    target.SuperGoodsName = Utils.findRequiredViewAsType(source, R.id.SuperGoodsName, "field 'SuperGoodsName'", TextView.class);
    target.SuperGoodsPrice = Utils.findRequiredViewAsType(source, R.id.SuperGoodsPrice, "field 'SuperGoodsPrice'", TextView.class);
    target.SuperGoodsNumber = Utils.findRequiredViewAsType(source, R.id.SuperGoodsNumber, "field 'SuperGoodsNumber'", TextView.class);
    target.SuperGoodsDetails = Utils.findRequiredViewAsType(source, R.id.SuperGoodsDetails, "field 'SuperGoodsDetails'", FrameLayout.class);
    // The description names the method, so a missing buy view is reported as one that onClick
    // needs.
    View view = Utils.findRequiredView(source, R.id.SuperGoodsBuy, "method 'onClick'");
    buyView = view;
    // ButterKnife's debouncing listener calls doClick, which forwards to the activity. The target
    // parameter is final so this anonymous class can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SuperGoodsBanner = null;
    target.SuperGoodsName = null;
    target.SuperGoodsPrice = null;
    target.SuperGoodsNumber = null;
    target.SuperGoodsDetails = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
