package com.selrovel.protocol.multiprocess.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the main process's long-link service (outside code): the push process starts it to
 * keep the main process alive.
 */
public class MainLwpService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
