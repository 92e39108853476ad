package com.alibaba.android.dingtalkui.activity;

import androidx.fragment.app.FragmentActivity;

/** The base of the app's screens that colour the status bar themselves. */
public class BaseUIActivity extends FragmentActivity {

    public void setImmersiveStatusBarBackgroundColor(int color) {
        getWindow().setStatusBarColor(color);
    }
}
