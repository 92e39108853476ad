/*
 * Builds a toast with the given text and duration, places it at the gravity and pixel offsets,
 * then shows it at once.
 */
package com.alibaba.doraemon.androidutils;

import android.content.Context;
import android.widget.Toast;

/** Toasts placed where the caller asks. */
public class ToastUtils {

    public static void show(Context context, String text, int gravity, int xOffset, int yOffset, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
