package com.alibaba.android.dingtalkbase.widgets.appcompatdialog;

import android.content.Context;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog, in the AppCompat alert theme whatever the screen's theme. Its builder
 * keeps the dialog it made: show() shows that one (so what was set on it stays), and
 * dismissDialog() closes it.
 */
public class DDAppCompatAlertDialog {

    private DDAppCompatAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {
        private AlertDialog dialog;

        public Builder(Context context) {
            super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        }

        @Override
        public AlertDialog create() {
            dialog = super.create();
            return dialog;
        }

        @Override
        public AlertDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dismissDialog();
        }

        public void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
