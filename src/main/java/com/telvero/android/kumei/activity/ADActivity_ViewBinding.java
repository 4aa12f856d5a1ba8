/*
 * Looks up the banner and the text view in the activity's view tree and stores them in the
 * activity's fields. Clicks on the text view go to the activity's no-argument onClick. unbind
 * undoes both steps and can run only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's field has
   * been nulled.
   */
  private View wTvView;

  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(final ADActivity target, View source) {
    this.target = target;

    View view;
    target.Banner = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'Banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.w_tv, "field 'wTv' and method 'onClick'");
    target.wTv = Utils.castView(view, R.id.w_tv, "field 'wTv'", TextView.class);
    wTvView = view;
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
    ADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Banner = null;
    target.wTv = null;

    wTvView.setOnClickListener(null);
    wTvView = null;
  }
}
