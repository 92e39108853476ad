/*
 * Handles one page from the optimized message fetch. It moves the anchor to the oldest message and
 * strips live-start markers and messages older than startTime. It then decides whether more pages
 * exist and clears the loading flag. Finally it converts the remaining messages and inserts them
 * below any top comment, but only when an adapter and converter exist and comments are not
 * disabled.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.wukong.Callback;

import java.util.List;

final class FetchMessagesCallback implements Callback {
    final RecordBarrageFrame frame;

    FetchMessagesCallback(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        this.frame.updateAnchorMessage(list);
        int removedCount = this.frame.removeFilteredMessages(list);
        // removedCount lets dropped live-start markers not count against the full-page test;
        // messages removed by time still make the page look short.
        this.frame.noMoreMessages = this.frame.isNoMoreMessages(list, removedCount);
        this.frame.loadingMessages = false;
        List<BarrageMessage> barrageMessages = BarrageMessageConverter.convert(this.frame.conversationId, null, list);
        if (!CollectionUtils3.isEmpty(barrageMessages) && this.frame.adapterWrapper != null && this.frame.dataConverter != null
                && (this.frame.interactionSetting == null || !this.frame.interactionSetting.disableComment)) {
            int position = this.frame.topComment != null ? 1 : 0;
            // Only the first message load gets a ScrollPostCallback, which scrolls to the end
            // after the insert.
            this.frame.adapterWrapper.insertItemsAt(position, this.frame.dataConverter.convert(barrageMessages), this.frame.firstMessageLoad ? new ScrollPostCallback(this) : null);
        }
        // Cleared even when nothing was inserted, so no later page triggers the initial scroll.
        this.frame.firstMessageLoad = false;
    }

    @Override
    public final void onException(String code, String reason) {
        LiveLogger.log("fetchMessages failed, code=", code, ", reason=", reason);
        this.frame.loadingMessages = false;
    }
}
