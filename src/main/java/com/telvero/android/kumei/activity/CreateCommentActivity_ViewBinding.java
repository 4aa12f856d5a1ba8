/*
 * Looks up the comment recycler view and a next button in the activity's view tree and stores the
 * recycler view in the activity. Debounced clicks on the button go to the activity's parameterless
 * onClick. The button has no activity field, so only the private reference lets unbind remove its
 * listener; a second unbind throws.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class CreateCommentActivity_ViewBinding implements Unbinder {
  private CreateCommentActivity target;

  private View createCommentNextView;

  @UiThread
  public CreateCommentActivity_ViewBinding(CreateCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCommentActivity_ViewBinding(final CreateCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CreateCommentRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound only for its click. The description names just the method, so an exception for a
    // missing id points at the handler.
    view = Utils.findRequiredView(source, R.id.CreateCommentNext, "method 'onClick'");
    createCommentNextView = view;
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
    CreateCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    createCommentNextView.setOnClickListener(null);
    createCommentNextView = null;
  }
}
