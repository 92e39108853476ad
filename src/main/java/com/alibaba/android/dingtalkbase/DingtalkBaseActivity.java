package com.alibaba.android.dingtalkbase;

import android.app.Activity;

/**
 * The app's base page.
 */
public class DingtalkBaseActivity extends Activity {
}
