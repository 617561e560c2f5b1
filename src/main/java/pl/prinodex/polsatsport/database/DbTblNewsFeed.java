/*
 * Caches news feed items as raw JSON text tagged with a type. The table is created and dropped on
 * a database passed in and read through the shared SQLiteOpenHelper. Rows come back as
 * TblNewsFeedModel holders for the caller to parse.
 */
package pl.prinodex.polsatsport.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbTblNewsFeed
{

    /**
     * The SQL below is built by string concatenation from these constants, so any name change
     * flows into every query.
     */
    public static final String TABLE_NAME = "Cache_News_Feed";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_JSON_DATA = "JSON_DATA";
    public static final String COLUMN_TYPE = "TYPE";

    public SQLiteOpenHelper databaseHelper;

    public DbTblNewsFeed(SQLiteOpenHelper databaseHelper)
    {
        this.databaseHelper = databaseHelper;
    }

    public void createTable(SQLiteDatabase db)
    {
        // ID is a plain integer column with no key or unique constraint, so the same id can be
        // stored more than once.
        String createTableQuery = "create table if not exists " + TABLE_NAME + " ( " +
                                  COLUMN_ID + " integer, " +
                                  COLUMN_TYPE + " text, " +
                                  COLUMN_JSON_DATA + " text" +
                                  " );";
        db.execSQL(createTableQuery);
    }

    public void dropTable(SQLiteDatabase db)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Reads every row with no filter and no ORDER BY, so the order is unspecified. An empty table
     * gives an empty list, never null.
     */
    public ArrayList<TblNewsFeedModel> getAllCacheNewsFeed()
    {
        ArrayList<TblNewsFeedModel> list = new ArrayList<>();

        Cursor cursor = databaseHelper.getReadableDatabase()
                                      .query(TABLE_NAME,
                                             null,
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
                    TblNewsFeedModel model = new TblNewsFeedModel();
                    // Column indexes are looked up by name for each row; a missing column would
                    // give -1 and fail on the get call.
                    model.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                    model.type = cursor.getString(cursor.getColumnIndex(COLUMN_TYPE));
                    model.jsonData = cursor.getString(cursor.getColumnIndex(COLUMN_JSON_DATA));
                    list.add(model);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Plain mutable holder for one cached row. Its fields start as 0 and null until the loop above
     * fills them.
     */
    public static class TblNewsFeedModel
    {
        public long id;
        public String type;
        public String jsonData;
    }
}
