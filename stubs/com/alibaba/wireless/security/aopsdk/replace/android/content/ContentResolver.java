package com.alibaba.wireless.security.aopsdk.replace.android.content;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the security AOP SDK's hook of ContentResolver calls (outside code): with no
 * policy to apply, each call goes straight to the resolver.
 */
public class ContentResolver {

    public static Bundle call(android.content.ContentResolver resolver, Uri uri, String method, String arg,
            Bundle extras) {
        return resolver.call(uri, method, arg, extras);
    }

    public static Cursor query(android.content.ContentResolver resolver, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
