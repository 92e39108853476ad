/*
 * Receives the IM conversation for the session and stores it on the frame, then starts the first
 * message fetch at once, since fetchMessages returns early while conversation is null. On failure
 * it only logs the error code and reason, so no messages are requested.
 */
package unnamed;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

public final class ConversationCallback implements Callback {
    final RecordBarrageFrame frame;

    public ConversationCallback(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.frame.conversation = (Conversation) obj;
        RecordBarrageFrame.fetchMessagesFor(this.frame);
    }

    @Override
    public final void onException(String code, String reason) {
        Logger.logError("live", null, StringUtils2.join(new String[]{"getConversation failed, errorCode=", code, ", reason=" + reason}));
    }
}
