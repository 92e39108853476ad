/*
 * Keeps the platform's containers, deltas and snapshots in three SQLite tables opened through one
 * SQLiteOpenHelper, and maps rows to and from the storage meta classes. Saves are upserts keyed by
 * each table's primary key, so writing the same id again replaces the whole row. Reads build new
 * objects, and lookups that find nothing return null or an empty list. Delta updates run in one
 * transaction and change either every given delta or none; the other writes commit row by row.
 */
package com.alibaba.android.tangle.sdk.platform.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.android.tangle.sdk.impl.ContextInfo;
import com.alibaba.android.tangle.sdk.platform.storage.ContainerContentMeta;
import com.alibaba.android.tangle.sdk.platform.storage.DeltaMeta;
import com.alibaba.android.tangle.sdk.platform.storage.DeltaMetasWrap;
import com.alibaba.android.tangle.sdk.platform.storage.SnapshotMeta;

import java.util.ArrayList;
import java.util.Map;

/**
 * The tangle platform's local store on SQLite: container contents, the changes (deltas) of each
 * container and one snapshot per container. A delta counts as acknowledged once it has left the
 * pending queue with a server revision.
 */
public class DataSourceContainer {

    /**
     * Table names used both by the schema in Helper and by every query below.
     */
    private static final String T_CONTENT = "container_content";
    private static final String T_DELTA = "delta";
    private static final String T_SNAPSHOT = "snapshot";

    /**
     * The database file is created, and Helper.onCreate runs, on the first getReadableDatabase or
     * getWritableDatabase call, not in the constructor.
     */
    private final SQLiteOpenHelper mHelper;

