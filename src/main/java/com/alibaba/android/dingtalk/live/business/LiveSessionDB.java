/*
 * Stores the floating live bar's sessions in one SQLite table of thirteen columns, written and
 * read through LiveSessionDao. replaceAll rewrites the whole table inside one transaction, and
 * queryAll reads every row back into new LiveSessionDao objects. The column list, the CREATE
 * statement and the index reads in queryAll must stay in the same order.
 */
package com.alibaba.android.dingtalk.live.business;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveSessionDao;

/**
 * The floating live bar's sessions in the app's database, one row a session: its looked-up
 * columns and the whole session as JSON.
 */
final class LiveSessionDB extends SQLiteOpenHelper {
    private static final String TABLE = "live_session";
    /**
     * Order matters: queryAll reads the cursor by position, so index 0 is uuid and index 12 is
     * content; adding or moving a name means shifting those reads.
     */
    private static final String[] COLUMNS = {"uuid", "title", "status", "anchor", "start_time", "timestamp", "sticker",
            "float_version", "nick_name", "conv_id", "source", "floating_window_type", "content"};

    LiveSessionDB(Context context) {
        // Database file name and schema version 1; SQLiteOpenHelper calls onCreate on first open
        // and onUpgrade when this number rises.
        super(context, "live_session.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary key or unique constraint, so duplicate uuids are stored as separate rows.
        db.execSQL("CREATE TABLE " + TABLE + " (uuid TEXT, title TEXT, status INTEGER, anchor INTEGER, start_time INTEGER,"
                + " timestamp INTEGER, sticker INTEGER, float_version TEXT, nick_name TEXT, conv_id TEXT, source TEXT,"
                + " floating_window_type INTEGER, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Puts the rows in place of those stored before. */
    void replaceAll(List<LiveSessionDao> rows) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction: if any step throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, leaving the old rows
        // in place.
        db.beginTransaction();
        try {
            // Clears the whole table first, so an empty list leaves it empty.
            db.delete(TABLE, null, null);
            for (LiveSessionDao row : rows) {
                ContentValues values = new ContentValues();
                values.put("uuid", row.uuid);
                values.put("title", row.title);
                values.put("status", row.status);
                values.put("anchor", row.anchor);
                values.put("start_time", row.startTime);
                values.put("timestamp", row.timestamp);
                values.put("sticker", row.sticker);
                values.put("float_version", row.floatVersion);
                values.put("nick_name", row.nickName);
                values.put("conv_id", row.convId);
                values.put("source", row.source);
                values.put("floating_window_type", row.floatingWindowType);
                values.put("content", row.content);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    List<LiveSessionDao> queryAll() {
        List<LiveSessionDao> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a read throws; no selection, grouping or
        // ordering is given, so every row comes back.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                LiveSessionDao row = new LiveSessionDao();
                row.uuid = cursor.getString(0);
                row.title = cursor.getString(1);
                row.status = cursor.getInt(2);
                row.anchor = cursor.getLong(3);
                row.startTime = cursor.getLong(4);
                row.timestamp = cursor.getLong(5);
                row.sticker = cursor.getInt(6);
                row.floatVersion = cursor.getString(7);
                row.nickName = cursor.getString(8);
                row.convId = cursor.getString(9);
                row.source = cursor.getString(10);
                row.floatingWindowType = cursor.getInt(11);
                row.content = cursor.getString(12);
                rows.add(row);
            }
        }
        return rows;
    }
}
