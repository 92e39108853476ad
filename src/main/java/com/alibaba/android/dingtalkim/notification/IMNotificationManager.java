/*
 * Cancels a conversation's status-bar notification through the system NotificationManager. The
 * conversation id is the tag and 0 is the id.
 */
package com.alibaba.android.dingtalkim.notification;

import android.app.NotificationManager;
import android.content.Context;

import unnamed.AppContextHolder;

/**
 * The IM notifications in the status bar, one a conversation, tagged with its id.
 */
public final class IMNotificationManager {

    /**
     * Created eagerly when the class loads. The private constructor keeps this the only instance.
     */
    private static final IMNotificationManager INSTANCE = new IMNotificationManager();

    private IMNotificationManager() {
    }

    public static IMNotificationManager getInstance() {
        return INSTANCE;
    }

    public void clearNotification(String conversationId) {
        NotificationManager manager = (NotificationManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancel matches tag and id together, so only a notification posted under this
        // conversation id with id 0 is removed.
        manager.cancel(conversationId, 0);
    }
}
