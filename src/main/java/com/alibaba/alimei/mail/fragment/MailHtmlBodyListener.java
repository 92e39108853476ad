package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.framework.perf.MonitorPriority;

import unnamed.MailLogger;
import unnamed.StringUtils2;
import unnamed.PerfMonitor;

final class MailHtmlBodyListener implements SDKListener {
    final MailComposeV2Fragment this$0;

    MailHtmlBodyListener(MailComposeV2Fragment owner) {
        this.this$0=owner;
    }

    @Override
    public final void onException(AlimeiSdkException alimeiSdkException) {
        // The failure is reported and logged before the destroyed check, so it is recorded even
        // for a closed page.
        PerfMonitor.reportFailure(MonitorPriority.High, "CMail", "mail.maildetail.appear");
        MailLogger.logException("MailComposeFragment", alimeiSdkException);
        if(this.this$0.isPageDestroyed()) {
            return;
        }

        if(this.this$0.getActivity() != null) {
            this.this$0.getActivity().runOnUiThread(new QuotedBarRunnable(this));
        }
    }

    @Override // com.alibaba.alimei.framework.SDKListener
    public final void onSuccess(Object result) {
        String html=(String)result;

        long len = 0;
        if(!TextUtils.isEmpty(html)) {
            // This counts bytes, not chars, in the platform charset: under UTF-8 "abc" gives 3 and
            // "中文" gives 6. Null and "" both give 0.
            len = ((long)html.getBytes().length);
        }
        MailLogger.logInfo("MailComposeFragment",StringUtils2.concat(new String[]{"loadMailHtmlBodyFromServer success, hasData: ",
                String.valueOf((boolean) (!TextUtils.isEmpty(html))),", html body from server size: ",String.valueOf(len)}));
        // Page state is checked only here. The posted runnable does not check it again when it
        // runs.
        if(!this.this$0.isPageDestroyed() && this.this$0.getActivity() != null && (this.this$0.isAdded())) {
            this.this$0.getActivity().runOnUiThread(new HtmlBodyApplyRunnable(this, html));
        }


    }
}
