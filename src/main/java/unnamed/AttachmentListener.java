package unnamed;

import android.content.Context;

import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

/**
 * Opens the attachment page once the login check passes; the received data is not used.
 */
final class AttachmentListener implements ApiEventListener {
    final ApiEventListener val$listener = null;
    final Context val$context;
    final AttachmentModel val$attachmentModel;
    final String val$accountName;
    final String val$mailId;
    final boolean val$supportPreview;
    final boolean val$isEml;
    final boolean val$previewForbidden;

    AttachmentListener(Context context, AttachmentModel attachmentModel, String str, String str2, boolean z, boolean z2) {
        this.val$context = context;
        this.val$attachmentModel = attachmentModel;
        this.val$accountName = str;
        this.val$mailId = str2;
        // Preview support is always true; z and z2 set the eml and preview-forbidden flags.
        this.val$supportPreview = true;
        this.val$isEml = z;
        this.val$previewForbidden = z2;
    }

    /**
     * Failures are only logged; no page opens.
     */
    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToAttachment", errorCode, errorMsg);
    }

    @Override
    public final void onDataReceived(Object object) {
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.val$context).to("https://qr.dingtalk.com/mail/mailattach.html", AppContextHolder.get().getContext().getPackageName(), new AttachmentIntentRewriter(this));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
