/*
 * Watches navigator page switches. When the target looks like a calendar detail page, it uses the
 * main handler to schedule a fragment refresh through DetailPageRefreshTask one second later.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.navigator.PageSwitchListener;

import unnamed.MainHandler;

final class DetailPageSwitchListener implements PageSwitchListener {
    final ScheduleFragmentImpl fragment;

    DetailPageSwitchListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSwitch(String url) {
        boolean matched;
        // A null or empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String fallbackUrl = uri.getQueryParameter("fallback_url");
            // A fallback_url that contains calendar_detail is enough to match; otherwise the whole
            // URL must equal one fixed address, compared without regard to case.
            if (fallbackUrl != null && fallbackUrl.contains("calendar_detail")) {
                matched = true;
            } else {
                matched = "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=MINI_APP_ID&ddMode=push&mainTask=true&keepAlive=false&page=pages%2Findex%2Findex".equalsIgnoreCase(uri.toString());
            }
            // Refresh shortly after switching to a calendar detail page
            if (matched) {
                // Each match posts a new task and none is cancelled, so two matches within a
                // second lead to two refreshes.
                MainHandler.getInstance().postDelayed(new DetailPageRefreshTask(this), 1000L);
            }
        }
    }
}
