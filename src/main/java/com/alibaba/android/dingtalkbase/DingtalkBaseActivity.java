/*
 * Base activity that owns one lazily made loading dialog, shown and dismissed through two calls.
 */
package com.alibaba.android.dingtalkbase;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's base page.
 */
public class DingtalkBaseActivity extends Activity {
    private ProgressDialog loadingDialog;

    /** Shows the page's loading dialog, one at a time. */
    public void showLoadingDialog() {
        // Made once and reused; since it is not cancelable, the back key does not close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Skips a finishing page, where showing a dialog can fail.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
