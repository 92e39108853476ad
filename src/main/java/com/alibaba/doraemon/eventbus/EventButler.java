/*
 * Wraps a callback in a dynamic proxy of the given interface. Each call that does not come from
 * Object is posted to a handler on the main looper, and it is dropped at delivery time if the
 * activity is finishing or destroyed.
 */
package com.alibaba.doraemon.eventbus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The EVENTBUTLER artifact: wraps a callback so that its calls reach it on the main thread, and
 * only while the activity that asked for it is still alive.
 */
public class EventButler {

    private final Handler mMain = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public <T> T newCallback(final T callback, Class<T> type, final Activity activity) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                // equals, hashCode and toString run at once on the calling thread, so the proxy
                // still works as a map key or in log text.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(callback, args);
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs when the post is delivered, not when the call is made; a
                        // null activity means every call is delivered.
                        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                            return;
                        }
                        try {
                            method.invoke(callback, args);
                        } catch (Exception e) {
                            // An exception from the callback is rethrown on the main thread,
                            // wrapped in a RuntimeException.
                            throw new RuntimeException(e);
                        }
                    }
                });
                // The real call happens later, so the caller always gets null back.
                return null;
            }
        });
    }
}
