/*
 * Connects SharedActivity's image to its field and sends taps on a save view and a shared view to
 * onClick(View). unbind nulls the field and removes both listeners through the references kept
 * here.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class SharedActivity_ViewBinding implements Unbinder {
  private SharedActivity target;

  /**
   * References to views that have only listeners, kept for unbind.
   */
  private View sharedImageSaveView;
  private View sharedView;

  @UiThread
  public SharedActivity_ViewBinding(SharedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedActivity_ViewBinding(final SharedActivity target, View source) {
    this.target = target;

    View view;
    // The image is display only and gets no listener.
    target.sharedImage = Utils.findRequiredViewAsType(source, R.id.shared_image, "field 'sharedImage'", ImageView.class);
    // The save view and the shared view call the same onClick. The activity branches on the tapped
    // view's id.
    view = Utils.findRequiredView(source, R.id.shared_image_save, "method 'onClick'");
    sharedImageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shared, "method 'onClick'");
    sharedView = view;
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
    SharedActivity target = this.target;
    // Can be called once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharedImage = null;

    sharedImageSaveView.setOnClickListener(null);
    sharedImageSaveView = null;
    sharedView.setOnClickListener(null);
    sharedView = null;
  }
}
