/*
 * Binds the address-list screen's refresh layout, recycler view, create button and toolbar
 * right-hand text into the activity. Clicks on both the button and the toolbar text go to
 * onClick(View), which receives the clicked view to tell them apart. unbind clears the four
 * fields, then removes both listeners, and throws on a second call.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View addressListCreateView;
  private View toolBarTvRightView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // The refresh layout class comes from the SmartRefreshLayout library. The lookup throws if the
    // view at this id is of any other class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.AddressList_SmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.AddressList_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Lookup and cast are split so the same raw view can both fill the Button field and receive
    // the listener; a non-Button at this id throws in castView.
    view = Utils.findRequiredView(source, R.id.AddressList_create, "field 'AddressListCreate' and method 'onClick'");
    target.AddressListCreate = Utils.castView(view, R.id.AddressList_create, "field 'AddressListCreate'", Button.class);
    addressListCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar text is looked up in the same decor-view tree, so the content must include a
    // view with this id or binding fails.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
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
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.AddressListCreate = null;
    target.toolBarTvRight = null;

    // Detaching goes through the saved views because the activity fields were nulled just above.
    addressListCreateView.setOnClickListener(null);
    addressListCreateView = null;
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
  }
}
