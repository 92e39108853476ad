package com.alibaba.lightapp.runtime;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.webview.offline.H5OfflineInterceptor;
import com.uc.webview.export.WebResourceRequest;

/**
 * The H5 container's WebView: each page it loads gets an offline interceptor, and its client
 * answers the page's requests from the installed offline package, or lets them go to the network.
 */
public class NuvaWebView extends WebView {
    private H5OfflineInterceptor offlineInterceptor;

    public NuvaWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {
                H5OfflineInterceptor interceptor = offlineInterceptor;
                return interceptor == null ? null : interceptor.getOfflineResponse(new WebResourceRequest(request));
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        H5OfflineInterceptor interceptor = new H5OfflineInterceptor();
        interceptor.webView = this;
        interceptor.open(getContext(), url);
        offlineInterceptor = interceptor;
        super.loadUrl(url);
    }

    /** Fires a DOM event with the given detail on the page. */
    public void dispatchEvent(String eventName, JSONObject data) {
        evaluateJavascript("document.dispatchEvent(new CustomEvent(" + JSON.toJSONString(eventName)
                + ", {detail: " + (data == null ? "null" : data.toJSONString()) + "}));", null);
    }
}
