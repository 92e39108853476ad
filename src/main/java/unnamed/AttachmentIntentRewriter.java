/*
 * Copies the attachment details held by an AttachmentListener into the intent the navigator builds
 * for the attachment page. The target screen then gets the model, account, mail id and three flags
 * as extras.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class AttachmentIntentRewriter implements IntentRewriter {
    final AttachmentListener attachmentListener;

    AttachmentIntentRewriter(AttachmentListener listener) {
        this.attachmentListener = listener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        // The intent is changed in place and returned, so these keys must match the ones the
        // attachment page reads.
        intent.putExtra("mail_attach_model", this.attachmentListener.attachmentModel);
        intent.putExtra("account_name", this.attachmentListener.accountName);
        intent.putExtra("mail_id", this.attachmentListener.mailId);
        intent.putExtra("mail_attach_support_preview", this.attachmentListener.supportPreview);
        intent.putExtra("intent_is_eml_attachment", this.attachmentListener.isEml);
        intent.putExtra("intent_attachment_preview_forbidden_operation", this.attachmentListener.previewForbidden);
        return intent;
    }
}
