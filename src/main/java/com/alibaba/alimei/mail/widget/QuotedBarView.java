package com.alibaba.alimei.mail.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import unnamed.R;

/**
 * The bar over the quoted body of a reply or forward: loading (1), gone once the body is in
 * place (0), or why it could not be loaded (3: failed; 4: the mailbox has lost its login).
 */
public class QuotedBarView extends TextView {

    public QuotedBarView(Context context) {
        super(context);
        setQuotedBarStatus(1);
    }

    public void setQuotedBarStatus(int status) {
        setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        setText(status == 3 ? R.string.mail_compose_quote_failed
                : status == 4 ? R.string.mail_compose_quote_login : R.string.mail_compose_quote_loading);
    }
}
