/*
 * Bridges Chat2MailHelper's progress events into the compose fragment. onStart puts up the loading
 * indicator, and onSuccess fills the compose page with the subject, body, links, spaces and
 * attachments, then takes the indicator down.
 */
package com.alibaba.alimei.mail.fragment;

import android.net.Uri;

import com.alibaba.alimei.cmail.richeditor.RichEditor2;
import com.alibaba.alimei.mail.utils.Chat2MailHelper;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;

import java.util.List;

final class Chat2MailCallback implements Chat2MailHelper.Chat2MailHelperListener{
    final MailComposeV2Fragment fragment;
    Chat2MailCallback(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void onStart() {
        // In this class only onSuccess hides this indicator again.
        fragment.showLoading(false);
    }

    @Override
    public final void onSuccess(String subject, String body, List<Uri> uris, List<SpaceDo> spaces, List<AttachmentModel> attachments) {
        // RichEditor2 takes the chat content through applyChatContentToRichEditor, and other editors take it
        // through applyChatContent.
        if(fragment.editor instanceof RichEditor2) {
            MailComposeV2Fragment.applyChatContentToRichEditor(fragment, subject, body, uris, spaces, attachments);
        }
        else {
            MailComposeV2Fragment.applyChatContent(fragment, subject, body, uris, spaces, attachments);
        }

        // Runs after the content is applied, whichever editor path ran.
        fragment.hideLoading();
    }
}
