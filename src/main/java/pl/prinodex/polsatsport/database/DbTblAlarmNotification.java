/*
 * Owns the SQLite table of scheduled programme alarms. It creates and drops the schema on a
 * database handed in, and reads and writes rows through the shared SQLiteOpenHelper. Each
 * AlarmNotification is keyed in practice by its program id: puts update an existing row for that
 * id or else insert one. Every write posts EVENT_ALARM_NOTIFICATION_CHANGE on the default EventBus
 * so listeners can reload. The read methods filter alarm times either after now or within today,
 * and build AlarmNotification objects from the cursor rows.
 */
package pl.prinodex.polsatsport.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class DbTblAlarmNotification
{

    private static final String TAG = "DbTblAlarmNotification";
    public static final String TABLE_NAME = "Alarm_Notification";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_ACTOR = "ACTOR";
    public static final String COLUMN_BADGE = "BADGE";
    public static final String COLUMN_SHORT_DESC = "SHORT_DESC";
    /**
     * The stored column name is this exact string; tables already created depend on it, so
     * changing the value would break queries against them.
     */
    public static final String COLUMN_CATEGORY = "CATEORY";
    public static final String COLUMN_DATETIME_MILLIS_START = "DATETIME_MILLIS_START";
    public static final String COLUMN_DATETIME_MILLIS_END = "DATETIME_MILLIS_END";
    public static final String COLUMN_MINUTE_BEFORE = "MINUTE_BEFORE";
    public static final String COLUMN_DATETIME_MILLIS_ALARM = "DATETIME_MILLIS_ALARM";
    public static final String COLUMN_PROGRAM_ID = "PROGRAM_ID";
    public static final String COLUMN_CHANNEL_ID = "CHANNEL_ID";

    public SQLiteOpenHelper databaseHelper;

    /**
     * Default, process-wide EventBus; the put and remove methods post a change event on it after
     * touching the table.
     */
    public EventBus eventBus = EventBus.getDefault();

    public DbTblAlarmNotification(SQLiteOpenHelper databaseHelper)
    {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Runs on the database passed in rather than through databaseHelper. "if not exists" turns a
     * repeat call into a no-op, and ID as "integer primary key" becomes SQLite's rowid alias.
     */
    public void createTable(SQLiteDatabase db)
    {
        String createTableQuery = "create table if not exists " + TABLE_NAME + " ( " +
                                  COLUMN_ID + " integer primary key asc, " +
                                  COLUMN_ACTOR + " text, " +
                                  COLUMN_BADGE + " text, " +
                                  COLUMN_SHORT_DESC + " text, " +
                                  COLUMN_CATEGORY + " text, " +
                                  COLUMN_DATETIME_MILLIS_START + " integer, " +
                                  COLUMN_DATETIME_MILLIS_END + " integer, " +
                                  COLUMN_MINUTE_BEFORE + " integer, " +
                                  COLUMN_DATETIME_MILLIS_ALARM + " integer, " +
                                  COLUMN_PROGRAM_ID + " integer, " +
                                  COLUMN_CHANNEL_ID + " integer" +
                                  " );";
        db.execSQL(createTableQuery);
    }

    public void dropTable(SQLiteDatabase db)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Upserts by program id: it first checks for an existing row, then updates or inserts. The
     * return value differs by branch. An update returns the number of rows changed (for example 1
     * when program 42 already had an alarm), while an insert returns the new row id, or -1 on
     * failure.
     */
    public long putAlarmNotification(AlarmNotification alarmNotification)
    {
        long insertId;

        // The existence check and the write are separate calls with no transaction around them.
        if (hasAlarmForProgramId(alarmNotification.programId))
        {
            insertId = databaseHelper.getWritableDatabase()
                                     .update(TABLE_NAME,
                                             alarmNotification.toContentValue(),
                                             COLUMN_PROGRAM_ID + "=" + alarmNotification.programId,
                                             null);
        }
        else
        {
            insertId = databaseHelper.getWritableDatabase()
                                     .insert(TABLE_NAME, null, alarmNotification.toContentValue());
        }

        // Posted whichever branch ran, even if the write changed nothing.
        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));

        return insertId;
    }

    /**
     * The change event is posted even when no row had this id.
     */
    public void removeAlarmNotificationById(long id)
    {
        databaseHelper.getWritableDatabase()
                      .delete(TABLE_NAME, COLUMN_ID + "=" + id, null);

        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }

    public void removeAlarmNotificationByProgramId(long programId)
    {
        databaseHelper.getWritableDatabase()
                      .delete(TABLE_NAME, COLUMN_PROGRAM_ID + "=" + programId, null);

        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }

    /**
     * Only the row count is needed. The finally block closes the cursor even if getCount throws.
     */
    public boolean hasAlarmForProgramId(long programId)
    {
        Cursor cursor = databaseHelper.getReadableDatabase()
                              .query(TABLE_NAME,
                                     null,
                                     COLUMN_PROGRAM_ID + "=" + programId,
                                     null,
                                     null,
                                     null,
                                     null,
                                     null);
        try
        {
            return cursor.getCount() > 0;
        }
        finally
        {
            cursor.close();
        }
    }

    /**
     * Returns the first matching row, or null when the program has no alarm or the cursor is null.
     */
    public AlarmNotification getAlarmFromProgramId(long programId)
    {
        AlarmNotification alarmNotification = null;

        Cursor cursor =
            databaseHelper.getReadableDatabase()
                          .query(TABLE_NAME,
                                 null,
                                 COLUMN_PROGRAM_ID + "=" + programId,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                alarmNotification = new AlarmNotification(cursor);
            }
            cursor.close();
        }

        return alarmNotification;
    }

    /**
     * Returns alarms whose alarm time is strictly after the current moment, ordered by programme
     * start time. Past rows stay in the table and are only filtered out here.
     */
    public ArrayList<AlarmNotification> getProgramNotifications()
    {
        ArrayList<AlarmNotification> list = new ArrayList<>();
        Calendar calendar = DateTimeUtils.getCalendarInstance();
        long datetime = calendar.getTimeInMillis();

        String where = COLUMN_DATETIME_MILLIS_ALARM + " > " + datetime;

        Cursor cursor = databaseHelper.getReadableDatabase()
                                      .query(TABLE_NAME,
                                             null,
                                             where + "",
                                             null,
                                             null,
                                             null,
                                             COLUMN_DATETIME_MILLIS_START + " ASC",
                                             null
                                      );

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    list.add(new AlarmNotification(cursor));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Lists today's alarms ordered by programme start time. A start of 0 or more builds an SQLite
     * "offset, count" limit: start 20 with limit 10 gives "20, 10", the 21st to 30th rows. Any
     * negative start (for example -1) returns all of today's rows.
     */
    public ArrayList<AlarmNotification> getListNewsNotification(int start, int limit)
    {
        ArrayList<AlarmNotification> list = new ArrayList<>();
        String limitp = null;
        if (start > -1)
        {
            limitp = start + ", " + limit;
        }

        Calendar calendar = DateTimeUtils.getCalendarInstance();
        // Hour, minute and second are reset but milliseconds are not, so both bounds keep the
        // current millisecond of "now".
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long datetimeFrom = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        long datetimeEnd = calendar.getTimeInMillis();

        // Both comparisons are strict, so an alarm exactly at either bound is left out.
        String where1 = COLUMN_DATETIME_MILLIS_ALARM + ">" + datetimeFrom;
        String where2 = " AND " + COLUMN_DATETIME_MILLIS_ALARM + "<" + datetimeEnd;


        Cursor cursor = databaseHelper.getReadableDatabase()
                                      .query(TABLE_NAME,
                                             null,
                                             where1 + where2,
                                             null,
                                             null,
                                             null,
                                             COLUMN_DATETIME_MILLIS_START + " ASC",
                                             limitp
                                      );

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    list.add(new AlarmNotification(cursor));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }


    /**
     * COUNT(ID) skips nulls, but ID is the integer primary key and is never null, so this counts
     * every row, past alarms included.
     */
    public int countAll()
    {
        int count = 0;
        String countQuery = "SELECT COUNT (" + COLUMN_ID + ") FROM " + TABLE_NAME;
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
     * Returns one entry per row with no ORDER BY, so the order is whatever SQLite returns, and
     * duplicates appear if several rows share a program id.
     */
    public ArrayList<Long> getListProgramId()
    {
        ArrayList<Long> list = new ArrayList<>();

        Cursor cursor = databaseHelper.getReadableDatabase()
                                      .query(TABLE_NAME,
                                             new String[]{COLUMN_PROGRAM_ID},
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    list.add(cursor.getLong(0));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

}
