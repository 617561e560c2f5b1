/*
 * Keeps hit URLs in one SQLite table, hits, with an autoincrement id and the stored time. addHit
 * inserts a row, getHits reads every row in id order, deleteHit removes one row by id and
 * deleteHitsOlderThan removes rows by time. Every public method is synchronized on the handler, so
 * calls from different threads on one instance run one at a time.
 */
package pl.prinodex.gemiusprismclient;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SQLite store of the hits made while offline: each row holds the hit URL and the time it was
 * stored, until GemiusPrismHitManager sends it or it grows older than the storage days.
 */
public class GemiusPrismDatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "GemiusPrismHits.db";
    /**
     * Version 1 with an empty onUpgrade: the table is made only by onCreate, when the database
     * file is first created.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_HITS = "hits";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_TIME = "time";

    public GemiusPrismDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and does not reuse the ids of deleted rows, so ordering
        // by id gives insertion order.
        db.execSQL("CREATE TABLE " + TABLE_HITS + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_URL + " TEXT, " + COLUMN_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void addHit(String url, long time) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_URL, url);
        // deleteHitsOlderThan compares this column with its argument, so both must use the same
        // unit, such as milliseconds.
        values.put(COLUMN_TIME, time);
        getWritableDatabase().insert(TABLE_HITS, null, values);
    }

    /**
     * The stored hits by id, oldest first.
     */
    public synchronized Map<Long, String> getHits() {
        Map<Long, String> hits = new LinkedHashMap<>();
        // Only id and URL are queried, so cursor index 0 is the id and 1 the URL. The
        // try-with-resources closes the cursor even when reading fails, and an empty table gives
        // an empty map.
        try (Cursor cursor = getReadableDatabase().query(TABLE_HITS, new String[]{COLUMN_ID, COLUMN_URL}, null, null, null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                hits.put(cursor.getLong(0), cursor.getString(1));
            }
        }
        return hits;
    }

    public synchronized void deleteHit(long id) {
        getWritableDatabase().delete(TABLE_HITS, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public synchronized void deleteHitsOlderThan(long time) {
        // A strict less-than, so a row stored exactly at time is kept.
        getWritableDatabase().delete(TABLE_HITS, COLUMN_TIME + " < ?", new String[]{String.valueOf(time)});
    }
}
