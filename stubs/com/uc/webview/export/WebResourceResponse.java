package com.uc.webview.export;

import java.io.InputStream;

/**
 * Stand-in for the UC WebView core's resource response (outside code): a platform response, so
 * that a WebView client can hand it on as it is.
 */
public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
