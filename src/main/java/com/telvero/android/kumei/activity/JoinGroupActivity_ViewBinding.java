/*
 * Connects JoinGroupActivity to its layout: each annotated field is looked up by id in a root view
 * and assigned to the activity. The share and join buttons get debounced click listeners that
 * forward to onClickShared and onClick. unbind undoes everything: it nulls the activity's fields
 * and removes both listeners, and it may be called only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.telvero.android.kumei.R;

public class JoinGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private JoinGroupActivity target;

  /**
   * Kept so unbind can remove the share button's listener after the activity's own field has been
   * nulled.
   */
  private View view2131624836;

  /**
   * Kept for the same reason, for the join button.
   */
  private View view2131624256;

  @UiThread
  public JoinGroupActivity_ViewBinding(JoinGroupActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinGroupActivity_ViewBinding(final JoinGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.toolBar_ivRight, "field 'toolBarIvRight' and method 'onClickShared'");
    // castView checks that the found view really is an ImageButton before it is assigned.
    target.toolBarIvRight = Utils.castView(view, R.id.toolBar_ivRight, "field 'toolBarIvRight'", ImageButton.class);
    view2131624836 = view;
    // The debouncing listener suppresses a second click that arrives in quick succession, so one
    // tap does not open the share panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShared();
      }
    });
    // Combines lookup and type check in one call for the fields that have no click handler.
    target.JoinGroupIv = Utils.findRequiredViewAsType(source, R.id.JoinGroupIv, "field 'JoinGroupIv'", ImageView.class);
    target.JoinGroupTv = Utils.findRequiredViewAsType(source, R.id.JoinGroupTv, "field 'JoinGroupTv'", TextView.class);
    target.JoinGroupDescription = Utils.findRequiredViewAsType(source, R.id.JoinGroupDescription, "field 'JoinGroupDescription'", TextView.class);
    target.JoinGroupPrice = Utils.findRequiredViewAsType(source, R.id.JoinGroupPrice, "field 'JoinGroupPrice'", TextView.class);
    target.JoinGroupCount = Utils.findRequiredViewAsType(source, R.id.JoinGroupCount, "field 'JoinGroupCount'", TextView.class);
    target.JoinGroupCountdownView = Utils.findRequiredViewAsType(source, R.id.JoinGroupCountdownView, "field 'JoinGroupCountdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.JoinGroup, "field 'JoinGroup' and method 'onClick'");
    target.JoinGroup = Utils.castView(view, R.id.JoinGroup, "field 'JoinGroup'", Button.class);
    view2131624256 = view;
    // Debounced for the same reason, so a double tap does not send two join requests.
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
    JoinGroupActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.toolBarIvRight = null;
    target.JoinGroupIv = null;
    target.JoinGroupTv = null;
    target.JoinGroupDescription = null;
    target.JoinGroupPrice = null;
    target.JoinGroupCount = null;
    target.JoinGroupCountdownView = null;
    target.JoinGroup = null;

    // Removing the listeners breaks the reference that each anonymous listener holds to the
    // activity.
    view2131624836.setOnClickListener(null);
    view2131624836 = null;
    view2131624256.setOnClickListener(null);
    view2131624256 = null;
  }
}
