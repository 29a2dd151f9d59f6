package com.zennerel.client.web;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the app's web pages; the platform defaults suffice for them.
 */
public class DefaultWebChromeClient extends WebChromeClient {
}
