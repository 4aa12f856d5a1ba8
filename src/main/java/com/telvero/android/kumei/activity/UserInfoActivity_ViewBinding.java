/*
 * Connects UserInfoActivity's outer layout, four profile rows, avatar image, three value labels
 * and the right toolbar text to its fields. Taps on the four rows and the toolbar text go to
 * onClick(View). The constructor finds views under one root and keeps each clickable view here.
 * unbind nulls all ten fields, then removes the five listeners through those references.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.weight.MyLineralayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * One reference per clickable view, used only by unbind to remove listeners.
   */
  private View relUserHeadView;
  private View relUserNicknameView;
  private View relUserSexView;
  private View relUserDatetimeView;
  private View toolBarTvRightView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The outer layout is of the MyLineralayout type. The cast throws if the layout resource uses
    // another class for this id.
    target.mAll_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'mAll_layout'", MyLineralayout.class);
    // Each row is cast to RelativeLayout for its field and also becomes a click target. The
    // activity tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.rel_userHead, "field 'mRel_userhead' and method 'onClick'");
    target.mRel_userhead = Utils.castView(view, R.id.rel_userHead, "field 'mRel_userhead'", RelativeLayout.class);
    relUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_userNickname, "field 'mRel_usernickname' and method 'onClick'");
    target.mRel_usernickname = Utils.castView(view, R.id.rel_userNickname, "field 'mRel_usernickname'", RelativeLayout.class);
    relUserNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_userSex, "field 'mRel_usersex' and method 'onClick'");
    target.mRel_usersex = Utils.castView(view, R.id.rel_userSex, "field 'mRel_usersex'", RelativeLayout.class);
    relUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_userDatetime, "field 'mRel_userdate' and method 'onClick'");
    target.mRel_userdate = Utils.castView(view, R.id.rel_userDatetime, "field 'mRel_userdate'", RelativeLayout.class);
    relUserDatetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar and the three value labels are display only, with no listeners. Tapping a row is
    // what triggers a change.
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
    target.usersettingNickname = Utils.findRequiredViewAsType(source, R.id.usersetting_Nickname, "field 'usersettingNickname'", TextView.class);
    target.usersettingSex = Utils.findRequiredViewAsType(source, R.id.usersetting_sex, "field 'usersettingSex'", TextView.class);
    target.usersettingDatetime = Utils.findRequiredViewAsType(source, R.id.usersetting_Datetime, "field 'usersettingDatetime'", TextView.class);
    // The right toolbar text is both a field and a click target. It goes to the same onClick as
    // the rows.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'mTv_right' and method 'onClick'");
    target.mTv_right = Utils.castView(view, R.id.toolBar_tvRight, "field 'mTv_right'", TextView.class);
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
    UserInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll_layout = null;
    target.mRel_userhead = null;
    target.mRel_usernickname = null;
    target.mRel_usersex = null;
    target.mRel_userdate = null;
    target.imgUserhead = null;
    target.usersettingNickname = null;
    target.usersettingSex = null;
    target.usersettingDatetime = null;
    target.mTv_right = null;

    // Listeners are removed through this binding's own references, because the activity's fields
    // were already nulled above.
    relUserHeadView.setOnClickListener(null);
    relUserHeadView = null;
    relUserNicknameView.setOnClickListener(null);
    relUserNicknameView = null;
    relUserSexView.setOnClickListener(null);
    relUserSexView = null;
    relUserDatetimeView.setOnClickListener(null);
    relUserDatetimeView = null;
    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
  }
}
