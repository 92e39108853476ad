/*
 * Keeps one row per URL, holding a package id and an update time, in a version-1 SQLite database.
 * Query reads by URL, merge upserts, and deleteByUrl removes a row, each on the calling thread.
 */
package com.alibaba.lightapp.runtime.webview.offline.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.ReferRecord;

/**
 * Keeps the referer records in a SQLite table, one row per page URL.
 */
public final class ReferDBDataSource extends SQLiteOpenHelper implements IReferDataSource {
    private static final String TABLE = "h5_offline_refer";

    public ReferDBDataSource(Context context) {
        super(context, "h5_offline_refer.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The URL primary key lets merge replace a row rather than add a second one.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, app_id TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public ReferRecord query(String url) {
        // Try-with-resources closes the cursor even if reading a column throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"app_id", "update_time"},
                "url = ?", new String[]{url}, null, null, null)) {
            // No row gives null. Otherwise the record takes the requested URL, with columns 0 and
            // 1 following the projection order.
            return cursor.moveToFirst() ? new ReferRecord(url, cursor.getString(0), cursor.getLong(1)) : null;
        }
    }

    @Override
    public void merge(ReferRecord record) {
        ContentValues values = new ContentValues();
        values.put("url", record.url);
        values.put("app_id", record.appId);
        values.put("update_time", record.updateTime);
        // CONFLICT_REPLACE drops any old row with this URL before inserting, so the latest merge
        // wins.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void deleteByUrl(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }
}
