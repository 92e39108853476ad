package com.alibaba.dingtalk.launcherbase;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.doraemon.navigator.Navigator;

import unnamed.CommonUtils2;

/**
 * The main module's public calls: its remote-config switches (an org's under "key.orgId"), the
 * opening of links, by the app's routes or else in the web view, and whether the home is in front.
 */
public class MainModuleInterface {

    private static final MainModuleInterface INSTANCE = new MainModuleInterface();

    public static MainModuleInterface getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String module, String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBooleanConfig(module, key, defaultValue, true);
    }

    public boolean getOrgBoolean(String module, String key, long orgId, boolean defaultValue) {
        return getBoolean(module, key + "." + orgId, defaultValue);
    }

    public String getString(String module, String key, String defaultValue) {
        return GaeaConfigInterface.getInstance().getStringConfig(module, key, defaultValue);
    }

    /** Opens the page of the app's route for the link; false when no route takes it. */
    public boolean handleUri(Context context, Uri uri, Bundle extras) {
        return new Navigator().from(context).to(uri.toString(), intent -> extras == null ? intent : intent.putExtras(extras));
    }

    public void openUri(Activity activity, Uri uri, Bundle extras) {
        WebViewInterface.getInstance().openUrl(activity, uri.toString(), extras);
    }

    /** Whether the home screen is the one in front. */
    public boolean isHomeForeground() {
        return CommonUtils2.getCurrentActivity() instanceof HomeActivity;
    }
}
