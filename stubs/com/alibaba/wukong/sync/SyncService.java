package com.alibaba.wukong.sync;

import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.monitor.LwpEventMonitor;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM sync engine (outside code): handlers register by topic and object type; a
 * push of JSON objects for a topic and type is decoded into each matching handler's data class
 * and handed to it with an ack. A handler that throws does not stop the others. Each push is a
 * push event of the long link, which the app's LwpEventMonitor hears.
 */
public class SyncService {
    private static final SyncService INSTANCE = new SyncService();

    private final List<SyncDataHandler<?>> mHandlers = new CopyOnWriteArrayList<>();

    public static SyncService getInstance() {
        return INSTANCE;
    }

    /**
     * A handler registers once: registering another of the same class replaces it.
     */
    public synchronized void registerHandler(SyncDataHandler<?> handler) {
        for (SyncDataHandler<?> registered : mHandlers) {
            if (registered.getClass() == handler.getClass()) {
                mHandlers.remove(registered);
            }
        }
        mHandlers.add(handler);
    }

    /**
     * Returns whether every handler that took the push acknowledged it (false when none took it).
     */
    public boolean push(String topic, int objectType, List<String> jsonObjects) {
        LwpEventMonitor.onLwpEvent(topic, LwpConnectionMonitorFeature.EVENT_TYPE_PUSH, false);
        boolean taken = false;
        boolean acked = true;
        for (SyncDataHandler<?> handler : mHandlers) {
            if (handler.mTopic.equals(topic) && handler.mObjectType == objectType) {
                taken = true;
                acked &= deliver(handler, jsonObjects);
            }
        }
        return taken && acked;
    }

    private static <T> boolean deliver(SyncDataHandler<T> handler, List<String> jsonObjects) {
        List<T> data = new ArrayList<>();
        for (String json : jsonObjects) {
            data.add(JSON.parseObject(json, handler.mDataClass));
        }
        SyncAck ack = new SyncAck();
        try {
            handler.onReceived(data, ack);
        } catch (Throwable t) {
            android.util.Log.e("SyncService", "handler of " + handler.mTopic + " failed", t);
        }
        return ack.isSuccess();
    }
}
