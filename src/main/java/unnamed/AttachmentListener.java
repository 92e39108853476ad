/*
 * Callback that opens the attachment page once a preceding call reports success, holding the
 * attachment and mail data until then. On success it navigates with an AttachmentIntentRewriter
 * built from this object's fields. On failure it only logs, so the caller gets no other signal.
 */
package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

final class AttachmentListener implements ApiEventListener {
    final ApiEventListener listener = null;
    final Context context;
    final AttachmentModel attachmentModel;
    final String accountName;
    final String mailId;
    final boolean supportPreview;
    final boolean isEml;
    final boolean previewForbidden;

    AttachmentListener(Context context, AttachmentModel attachmentModel, String accountName, String mailId, boolean isEml, boolean previewForbidden) {
        this.context = context;
        this.attachmentModel = attachmentModel;
        this.accountName = accountName;
        this.mailId = mailId;
        // Preview support is always true; isEml and previewForbidden set the eml and preview-forbidden flags.
        this.supportPreview = true;
        this.isEml = isEml;
        this.previewForbidden = previewForbidden;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // Errors are only logged, and no navigation happens.
        AppLogger.logError("navToAttachment", errorCode, errorMsg);
    }

    @Override
    public final void onDataReceived(Object object) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/mail/mailattach.html", AppContextHolder.get().getContext().getPackageName(), new AttachmentIntentRewriter(this));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
