/*
 * Loads each requested link into the same WebView and returns true, so no URL is handed to another
 * app.
 */
package com.cydelin.ui.settings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps every navigation inside the WebView
public final class UrlOverrideWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }


}
