package com.uc.webview.export.extension;

import com.uc.webview.export.WebResourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UC WebView core's memory cache (outside code): it keeps the precached
 * responses by URL until they are cleared.
 */
public class UCCore {
    private static final Map<String, WebResourceResponse> sPrecached = new HashMap<>();

    public static synchronized void precacheResources(Map<String, WebResourceResponse> resources, Map<String, String> extraHeaders) {
        sPrecached.putAll(resources);
    }

    /** Clears the given URLs, or all of them with null. */
    public static synchronized void clearPrecacheResources(String[] urls) {
        if (urls == null) {
            sPrecached.clear();
            return;
        }
        for (String url : urls) {
            sPrecached.remove(url);
        }
    }
}
