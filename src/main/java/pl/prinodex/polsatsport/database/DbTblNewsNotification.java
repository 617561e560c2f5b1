/*
 * Stores the news notifications shown to the user in an SQLite table, with read and new flags per
 * row. Writes go through the shared SQLiteOpenHelper, and each one posts
 * EVENT_NEWS_NOTIFICATION_CHANGE on the default EventBus. Reads page through rows newest first.
 * countNew and the flag updates together drive the unread marker: markToRead and removeNewMark
 * clear IS_NEW, which lowers what countNew returns.
 */
package pl.prinodex.polsatsport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.eventbus.EventData;

public class DbTblNewsNotification
{

    public static final String TABLE_NAME = "News_Notification";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NEWS_ID = "NEWS_ID";
    public static final String COLUMN_CATEGORY = "CATEGORY";
    public static final String COLUMN_SHORT_DESC = "SHORT_DESC";
    public static final String COLUMN_ARTICLE_URL = "ARTICLE_URL";
    public static final String COLUMN_JSON_URL = "ARTICLE_JSON_URL";
    /**
     * Both flags are stored as integers, with 1 meaning set and 0 meaning cleared; countNew checks
     * for exactly 1.
     */
    public static final String COLUMN_IS_READ = "IS_READ";
    public static final String COLUMN_IS_NEW = "IS_NEW";
    public static final String COLUMN_DATETIME_MILLIS = "DATETIME_MILLIS";

    public SQLiteOpenHelper databaseHelper;

    public EventBus eventBus = EventBus.getDefault();

    public DbTblNewsNotification(SQLiteOpenHelper databaseHelper)
    {
        this.databaseHelper = databaseHelper;
    }

    public void createTable(SQLiteDatabase db)
    {
        String createTableQuery = "create table if not exists " + TABLE_NAME + " ( " +
                                  COLUMN_ID + " integer primary key asc, " +
                                  COLUMN_NEWS_ID + " text, " +
                                  COLUMN_CATEGORY + " text, " +
                                  COLUMN_SHORT_DESC + " text, " +
                                  COLUMN_ARTICLE_URL + " text, " +
                                  COLUMN_JSON_URL + " text, " +
                                  COLUMN_IS_READ + " integer, " +
                                  COLUMN_IS_NEW + " integer, " +
                                  COLUMN_DATETIME_MILLIS + " integer" +
                                  " );";
        db.execSQL(createTableQuery);
    }

    public void dropTable(SQLiteDatabase db)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * SQLite REPLACE acts only on unique conflicts, and the only one here is the ID primary key. A
     * row replaces an existing one only when the values carry that same ID; the same NEWS_ID with
     * another ID adds a second row.
     */
    public void putNewsNotification(NewsNotificationModel newsNotificationModel)
    {
        databaseHelper.getWritableDatabase()
                      .replace(TABLE_NAME, null, newsNotificationModel.toContentValue());

        eventBus.post(new EventData(EventData.EVENT_NEWS_NOTIFICATION_CHANGE));
    }

    /**
     * Newest first by DATETIME_MILLIS. The limit string is "start, count", so start 0 with limit
     * 20 gives the first page of 20 rows and start 20 gives the next.
     */
    public ArrayList<NewsNotificationModel> getListNewsNotification(int start, int limit)
    {
        ArrayList<NewsNotificationModel> list = new ArrayList<>();

        Cursor cursor = databaseHelper.getReadableDatabase()
                                      .query(TABLE_NAME,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             COLUMN_DATETIME_MILLIS + " DESC",
                                             start + ", " + limit);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    list.add(new NewsNotificationModel(cursor));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Clears IS_NEW on every row at once and leaves IS_READ as it was, so countNew drops to 0
     * while unread items stay unread.
     */
    public void removeNewMark()
    {
        ContentValues val = new ContentValues();
        val.put(COLUMN_IS_NEW, 0);

        databaseHelper.getWritableDatabase()
                      .update(TABLE_NAME, val, null, null);

        eventBus.post(new EventData(EventData.EVENT_NEWS_NOTIFICATION_CHANGE));
    }

    /**
     * Deletes all rows but keeps the table; the event lets listeners empty their views.
     */
    public void clearAll()
    {
        databaseHelper.getWritableDatabase()
                      .delete(TABLE_NAME, null, null);

        eventBus.post(new EventData(EventData.EVENT_NEWS_NOTIFICATION_CHANGE));
    }

    /**
     * Counts only rows whose IS_NEW is exactly 1; returns 0 if the cursor is null or empty.
     */
    public int countNew()
    {
        int count = 0;
        String countQuery = "SELECT COUNT (" + COLUMN_ID + ") FROM " + TABLE_NAME
                            + " WHERE " + COLUMN_IS_NEW + " = 1";
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                count = cursor.getInt(0);
            }
            cursor.close();
        }

        return count;
    }

    /**
     * Sets IS_READ and clears IS_NEW together, so a read item also stops counting toward countNew.
     * An id that matches no row still posts the event.
     */
    public void markToRead(long id)
    {
        ContentValues values = new ContentValues();
        values.put(DbTblNewsNotification.COLUMN_IS_READ, 1);
        values.put(DbTblNewsNotification.COLUMN_IS_NEW, 0);
        databaseHelper.getWritableDatabase()
                      .update(TABLE_NAME, values, COLUMN_ID + "=" + id, null);
        eventBus.post(new EventData(EventData.EVENT_NEWS_NOTIFICATION_CHANGE));
    }
}
