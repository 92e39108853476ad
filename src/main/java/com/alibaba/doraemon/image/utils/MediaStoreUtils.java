/*
 * Checks that the URI sits under the media store's authority, then queries it and reports whether
 * any row came back.
 */
package com.alibaba.doraemon.image.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.doraemon.Doraemon;

/** Tells whether a URI names an item that the media store holds. */
public class MediaStoreUtils {

    public static boolean isExist(String url) {
        if (url == null || !url.startsWith("content://" + MediaStore.AUTHORITY + "/")) {
            return false;
        }
        // A null context before Doraemon.init, a denied permission or a bad URI each end in a
        // RuntimeException here and give false.
        try (Cursor cursor = Doraemon.getContext().getContentResolver().query(Uri.parse(url), null, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
