package com.alibaba.dingtalk.runtimebase.web;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.doraemon.navigator.Navigator;

/**
 * The web runtime's public calls: opens a page of the web in the app's page for that address.
 */
public class WebViewInterface {

    private static final WebViewInterface INSTANCE = new WebViewInterface();

    public static WebViewInterface getInstance() {
        return INSTANCE;
    }

    public boolean openUrl(Context context, String url, Bundle extras) {
        return new Navigator().from(context).to(url, intent -> extras == null ? intent : intent.putExtras(extras));
    }
}
