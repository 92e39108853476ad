/*
 * Applies an HTML body fetched from the server to the compose page on the UI thread, recording it
 * on the mail detail, refreshing the views and quoted section, and setting the quoted bar to
 * status 0.
 */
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
        // With no mail detail the html is not stored, but the views are still refreshed and the
        // quoted body shown.
        if(listener.fragment.mailDetail != null) {
            listener.fragment.mailDetail.htmlContent = html;
            listener.fragment.mailDetail.hasMailHtmlBodyLoaded = true;
        }

        listener.fragment.refreshComposeViews();
        MailComposeV2Fragment.showQuotedBody(listener.fragment, html, html);
        listener.fragment.onHtmlBodyReady(true);
        if(listener.fragment.quotedBarView != null) {
            listener.fragment.quotedBarView.setQuotedBarStatus(0);
        }
    }
}
