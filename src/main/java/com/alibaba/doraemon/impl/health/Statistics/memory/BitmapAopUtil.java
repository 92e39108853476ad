/*
 * Hooks for intercepted calls that pass the ones touching bitmaps to BitmapManager. A drawable set
 * on a view or image view is sent to the oversize check. A bitmap returned by a Bitmap or
 * BitmapFactory factory method is registered for leak tracking. Calls are recognised by substring
 * tests on the method name-and-descriptor string. Each check method first runs its matching method
 * and forwards only on a match, returning whether it forwarded.
 */
package com.alibaba.doraemon.impl.health.Statistics.memory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.doraemon.impl.health.utils.LogHelper;

public class BitmapAopUtil {

    /**
     * Matches only calls that set a Drawable. Because the ImageView branch is tested first, an
     * ImageView matches setImageDrawable alone; its setBackground calls return false, since the
     * View branch is not reached for it.
     */
    public static boolean isBitmapSizeCallMatch(Object instance, String methodNameAndDesc, Object arg1) {
        if (instance == null || TextUtils.isEmpty(methodNameAndDesc)) {
            return false;
        }

        if (instance instanceof ImageView) {
            if (methodNameAndDesc.contains("setImageDrawable") && arg1 instanceof Drawable) {
                return true;
            }
        } else if (instance instanceof View) {
            if ((methodNameAndDesc.contains("setBackground") || methodNameAndDesc.contains("setBackgroundDrawable"))
                    && arg1 instanceof Drawable) {
                return true;
            }
        }

        return false;
    }

    /**
     * The Drawable cast is sound because a match already requires arg1 to be a Drawable. Returns
     * true once the size check has been started, not when the bitmap is found too big.
     */
    public static boolean doBitmapSizeCallCheck(Object instance, String methodNameAndDesc, Object arg1) {
        if (instance == null || TextUtils.isEmpty(methodNameAndDesc))
            return false;
        if (isBitmapSizeCallMatch(instance, methodNameAndDesc, arg1)) {
            BitmapManager.getInstance().checkBitmapSize(instance, (Drawable) arg1);
            return true;
        }
        return false;
    }

    /**
     * Branch order matters for decodeFile: "decodeFileDescriptor" contains "decodeFile", so that
     * branch excludes it and lets the later decodeFileDescriptor branch take it.
     */
    public static boolean isBitmapCreateCallMatch(String methodNameAndDesc, Object[] args, Object returnObj) {
        if (TextUtils.isEmpty(methodNameAndDesc))
            return false;
        if (methodNameAndDesc.contains("android.graphics.Bitmap.createScaledBitmap")) {
            logOut("createScaledBitmap true");
        } else if (methodNameAndDesc.contains("android.graphics.Bitmap.createBitmap")) {
            logOut("craeteBitmap true");
        } else if (methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeFile")
                && !methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeFileDescriptor")) {
            logOut("decodeFile true");
        } else if (methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeResource")) {
            logOut("decodeResource true");
        } else if (methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeByteArray")) {
            logOut("decodeByteArray true");
        } else if (methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeStream")) {
            logOut("decodeStream true");
        } else if (methodNameAndDesc.contains("android.graphics.BitmapFactory.decodeFileDescriptor")) {
            logOut("decodeFileDescriptor true");
        } else {
            return false;
        }
        return true;
    }

    /**
     * A null or non-Bitmap return value is never registered, even when the method name matches.
     */
    public static boolean doBitmapCreateCallCheck(String methodNameAndDesc, Object[] args, Object returnObj) {
        if (TextUtils.isEmpty(methodNameAndDesc))
            return false;
        if (returnObj != null && isBitmapCreateCallMatch(methodNameAndDesc, args, returnObj)
                && returnObj instanceof Bitmap) {
            BitmapManager.getInstance().checkBitmapLeaked(returnObj);
            return true;
        }
        return false;
    }

    /**
     * Forwards to the singleton, so the listener is shared by every caller.
     */
    public static void setOnOverBitmapListener(OnOverBitmapListener listener) {
        BitmapManager.getInstance().setOnOverBitmapListener(listener);
    }

    private static void logOut(String log) {
        LogHelper.i("BitmapManager", log);
    }
}
