/*
 * Shows one web page whose URL comes from the fragment's arguments. newInstance stores the URL in
 * the argument bundle. When the base class builds the view, initViewsAndEvents creates an AgentWeb
 * that fills the web_view_layout container, adds the default progress indicator and loads that
 * URL. The visibility callbacks do nothing, and teardown passes the destroy event to AgentWeb's
 * lifecycle.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.just.library.AgentWeb;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseFragment;

/**
 * 图文详情：加载传入的网址
 */
public class WebViewFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private AgentWeb mAgentWeb;

    public static WebViewFragment newInstance(String param1) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Relies on the argument bundle set by newInstance, which holds the URL under ARG_PARAM1.
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent((FrameLayout) view.findViewById(R.id.web_view_layout), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getArguments().getString(ARG_PARAM1));
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {
        // Uses the instance created in initViewsAndEvents, so the view must have been built first.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
