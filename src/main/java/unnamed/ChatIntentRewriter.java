/*
 * Fills the home-page intent with the float dialog, conversation id and a to_page marker so that
 * page goes on to the chat. The values are read from the ChatFloatDialogListener that created this
 * rewriter.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class ChatIntentRewriter implements IntentRewriter {
    final ChatFloatDialogListener chatListener;

    ChatIntentRewriter(ChatFloatDialogListener listener) {
        this.chatListener = listener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("chat_float_dialog", this.chatListener.floatDialog);
        intent.putExtra("conversation_id", this.chatListener.conversationId);
        intent.putExtra("to_page", "to_chat");
        intent.putExtra("im_navigator_from", "mail_trans");
        // Unlike addFlags, setFlags replaces any flags already on the intent with CLEAR_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
