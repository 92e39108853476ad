package com.alibaba.wireless.security.aopsdk.replace.android.widget;

import android.graphics.drawable.Drawable;

import com.alibaba.wireless.security.aopsdk.Invoker;

/**
 * Stand-in for the security AOP SDK's replacement of ImageView calls (outside code): the call
 * runs through the bridge's hooks.
 */
public class ImageView {

    public static void setImageDrawable(final android.widget.ImageView view, Drawable drawable) throws Throwable {
        Invoker.invoke("android.widget.ImageView.setImageDrawable(android.graphics.drawable.Drawable)", view,
                new Object[]{drawable}, args -> {
                    view.setImageDrawable((Drawable) args[0]);
                    return null;
                });
    }
}
