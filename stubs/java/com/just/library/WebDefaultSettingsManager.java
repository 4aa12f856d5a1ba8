// Stand-in for the unserved com.just.library (AgentWeb): the default WebView settings.
package com.just.library;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Only these four settings are applied; the library's default manager sets many more, such as the
 * cache mode.
 */
public class WebDefaultSettingsManager implements AgentWebSettings {

    protected WebDefaultSettingsManager() {
    }

    @Override
    public AgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }
}
