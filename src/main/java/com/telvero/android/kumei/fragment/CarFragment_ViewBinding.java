/*
 * Wires CarFragment's cart screen: it fills seven view fields by id and gives four views a
 * debounced click listener that calls back into the fragment. The title-bar text, the select-all
 * box and the confirm button pass the clicked view to onClick(View). cart_message calls the
 * no-argument onClick(). The four clickable views are kept here so unbind can detach their
 * listeners after it clears the fragment's fields.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * Views that carry a click listener; they are held so unbind can remove the listeners and are
   * nulled afterwards.
   */
  private View toolBarTvRightView;
  private View cartAllCheckView;
  private View cartOkView;
  private View cartMessageView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cart_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_all_check, "field 'cartAllCheck' and method 'onClick'");
    target.cartAllCheck = Utils.castView(view, R.id.cart_all_check, "field 'cartAllCheck'", CheckBox.class);
    cartAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cartAllTotal = Utils.findRequiredViewAsType(source, R.id.cart_all_total, "field 'cartAllTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_ok, "field 'cartOk' and method 'onClick'");
    target.cartOk = Utils.castView(view, R.id.cart_ok, "field 'cartOk'", Button.class);
    cartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total_layout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'total_layout'", AutoLinearLayout.class);
    // cart_message has no fragment field. It is looked up only to attach the listener, so this
    // binding reaches it only through cartMessageView.
    view = Utils.findRequiredView(source, R.id.cart_message, "method 'onClick'");
    cartMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three listeners, this one calls the overload without a View, so no
        // clicked view is passed to the fragment.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvRight = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.cartAllCheck = null;
    target.cartAllTotal = null;
    target.cartOk = null;
    target.total_layout = null;

    // Listeners are detached after the fields are nulled; otherwise the views would still hold
    // listeners that call into the fragment.
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
    cartAllCheckView.setOnClickListener(null);
    cartAllCheckView = null;
    cartOkView.setOnClickListener(null);
    cartOkView = null;
    cartMessageView.setOnClickListener(null);
    cartMessageView = null;
  }
}
