package com.alibaba.lightapp.runtime.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.lightapp.runtime.NuvaWebView;

/** The common web view: the H5 container showing the page of the extra "url". */
public class CommonWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NuvaWebView webView = new NuvaWebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
