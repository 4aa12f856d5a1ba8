/*
 * Connects the four annotated views of RecommendedAwardsListActivity by id under a root view,
 * which defaults to the window's decor view. Clicks on the toolbar's right-hand text go to the
 * activity's onClick. unbind reverses all of this: it nulls the fields, detaches the click
 * listener and drops the stored view, and it throws if called a second time.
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

public class RecommendedAwardsListActivity_ViewBinding implements Unbinder {
  private RecommendedAwardsListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View toolBarTvRightView;

  @UiThread
  public RecommendedAwardsListActivity_ViewBinding(RecommendedAwardsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedAwardsListActivity_ViewBinding(final RecommendedAwardsListActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, which
    // passes the click on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.RecommendedAwardsListMoney = Utils.findRequiredViewAsType(source, R.id.RecommendedAwardsListMoney, "field 'RecommendedAwardsListMoney'", TextView.class);
    target.RecommendedAwardsListDescription = Utils.findRequiredViewAsType(source, R.id.RecommendedAwardsListDescription, "field 'RecommendedAwardsListDescription'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecommendedAwardsListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedAwardsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvRight = null;
    target.RecommendedAwardsListMoney = null;
    target.RecommendedAwardsListDescription = null;
    target.mRecyclerView = null;

    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
  }
}
