/*
 * Handles one page from the non-optimized listRpcMessages request. It reverses the list, moves the
 * anchor to the newest message, and filters out start markers and messages past the live end. It
 * then records whether more pages exist, clears the loading flag and hands the converted messages
 * to addBarrageMessages.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.wukong.Callback;

import java.util.Collections;
import java.util.List;

final class ListMessagesCallback implements Callback {
    final RecordBarrageFrame frame;

    ListMessagesCallback(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // The list is reversed in place before anchoring, filtering and insertion, so all of them
        // see the opposite of the order returned.
        Collections.reverse(list);
        this.frame.updateAnchorMessage(list);
        int removedCount = this.frame.removeFilteredMessages(list);
        this.frame.noMoreMessages = this.frame.isNoMoreMessages(list, removedCount);
        this.frame.loadingMessages = false;
        List<BarrageMessage> convert = BarrageMessageConverter.convert(this.frame.conversationId, null, list);
        this.frame.addBarrageMessages(convert);
    }

    @Override
    public final void onException(String code, String reason) {
        LiveLogger.log("listRpcMessages failed, code=", code, ", reason=", reason);
        // Clearing the flag on error lets the next scroll stop retry the request.
        this.frame.loadingMessages = false;
    }
}
