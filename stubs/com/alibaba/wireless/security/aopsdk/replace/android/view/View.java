package com.alibaba.wireless.security.aopsdk.replace.android.view;

import android.graphics.drawable.Drawable;

import com.alibaba.wireless.security.aopsdk.Invoker;

/**
 * Stand-in for the security AOP SDK's replacement of View calls (outside code): the call runs
 * through the bridge's hooks.
 */
public class View {

    public static void setBackground(final android.view.View view, Drawable drawable) throws Throwable {
        Invoker.invoke("android.view.View.setBackground(android.graphics.drawable.Drawable)", view,
                new Object[]{drawable}, args -> {
                    view.setBackground((Drawable) args[0]);
                    return null;
                });
    }
}
