package com.alibaba.doraemon.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The NAVIGATOR artifact: {@code from(context).to(url[, packageName][, rewriter])} builds a VIEW
 * Intent for the URL, lets the rewriter add its extras, and starts the Activity whose manifest
 * route (intent filter) matches it.
 */
public class Navigator {

    private static final String TAG = "Navigator";

    private static final List<PageSwitchListener> sPageSwitchListeners = new CopyOnWriteArrayList<>();

    private final Context mContext;

    public Navigator() {
        this(null);
    }

    private Navigator(Context context) {
        mContext = context;
    }

    /** The listener is told the URL of each page that this navigator starts. */
    public static void addPageSwitchListener(PageSwitchListener listener) {
        sPageSwitchListeners.add(listener);
    }

    public static void removePageSwitchListener(PageSwitchListener listener) {
        sPageSwitchListeners.remove(listener);
    }

    public Navigator from(Context context) {
        return new Navigator(context);
    }

    public boolean to(String url) {
        return to(url, null, null);
    }

    public boolean to(String url, IntentRewriter rewriter) {
        return to(url, null, rewriter);
    }

    /** Starts the page of the URL within the package, when given; false when no route matches. */
    public boolean to(String url, String packageName, IntentRewriter rewriter) {
        if (mContext == null || url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (rewriter != null) {
            intent = rewriter.onIntentRewrite(intent);
            if (intent == null) {
                return false;
            }
        }
        List<ResolveInfo> routes = mContext.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (routes == null || routes.isEmpty()) {
            Log.w(TAG, "no route for " + url);
            return false;
        }
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        for (PageSwitchListener listener : sPageSwitchListeners) {
            listener.onPageSwitch(url);
        }
        return true;
    }
}
