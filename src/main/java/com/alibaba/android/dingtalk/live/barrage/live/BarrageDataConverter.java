package com.alibaba.android.dingtalk.live.barrage.live;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarrageMessageFactory;

/**
 * Turns IM group messages into barrage rows, in the same order.
 */
public class BarrageDataConverter {

    /** Told when a row already shown gets new data. */
    public interface IUpdateItemListener {
        void onUpdateItem(IBarrageData data);
    }

    public List<IBarrageData> convert(List<BarrageMessage> messages) {
        List<IBarrageData> rows = new ArrayList<>();
        for (BarrageMessage message : messages) {
            rows.add(BarrageMessageFactory.createMessage(message.senderNick, message.content, message.createdAt,
                    message.messageId));
        }
        return rows;
    }
}
