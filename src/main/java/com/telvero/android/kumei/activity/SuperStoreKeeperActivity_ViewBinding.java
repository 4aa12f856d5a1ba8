/*
 * Binds SuperStoreKeeperActivity's recycler view and its SuperStoreKeeper button by id, and sends
 * clicks on that button to the activity's onClick. The button is both stored as a field and used
 * as the click source. unbind clears the fields and the listener, and throws on a second call.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class SuperStoreKeeperActivity_ViewBinding implements Unbinder {
  private SuperStoreKeeperActivity target;

  private View superStoreKeeperView;

  @UiThread
  public SuperStoreKeeperActivity_ViewBinding(SuperStoreKeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperStoreKeeperActivity_ViewBinding(final SuperStoreKeeperActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SuperStoreKeeperRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View, so the same instance can be cast for the field
    // and also kept for the listener.
    View view = Utils.findRequiredView(source, R.id.SuperStoreKeeper, "field 'SuperStoreKeeper' and method 'onClick'");
    // castView throws if the view with this id is not a Button.
    target.SuperStoreKeeper = Utils.castView(view, R.id.SuperStoreKeeper, "field 'SuperStoreKeeper'", Button.class);
    superStoreKeeperView = view;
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
    SuperStoreKeeperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.SuperStoreKeeper = null;

    // Uses the saved view rather than target.SuperStoreKeeper, which was already set to null
    // above.
    superStoreKeeperView.setOnClickListener(null);
    superStoreKeeperView = null;
  }
}
