package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.dingtalkbase.models.dos.FloatDialogDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.List;

/**
 * Attaches the converted message to the float dialog and opens the chat.
 */
final class ChatFloatDialogListener implements ApiEventListener {
    final FloatDialogDo val$floatDialog;
    final boolean val$toHome;
    final Context val$context;
    final String val$conversationId;
    final ApiEventListener val$listener = null;

    ChatFloatDialogListener(FloatDialogDo floatDialogDo, boolean z, Context context, String str) {
        this.val$floatDialog = floatDialogDo;
        this.val$toHome = z;
        this.val$context = context;
        this.val$conversationId = str;
    }

    @Override
    public final void onDataReceived(Object object) {
        List sendMsgObjects = (List) object;
        // A null or empty list does nothing. Only the first element is used, and it must be
        // Parcelable or the cast throws. It is set on the dialog before either route, so both
        // pages receive it.
        if (sendMsgObjects != null && sendMsgObjects.size() > 0) {
            this.val$floatDialog.sendMsgObject = (Parcelable) sendMsgObjects.get(0);
            if (this.val$toHome) {
                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.val$context).to("https://qr.dingtalk.com/ding/home.html", new ChatIntentRewriter(this));
            } else if (this.val$context instanceof Activity) {
                // Only reached with an Activity context; otherwise no chat opens.
                Bundle extras = new Bundle();
                extras.putParcelable("chat_float_dialog", this.val$floatDialog);
                extras.putString("conversation_id", this.val$conversationId);
                extras.putString("im_navigator_from", "mail_trans");
                IMInterface.getInstance().navToChat((Activity) this.val$context, this.val$conversationId, extras, false);
            }
        }
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToChat, convertMailModel", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
