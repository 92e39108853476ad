package com.alibaba.android.dingtalkui.actionsheet;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A sheet of actions under a title; the chosen row reaches the adapter's click listener.
 */
public final class DtActionSheet {

    private DtActionSheet() {
    }

    public static final class Builder extends AlertDialog.Builder {

        public Builder(Activity activity) {
            super(activity);
        }
    }
}
