/*
 * Shows the chosen recipients as one comma-separated line of names and keeps its own copy of the
 * list, which getRecipients hands back.
 */
package com.alibaba.android.dingtalkim.forward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.base.model.MessageRecipientDataObject;

import java.util.ArrayList;
import java.util.List;

/** The forward screen's bar of the chosen recipients in multiple mode: their names, comma-separated. */
public class ForwardRecipientBar extends TextView {

    private final List<MessageRecipientDataObject> recipients = new ArrayList<>();

    public ForwardRecipientBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecipients(ArrayList<MessageRecipientDataObject> list) {
        // Clearing first makes each call replace the held recipients rather than extend them.
        recipients.clear();
        recipients.addAll(list);
        StringBuilder names = new StringBuilder();
        for (MessageRecipientDataObject recipient : list) {
            // The separator goes in only once the text is non-empty, so names A and B give "A, B".
            names.append(names.length() == 0 ? "" : ", ").append(recipient.name);
        }
        setText(names);
    }

    public List<MessageRecipientDataObject> getRecipients() {
        return recipients;
    }
}