    public DataSourceContainer() {
        mHelper = new Helper(ContextInfo.getInstance());
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Version 1 of the file "tangle.db", with the default cursor factory.
            super(context, "tangle.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // internal_id, delta_id and container_id are the primary keys. That makes
            // CONFLICT_REPLACE in the saves act as an upsert and keeps one snapshot row per
            // container.
            db.execSQL("CREATE TABLE " + T_CONTENT + " (internal_id TEXT PRIMARY KEY, external_id TEXT,"
                    + " external_type TEXT, revision INTEGER, content BLOB)");
            db.execSQL("CREATE TABLE " + T_DELTA + " (delta_id TEXT PRIMARY KEY, container_id TEXT,"
                    + " revision INTEGER, in_pending INTEGER, content BLOB)");
            db.execSQL("CREATE TABLE " + T_SNAPSHOT + " (container_id TEXT PRIMARY KEY, revision INTEGER,"
                    + " content BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Upserts each content row without a transaction and returns how many inserts did not return
     * -1. An empty list gives 0, and rows written before a later error stay written.
     */
    public int saveContainerContents(ArrayList<ContainerContentMeta> metas) {
        int count = 0;
        SQLiteDatabase db = mHelper.getWritableDatabase();
        for (ContainerContentMeta meta : metas) {
            ContentValues values = new ContentValues();
            values.put("internal_id", meta.internalContainerId);
            values.put("external_id", meta.externalContainerId);
            values.put("external_type", meta.externalContainerType);
            values.put("revision", meta.revision);
            values.put("content", meta.content);
            if (db.insertWithOnConflict(T_CONTENT, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1) {
                count++;
            }
        }
        return count;
    }

    public ContainerContentMeta queryContainerContentByContainerId(String internalContainerId) {
        // internal_id is the primary key, so at most one row can match.
        ArrayList<ContainerContentMeta> found = queryContents("internal_id = ?", internalContainerId);
        return found.isEmpty() ? null : found.get(0);
    }

    public ContainerContentMeta queryContainerContentByExternalContainerId(String externalContainerId,
            String externalContainerType) {
        // The schema does not make the external id and type pair unique. If several rows match,
        // the first one the cursor yields is returned, and without an ORDER BY that order is not
        // fixed.
        ArrayList<ContainerContentMeta> found = queryContents("external_id = ? AND external_type = ?",
                externalContainerId, externalContainerType);
        return found.isEmpty() ? null : found.get(0);
    }

    public ArrayList<ContainerContentMeta> queryContainerContents() {
        return queryContents(null);
    }

    private ArrayList<ContainerContentMeta> queryContents(String where, String... args) {
        ArrayList<ContainerContentMeta> metas = new ArrayList<>();
        // With no filter, no selection args are bound; try-with-resources closes the cursor even
        // when a column read throws.
        try (Cursor c = mHelper.getReadableDatabase().query(T_CONTENT, null, where, where == null ? null : args,
                null, null, null)) {
            while (c.moveToNext()) {
                ContainerContentMeta meta = new ContainerContentMeta();
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column
                // instead of reading index -1.
                meta.internalContainerId = c.getString(c.getColumnIndexOrThrow("internal_id"));
                meta.externalContainerId = c.getString(c.getColumnIndexOrThrow("external_id"));
                meta.externalContainerType = c.getString(c.getColumnIndexOrThrow("external_type"));
                meta.revision = c.getLong(c.getColumnIndexOrThrow("revision"));
                meta.content = c.getBlob(c.getColumnIndexOrThrow("content"));
                metas.add(meta);
            }
        }
        return metas;
    }

    /**
     * Upserts by delta_id, so saving a known delta rewrites all its columns, including its pending
     * flag and revision. The count is kept the same way as in saveContainerContents.
     */
    public int saveDeltas(ArrayList<DeltaMeta> metas) {
        int count = 0;
        SQLiteDatabase db = mHelper.getWritableDatabase();
        for (DeltaMeta meta : metas) {
            if (db.insertWithOnConflict(T_DELTA, null, deltaValues(meta), SQLiteDatabase.CONFLICT_REPLACE) != -1) {
                count++;
            }
        }
        return count;
    }

    private static ContentValues deltaValues(DeltaMeta meta) {
        ContentValues values = new ContentValues();
        values.put("delta_id", meta.deltaId);
        values.put("container_id", meta.internalContainerId);
        values.put("revision", meta.revision);
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any non-zero value.
        values.put("in_pending", meta.inPendingQueue ? 1 : 0);
        values.put("content", meta.content);
        return values;
    }

    /**
     * All of the container's deltas, pending and acknowledged alike.
     */
    public ArrayList<DeltaMeta> queryDeltas(String internalContainerId) {
        return queryDeltas("container_id = ?", internalContainerId);
    }

    private ArrayList<DeltaMeta> queryDeltas(String where, String... args) {
        ArrayList<DeltaMeta> metas = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(T_DELTA, null, where, args, null, null,
                "revision, rowid")) {
            while (c.moveToNext()) {
                DeltaMeta meta = new DeltaMeta();
                meta.deltaId = c.getString(c.getColumnIndexOrThrow("delta_id"));
                meta.internalContainerId = c.getString(c.getColumnIndexOrThrow("container_id"));
                meta.revision = c.getLong(c.getColumnIndexOrThrow("revision"));
                meta.inPendingQueue = c.getInt(c.getColumnIndexOrThrow("in_pending")) != 0;
                meta.content = c.getBlob(c.getColumnIndexOrThrow("content"));
                metas.add(meta);
            }
        }
        return metas;
    }

    /**
     * Replaces the container's single snapshot; returns 1 if the insert did not return -1,
     * otherwise 0.
     */
    public int saveSnapshot(SnapshotMeta meta) {
        ContentValues values = new ContentValues();
        values.put("container_id", meta.internalContainerId);
        values.put("revision", meta.revision);
        values.put("content", meta.content);
        return mHelper.getWritableDatabase().insertWithOnConflict(T_SNAPSHOT, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1 ? 1 : 0;
    }

    public SnapshotMeta getSnapshot(String internalContainerId) {
        try (Cursor c = mHelper.getReadableDatabase().query(T_SNAPSHOT, null, "container_id = ?",
                new String[] {internalContainerId}, null, null, null)) {
            // Returns null when no snapshot is stored for the container.
            if (!c.moveToFirst()) {
                return null;
            }
            SnapshotMeta meta = new SnapshotMeta();
            // Taken from the argument the query matched on, not read from the row.
            meta.internalContainerId = internalContainerId;
            meta.revision = c.getLong(c.getColumnIndexOrThrow("revision"));
            meta.content = c.getBlob(c.getColumnIndexOrThrow("content"));
            return meta;
        }
    }

    /**
     * Runs two separate queries, both in revision-then-rowid order. A delta that has left the
     * pending queue but still has revision 0 lands in neither list. For P (pending, rev 0), A (not
     * pending, rev 7) and Z (not pending, rev 0), pendingDeltas is [P] and ackDeltas is [A].
     */
    public DeltaMetasWrap queryPendingDeltasAndAckDeltas(String internalContainerId) {
        DeltaMetasWrap wrap = new DeltaMetasWrap();
        wrap.pendingDeltas = queryDeltas("container_id = ? AND in_pending = 1", internalContainerId);
        wrap.ackDeltas = queryDeltas("container_id = ? AND in_pending = 0 AND revision > 0", internalContainerId);
        return wrap;
    }

    /**
     * Rewrites each stored delta, keyed by delta id, with the given one.
     */
    public boolean updateDeltas(Map<String, DeltaMeta> deltaMetas) {
        return update(deltaMetas, false);
    }

    /**
     * Sets only the revision and the pending-queue flag of each stored delta.
     */
    public boolean updateDeltasForRevisionAndInPendingQueueFlag(Map<String, DeltaMeta> deltaMetas) {
        return update(deltaMetas, true);
    }

    /**
     * The map key, not the meta's deltaId, picks the row, and delta_id is removed from the values
     * so the key column is never rewritten. revisionAndFlagOnly also drops container_id and
     * content, so only revision and in_pending change. An empty map returns true and changes
     * nothing.
     */
    private boolean update(Map<String, DeltaMeta> deltaMetas, boolean revisionAndFlagOnly) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<String, DeltaMeta> e : deltaMetas.entrySet()) {
                ContentValues values = deltaValues(e.getValue());
                values.remove("delta_id");
                if (revisionAndFlagOnly) {
                    values.remove("container_id");
                    values.remove("content");
                }
                // A key that matches no row returns false before setTransactionSuccessful, so
                // endTransaction rolls back every delta already updated in this call. With three
                // keys where the second is unknown, the first key's change is undone too.
                if (db.update(T_DELTA, values, "delta_id = ?", new String[] {e.getKey()}) != 1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Drops the deltas that still wait in the container's pending queue.
     */
    public boolean clearPendingQueue(String containerId) {
        // Returns true whether or not any row was deleted.
        mHelper.getWritableDatabase().delete(T_DELTA, "container_id = ? AND in_pending = 1",
                new String[] {containerId});
        return true;
    }

    /**
     * Drops the container's acknowledged deltas with a revision from minRevision to maxRevision.
     */
    public boolean deleteAckDeltas(String containerId, long maxRevision, long minRevision) {
        // BETWEEN includes both ends and takes minRevision first, although the parameters list max
        // first: max 10 and min 5 delete revisions 5 to 10, and a min above max deletes nothing.
        // The bounds are bound as text, and the column's INTEGER affinity makes SQLite compare
        // them as numbers. The method returns true either way.
        mHelper.getWritableDatabase().delete(T_DELTA,
                "container_id = ? AND in_pending = 0 AND revision > 0 AND revision BETWEEN ? AND ?",
                new String[] {containerId, String.valueOf(minRevision), String.valueOf(maxRevision)});
        return true;
    }
}
