// Stand-in for the unserved com.just.library (AgentWeb): holds the page-title callback type.
package com.just.library;

import android.webkit.WebView;

public final class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
