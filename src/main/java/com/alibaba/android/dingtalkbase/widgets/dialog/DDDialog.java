package com.alibaba.android.dingtalkbase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;

/** The app's dialog base: a plain dialog in the theme the caller names. */
public class DDDialog extends Dialog {

    public DDDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
