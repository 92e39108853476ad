package com.alibaba.alimei.mail.fragment;

final class HtmlBodyApplyRunnable implements Runnable {
    final MailHtmlBodyListener listener;
    final String html;

    HtmlBodyApplyRunnable(MailHtmlBodyListener owner, String htmlBody) {
        super();
        listener=owner;
        html=htmlBody;
    }

    @Override
    public final void run(){
        // The body is stored before refreshComposeViews() so the refresh sees it. With no
        // mailDetail the views are still refreshed, and html may be null or empty here.
        if(listener.this$0.mailDetail != null) {
            listener.this$0.mailDetail.htmlContent = html;
            listener.this$0.mailDetail.hasMailHtmlBodyLoaded = true;
        }

        listener.this$0.refreshComposeViews();
        MailComposeV2Fragment.access$16200(listener.this$0, html, html);
        listener.this$0.onHtmlBodyReady(true);
        if(listener.this$0.quotedBarView != null) {
            // Status 0 is set last, after the body is in place.
            listener.this$0.quotedBarView.setQuotedBarStatus(0);
        }
    }
}
