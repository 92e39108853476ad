package com.alibaba.android.dingtalkbase.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The keep-alive service: started, it asks to be restarted when the system kills it, unless a
 * registered interceptor wants it stopped.
 */
public class DDEudemonService extends Service {
    private static final List<DDEudemonInterceptor> INTERCEPTORS = new CopyOnWriteArrayList<>();

    public static void register(DDEudemonInterceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }

    public static void unregister(DDEudemonInterceptor interceptor) {
        INTERCEPTORS.remove(interceptor);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (DDEudemonInterceptor interceptor : INTERCEPTORS) {
            if (interceptor.needIntercept()) {
                stopSelf(startId);
                return START_NOT_STICKY;
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
