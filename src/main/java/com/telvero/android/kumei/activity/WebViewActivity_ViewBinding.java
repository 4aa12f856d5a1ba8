/*
 * Connects WebViewActivity's frame layout, two right-hand toolbar controls and toolbar title to
 * its fields. Both toolbar controls send their taps to onClick(View). unbind nulls the four fields
 * and removes the two listeners.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.zhy.autolayout.AutoFrameLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so unbind can remove the two click listeners.
   */
  private View toolBarIvRightView;
  private View toolBarTvRightView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The container is an AutoFrameLayout. The cast throws if the layout uses another class for
    // this id.
    target.WebViewLayout = Utils.findRequiredViewAsType(source, R.id.WebView_layout, "field 'WebViewLayout'", AutoFrameLayout.class);
    // The right image button and the right text share one onClick. The activity must check the
    // view id to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.toolBar_ivRight, "field 'toolBarIvRight' and method 'onClick'");
    target.toolBarIvRight = Utils.castView(view, R.id.toolBar_ivRight, "field 'toolBarIvRight'", ImageButton.class);
    toolBarIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is display only and is looked up last, with no listener.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Bindings clear once. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WebViewLayout = null;
    target.toolBarIvRight = null;
    target.toolBarTvRight = null;
    target.toolBarTitle = null;

    // Removes the listeners so the toolbar views no longer hold listeners that capture the
    // activity.
    toolBarIvRightView.setOnClickListener(null);
    toolBarIvRightView = null;
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
  }
}
