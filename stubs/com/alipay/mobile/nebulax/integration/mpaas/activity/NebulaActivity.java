package com.alipay.mobile.nebulax.integration.mpaas.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.ariver.app.api.App;

/**
 * Stand-in for the mini-app runtime's container screen (outside code): opened by a mini-app or
 * micro-app link (miniAppId, page), it runs the app's pages through NebulaFragmentManager.
 */
public class NebulaActivity extends FragmentActivity {
    NebulaFragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        Uri link = getIntent().getData();
        String appId = link == null ? null : link.getQueryParameter("miniAppId");
        fragmentManager = new NebulaFragmentManager(new App(appId), container.getId(), this);
        if (savedInstanceState == null) {
            String page = link == null ? null : link.getQueryParameter("page");
            fragmentManager.pushPage(page == null ? "" : page);
        }
    }
}
