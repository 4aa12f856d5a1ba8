/*
 * Butter Knife binding that looks up the recycler and refresh layout in the activity's view tree
 * and assigns them to its fields; unbind clears those fields again.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaveMoneyRecordActivity_ViewBinding implements Unbinder {
  private SaveMoneyRecordActivity target;

  @UiThread
  public SaveMoneyRecordActivity_ViewBinding(SaveMoneyRecordActivity target) {
    // With no explicit root, the window's decor view is the tree that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveMoneyRecordActivity_ViewBinding(SaveMoneyRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SaveMoneyRecord_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SaveMoneyRecord_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SaveMoneyRecordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
