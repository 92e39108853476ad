/*
 * Receives the result of loading a mail's HTML body from the server, logs it, and posts the UI
 * work to the activity's UI thread. Success posts HtmlBodyApplyRunnable, and failure posts
 * QuotedBarRunnable.
 */
package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.framework.perf.MonitorPriority;

import unnamed.MailLogger;
import unnamed.StringUtils2;
import unnamed.PerfMonitor;

final class MailHtmlBodyListener implements SDKListener {
    final MailComposeV2Fragment fragment;

    MailHtmlBodyListener(MailComposeV2Fragment owner) {
        this.fragment=owner;
    }

    @Override
    public final void onException(AlimeiSdkException exception) {
        // Reporting and logging come before the destroyed check, so a failure is recorded even
        // when the page is gone.
        PerfMonitor.reportFailure(MonitorPriority.High, "CMail", "mail.maildetail.appear");
        MailLogger.logException("MailComposeFragment", exception);
        if(this.fragment.isPageDestroyed()) {
            return;
        }

        if(this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new QuotedBarRunnable(this));
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String html=(String)result;

        long len = 0;
        if(!TextUtils.isEmpty(html)) {
            // Size in bytes under the platform's default charset, not characters; for example,
            // three ASCII letters give 3.
            len = html.getBytes().length;
        }
        MailLogger.logInfo("MailComposeFragment",StringUtils2.concat(new String[]{"loadMailHtmlBodyFromServer success, hasData: ",
                String.valueOf(!TextUtils.isEmpty(html)),", html body from server size: ",String.valueOf(len)}));
        // An empty or null html is still posted while the fragment is alive and attached.
        if(!this.fragment.isPageDestroyed() && this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.getActivity().runOnUiThread(new HtmlBodyApplyRunnable(this, html));
        }


    }
}
