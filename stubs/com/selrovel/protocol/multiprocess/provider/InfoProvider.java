package com.selrovel.protocol.multiprocess.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.selrovel.protocol.android.log.TraceLogger;

/**
 * Stand-in base of the long-link runtime's process info providers (outside code): "get_pid"
 * answers this process's pid under the provider's key, "event" takes a lifecycle event, and a
 * query is an empty ping.
 */
public abstract class InfoProvider extends ContentProvider {
    private final String mPidKey;

    InfoProvider(String pidKey) {
        mPidKey = pidKey;
    }

    /**
     * Called in the process that serves the provider when the long link starts there.
     */
    public static void init(Context context) {
        TraceLogger.i("process info provider in %s", context.getPackageName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("get_pid".equals(method)) {
            Bundle result = new Bundle();
            result.putString(mPidKey, String.valueOf(Process.myPid()));
            return result;
        }
        if ("event".equals(method)) {
            TraceLogger.i("process event %s", arg);
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return new MatrixCursor(new String[] {mPidKey});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
