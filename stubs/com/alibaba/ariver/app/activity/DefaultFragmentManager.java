package com.alibaba.ariver.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.ui.fragment.RVFragment;

/**
 * Stand-in for the mini-app runtime's page stack of a container screen (outside code): each page
 * pushed is a new fragment, added to the container view over the one before.
 */
public class DefaultFragmentManager {
    private final App app;
    private final int containerResId;
    private final FragmentActivity activity;

    public DefaultFragmentManager(App app, int containerResId, FragmentActivity activity) {
        this.app = app;
        this.containerResId = containerResId;
        this.activity = activity;
    }

    public FragmentManager getInnerManager() {
        return activity.getSupportFragmentManager();
    }

    public RVFragment createFragment() {
        return new RVFragment();
    }

    public RVFragment pushPage(String page) {
        RVFragment fragment = createFragment();
        Bundle args = new Bundle();
        args.putString(RVFragment.KEY_APP_ID, app.getAppId());
        args.putString(RVFragment.KEY_PAGE, page);
        fragment.setArguments(args);
        getInnerManager().beginTransaction().add(containerResId, fragment).addToBackStack(page).commit();
        return fragment;
    }
}
