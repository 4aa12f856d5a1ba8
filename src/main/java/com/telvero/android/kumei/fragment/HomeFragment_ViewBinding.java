/*
 * Binds HomeFragment's five views by id and routes the message button's clicks to its onClick,
 * then undoes both on unbind. The button view is kept in its own field so unbind can still reach
 * it after the fragment's fields are cleared.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View homeMessageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_RecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", EditText.class);
    // The message button is looked up once and used for both the field and the click binding, so
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.home_message, "field 'homeMessage' and method 'onClick'");
    target.homeMessage = Utils.castView(view, R.id.home_message, "field 'homeMessage'", ImageButton.class);
    homeMessageView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous click
    // has been handled, then passes each accepted click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_search_layout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'home_search_layout'", AutoLinearLayout.class);
    target.home_SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_SmartRefreshLayout, "field 'home_SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSearch = null;
    target.homeMessage = null;
    target.home_search_layout = null;
    target.home_SmartRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the fragment. The next line then
    // releases the button itself.
    homeMessageView.setOnClickListener(null);
    homeMessageView = null;
  }
}
