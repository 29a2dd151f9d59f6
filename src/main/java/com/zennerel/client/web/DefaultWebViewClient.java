package com.zennerel.client.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the app's web pages. Subclasses pass each URL to {@link UrlRouter} and then
 * call super, which keeps the WebView from loading the URL itself: the router's handler has
 * already acted on it (an app:// action, or loading the page through onLoadUrl).
 */
public class DefaultWebViewClient extends WebViewClient {

    /**
     * Returning true for every URL means the WebView never navigates by itself. Pages load only
     * when a handler asks for them.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
