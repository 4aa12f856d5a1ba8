/*
 * Binds six view fields of CollarIntegralActivity from a root view and sends clicks on the sign-in
 * button to onClick(), which takes no view argument. unbind clears the fields and removes the
 * button's listener. The lookups use Butter Knife's Utils, which throw when a required view is
 * missing or has the wrong type.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollarIntegralActivity_ViewBinding implements Unbinder {
  private CollarIntegralActivity target;

  /**
   * Only the button gets a listener, so only its view is kept for unbind to detach.
   */
  private View CollarIntegralBtnView;

  @UiThread
  public CollarIntegralActivity_ViewBinding(CollarIntegralActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollarIntegralActivity_ViewBinding(final CollarIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.CollarIntegralUserIcon = Utils.findRequiredViewAsType(source, R.id.CollarIntegral_userIcon, "field 'CollarIntegralUserIcon'", ImageView.class);
    target.CollarIntegralIntegral = Utils.findRequiredViewAsType(source, R.id.CollarIntegral_integral, "field 'CollarIntegralIntegral'", TextView.class);
    target.mSignRecyclerView = Utils.findRequiredViewAsType(source, R.id.Collar_Integral_RecyclerView, "field 'mSignRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.CollarIntegralBtn, "field 'CollarIntegralBtn' and method 'onClick'");
    target.CollarIntegralBtn = Utils.castView(view, R.id.CollarIntegralBtn, "field 'CollarIntegralBtn'", Button.class);
    CollarIntegralBtnView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one tap sends one sign-in
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CollarIntegral_GoodRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.CollarIntegral_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a second unbind throw. The fields are then cleared so the
    // activity no longer holds the views.
    CollarIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CollarIntegralUserIcon = null;
    target.CollarIntegralIntegral = null;
    target.mSignRecyclerView = null;
    target.CollarIntegralBtn = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    CollarIntegralBtnView.setOnClickListener(null);
    CollarIntegralBtnView = null;
  }
}
