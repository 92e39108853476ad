/*
 * Receives a list of converted message objects, stores the first one in the float dialog and opens
 * the chat. With toHome set, it navigates through the home URL and ChatIntentRewriter adds the
 * dialog and conversation. Otherwise an Activity context opens the chat directly through
 * IMInterface with the same data in a Bundle. A null or empty list, or a non-Activity context
 * without toHome, does nothing.
 */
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

final class ChatFloatDialogListener implements ApiEventListener {
    final FloatDialogDo floatDialog;
    final boolean toHome;
    final Context context;
    final String conversationId;
    final ApiEventListener listener = null;

    ChatFloatDialogListener(FloatDialogDo floatDialog, boolean toHome, Context context, String conversationId) {
        this.floatDialog = floatDialog;
        this.toHome = toHome;
        this.context = context;
        this.conversationId = conversationId;
    }

    @Override
    public final void onDataReceived(Object object) {
        // Only element 0 is used, and any further elements are ignored.
        List sendMsgObjects = (List) object;
        if (sendMsgObjects != null && sendMsgObjects.size() > 0) {
            // The dialog must carry the message before either path puts it into extras.
            this.floatDialog.sendMsgObject = (Parcelable) sendMsgObjects.get(0);
            if (this.toHome) {
                ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.context).to("https://qr.dingtalk.com/ding/home.html", new ChatIntentRewriter(this));
            } else if (this.context instanceof Activity) {
                // These keys mirror the extras ChatIntentRewriter sets, minus to_page, because
                // this path opens the chat directly.
                Bundle extras = new Bundle();
                extras.putParcelable("chat_float_dialog", this.floatDialog);
                extras.putString("conversation_id", this.conversationId);
                extras.putString("im_navigator_from", "mail_trans");
                IMInterface.getInstance().navToChat((Activity) this.context, this.conversationId, extras, false);
            }
        }
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        // Failure is only logged, and no dialog or chat is opened.
        AppLogger.logError("navToChat, convertMailModel", errorCode, errorMsg);
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
