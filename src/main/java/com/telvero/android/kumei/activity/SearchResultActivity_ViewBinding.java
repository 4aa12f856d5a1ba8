/*
 * Connects SearchResultActivity's filter entries, message and back buttons, result list, refresh
 * layout and search box to its fields, and sends every tap to onClick(View). The constructor runs
 * once per binding and finds views under one root. unbind reverses it: it nulls the activity's
 * fields, then uses references kept here to remove the six listeners. An instance can be unbound
 * only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The six fields below hold each clickable view. The activity's own fields are cleared first
   * during unbind, so these are what unbind uses to remove the listeners.
   */
  private View searchResultOneTvView;
  private View searchResultTwoTvView;
  private View searchResultThreeTvView;
  private View searchResultFourTvView;
  private View searchResultMessageView;
  private View searchResultBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast into the activity's field and kept here. The cast throws if the
    // layout gives this id a different widget type.
    view = Utils.findRequiredView(source, R.id.search_result_oneTv, "field 'searchResultOneTv' and method 'onClick'");
    target.searchResultOneTv = Utils.castView(view, R.id.search_result_oneTv, "field 'searchResultOneTv'", TextView.class);
    searchResultOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single onClick tells the entries apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_twoTv, "field 'searchResultTwoTv' and method 'onClick'");
    target.searchResultTwoTv = Utils.castView(view, R.id.search_result_twoTv, "field 'searchResultTwoTv'", TextView.class);
    searchResultTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_threeTv, "field 'searchResultThreeTv' and method 'onClick'");
    target.searchResultThreeTv = Utils.castView(view, R.id.search_result_threeTv, "field 'searchResultThreeTv'", TextView.class);
    searchResultThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_fourTv, "field 'searchResultFourTv' and method 'onClick'");
    // Unlike the three entries above, this fourth entry must be an ImageView. Changing its widget
    // type in the layout makes the cast throw.
    target.searchResultFourTv = Utils.castView(view, R.id.search_result_fourTv, "field 'searchResultFourTv'", ImageView.class);
    searchResultFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, refresh layout and search box get fields but no listeners, so unbind only nulls
    // them.
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_RecyclerView, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_result_SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.typeSearch = Utils.findRequiredViewAsType(source, R.id.type_search, "field 'typeSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_result_message, "field 'searchResultMessage' and method 'onClick'");
    target.searchResultMessage = Utils.castView(view, R.id.search_result_message, "field 'searchResultMessage'", ImageButton.class);
    searchResultMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity. It is bound only for its click, so the stored
    // reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.search_result_back, "method 'onClick'");
    searchResultBackView = view;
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
    SearchResultActivity target = this.target;
    // Guards against a second unbind. After the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultOneTv = null;
    target.searchResultTwoTv = null;
    target.searchResultThreeTv = null;
    target.searchResultFourTv = null;
    target.searchResultRecyclerView = null;
    target.smartRefreshLayout = null;
    target.typeSearch = null;
    target.searchResultMessage = null;

    // Each listener is removed before the reference is dropped, so the views stop holding
    // listeners that capture the activity.
    searchResultOneTvView.setOnClickListener(null);
    searchResultOneTvView = null;
    searchResultTwoTvView.setOnClickListener(null);
    searchResultTwoTvView = null;
    searchResultThreeTvView.setOnClickListener(null);
    searchResultThreeTvView = null;
    searchResultFourTvView.setOnClickListener(null);
    searchResultFourTvView = null;
    searchResultMessageView.setOnClickListener(null);
    searchResultMessageView = null;
    searchResultBackView.setOnClickListener(null);
    searchResultBackView = null;
  }
}
