package com.zennerel.client.web;

import android.content.Context;

import java.util.Map;

/**
 * Receives what {@link UrlRouter} makes of a web page's URL. Subclasses override what they
 * handle; the base methods do nothing.
 */
public class UrlHandler {

    /**
     * The base constructor keeps no reference to the context; subclasses store whatever they need.
     */
    public UrlHandler(Context context) {
    }

    /**
     * An app:// action: 32 close, 35 share (title, link, imgUrl, content), 41 route (id, type,
     * url), 43 refresh. The map holds the URL's query parameters.
     */
    public void onAction(int code, Map map) {
    }

    /**
     * A page URL (http, https, ...) that should be loaded.
     */
    public void onLoadUrl(String url) {
    }

    /**
     * app://back: the page asks to go back, with an optional message.
     */
    public void onClose(String msg) {
    }
}
