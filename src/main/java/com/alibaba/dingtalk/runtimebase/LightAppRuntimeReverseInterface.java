package com.alibaba.dingtalk.runtimebase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;

/** The light-app runtime's calls that the other modules make: open a page in the common web view. */
public class LightAppRuntimeReverseInterface {

    private static final LightAppRuntimeReverseInterface INSTANCE = new LightAppRuntimeReverseInterface();

    public static LightAppRuntimeReverseInterface getInterfaceImpl() {
        return INSTANCE;
    }

    /** Opens the page of the extra "url". */
    public void navToCommonWebView(Activity activity, Bundle extras) {
        activity.startActivity(new Intent(activity, CommonWebViewActivity.class).putExtras(extras));
    }
}
