/*
 * Binds FollowGoodsActivity's views and click handlers with ButterKnife and releases them on
 * unbind. The constructor looks up each view under the given root and stores it in the activity's
 * fields. It also keeps the two clickable views, so unbind can detach their listeners.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as released.
   */
  private FollowGoodsActivity target;

  private View followGoodsCancelView;
  private View toolBarTvRightView;

  @UiThread
  public FollowGoodsActivity_ViewBinding(FollowGoodsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowGoodsActivity_ViewBinding(final FollowGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.FollowGoodsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.FollowGoodsSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.FollowGoodsCancel, "field 'FollowGoodsCancel' and method 'onClick'");
    target.FollowGoodsCancel = Utils.castView(view, R.id.FollowGoodsCancel, "field 'FollowGoodsCancel'", TextView.class);
    followGoodsCancelView = view;
    // Both clickable views go to the same onClick, which tells them apart by id. The debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowGoodsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.FollowGoodsCancel = null;
    target.toolBarTvRight = null;

    // Removing the listeners drops their references to the activity.
    followGoodsCancelView.setOnClickListener(null);
    followGoodsCancelView = null;
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
  }
}
