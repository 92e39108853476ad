/*
 * Builds one IBarrageData row per BarrageMessage through BarrageMessageFactory, choosing nick,
 * text, time and id by which fields the message carries.
 */
package com.alibaba.android.dingtalk.live.barrage.live;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.dingtalk.live.im.model.BarrageMessage;
import com.alibaba.android.dingtalk.live.im.model.LiveMessageObject;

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
            // An attached LiveMessageObject wins over every other field; a room line (liveContent)
            // comes next, and the plain IM fields are the fallback.
            if (message.mLiveMessage != null) {
                LiveMessageObject live = message.mLiveMessage;
                rows.add(BarrageMessageFactory.createMessage(live.nick, live.content, live.timestamp, live.messageId));
            } else if (message.liveContent != null) {
                // Room lines have no sender and use the negated timestamp as id: timestamp 5000
                // gives id -5000.
                rows.add(BarrageMessageFactory.createMessage(null, message.liveContent, message.timestamp, -message.timestamp));
            } else {
                rows.add(BarrageMessageFactory.createMessage(message.senderNick, message.content, message.createdAt,
                        message.messageId));
            }
        }
        return rows;
    }
}
