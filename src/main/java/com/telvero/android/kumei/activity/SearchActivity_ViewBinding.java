/*
 * Connects SearchActivity's search box, result list and tag flow layout to its fields, and sends
 * taps on the cancel view to its no-argument onClick. The constructor finds each view by id under
 * one root view. unbind later clears those fields and removes the one listener it set. An instance
 * can be unbound only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the listener. The cancel view has no field on the activity.
   */
  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is missing or the view has a
    // different type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_Et, "field 'searchEt'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_RecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_flowlayout, "field 'searchFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // A debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a fast double tap runs onClick once.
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
    SearchActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchRecyclerView = null;
    target.searchFlowlayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
