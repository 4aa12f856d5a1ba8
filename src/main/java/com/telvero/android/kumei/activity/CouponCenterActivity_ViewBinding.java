/*
 * Attaches CouponCenterActivity's views and click handling to a view tree, then detaches them
 * again. The constructor looks up the toolbar right button, the recycler view and the refresh
 * layout by id and writes them into the activity's fields. It also routes clicks on that button to
 * the activity's onClick(). unbind() reverses all of this and must be called at most once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  /**
   * Kept so unbind() can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View toolBarIvRightView;

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_ivRight, "field 'toolBarIvRight' and method 'onClick'");
    target.toolBarIvRight = Utils.castView(view, R.id.toolBar_ivRight, "field 'toolBarIvRight'", ImageButton.class);
    toolBarIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_center_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_center_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarIvRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    toolBarIvRightView.setOnClickListener(null);
    toolBarIvRightView = null;
  }
}
