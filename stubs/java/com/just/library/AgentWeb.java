// Stand-in for the unserved com.just.library (AgentWeb): puts a WebView with a progress bar into a parent and loads a URL.
package com.just.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {

    public enum SecurityType { strict }

    private final WebView webView;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();

    private AgentWeb(final Builder builder) {
        Activity activity = builder.activity;
        final FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, -1, -1);
        final View bar = new View(activity);
        bar.setBackgroundColor(builder.indicatorColor);
        if (builder.indicator) {
            frame.addView(bar, 0, (int) (builder.indicatorHeight * activity.getResources().getDisplayMetrics().density));
        }
        builder.parent.addView(frame, builder.layoutParams);
        (builder.settings != null ? builder.settings : new WebDefaultSettingsManager()).toSetting(webView);
        if (builder.webViewClient != null) webView.setWebViewClient(builder.webViewClient);
        // Only progress and the page title are handled here; the library's default chrome client
        // also serves file uploads from pages.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!builder.indicator) return;
                bar.getLayoutParams().width = frame.getWidth() * newProgress / 100;
                bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                bar.requestLayout();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (builder.titleCallback != null) builder.titleCallback.onReceivedTitle(view, title);
            }
        });
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public class WebLifeCycle {

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor = Color.BLUE;
        private int indicatorHeight = 2;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private WebViewClient webViewClient;
        private AgentWebSettings settings;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setIndicatorColorWithHeight(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeight = heightDp;
            return this;
        }

        public Builder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            titleCallback = callback;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        // Kept for the callers; this stand-in adds no JavaScript interfaces to guard.
        public Builder setSecutityType(SecurityType type) {
            return this;
        }

        public Builder setAgentWebSettings(AgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
