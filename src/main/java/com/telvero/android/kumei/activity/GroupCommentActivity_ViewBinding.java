/*
 * Binds GroupCommentActivity's comment list and send button from a root view, routing the button's
 * clicks to the activity's onClick through a debouncing listener; unbind releases both and works
 * only once.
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

public class GroupCommentActivity_ViewBinding implements Unbinder {
  private GroupCommentActivity target;

  /**
   * Kept so that unbind can detach the listener set on it.
   */
  private View activityCreateCommentSendView;

  @UiThread
  public GroupCommentActivity_ViewBinding(GroupCommentActivity target) {
    // Uses the window's decor view as the root, so the content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCommentActivity_ViewBinding(final GroupCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CreateCommentRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_create_comment_send, "method 'onClick'");
    activityCreateCommentSendView = view;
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
    GroupCommentActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listener captures the activity, so removing it lets the view stop holding the activity.
    activityCreateCommentSendView.setOnClickListener(null);
    activityCreateCommentSendView = null;
  }
}
