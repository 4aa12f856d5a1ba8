/*
 * Binds views from a TypeFragment layout onto the fragment's fields and forwards clicks on the
 * message button to the fragment's onClick. unbind reverses each assignment and detaches the
 * listener. Construct it on the UI thread once the fragment's view exists. Each instance can be
 * unbound only once.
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

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  private View typeMessageView;

  @UiThread
  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    target.typeSearch = Utils.findRequiredViewAsType(source, R.id.type_search, "field 'typeSearch'", EditText.class);
    // One view serves as both a field and a click source, so it is looked up once. It is also kept
    // in typeMessageView so that unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.type_message, "field 'typeMessage' and method 'onClick'");
    target.typeMessage = Utils.castView(view, R.id.type_message, "field 'typeMessage'", ImageButton.class);
    typeMessageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_leftRecyclerView, "field 'typeLeftRecyclerView'", RecyclerView.class);
    target.typeRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_rightRecyclerView, "field 'typeRightRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    // unbind nulls target on its first run, so a second call finds null here and throws. Each
    // binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSearch = null;
    target.typeMessage = null;
    target.typeLeftRecyclerView = null;
    target.typeRightRecyclerView = null;

    // Clearing the listener releases the anonymous listener, which holds a reference to the
    // fragment.
    typeMessageView.setOnClickListener(null);
    typeMessageView = null;
  }
}
