/*
 * Opens the app's SQLite database and owns one helper object per table group, each of which gets
 * this open helper so it can fetch readable or writable database handles itself. On first
 * creation, onCreate asks every table helper to create its tables. Any version change drops
 * everything and recreates it, so stored rows do not survive an upgrade. getInstance builds one
 * shared instance from PolsatApplication's context.
 */
package pl.prinodex.polsatsport.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class SqliteManager extends SQLiteOpenHelper {
	private static final String DB_NAME = "PolsatNews_DB";

	/**
	 * Database version. IF UPDATE THIS, dropTable function will be executed.
	 */
	private static final int DB_VERSION = 1;
	private static SqliteManager instance;
	private DbTblNewsFeed mTblNewFeed;
	private DbTblNewsNotification mTblNewsNotification;
	private DbTblAlarmNotification mDbTblAlarmNotification;
	private TableTag mTableTag;

	/**
	 * The table helpers are built before the database is first opened, because onCreate and
	 * onUpgrade rely on them being set when getWritableDatabase or getReadableDatabase triggers
	 * those callbacks.
	 */
	public SqliteManager(Context cx) {
		super(cx, DB_NAME, null, DB_VERSION);

		mTblNewFeed = new DbTblNewsFeed(this);
		mTblNewsNotification = new DbTblNewsNotification(this);
		mDbTblAlarmNotification = new DbTblAlarmNotification(this);
		mTableTag = new TableTag(this);
	}

	public static SqliteManager getInstance() {
		if (instance == null) {
			instance = new SqliteManager(PolsatApplication.getAppContext());
		}

		return instance;
	}

	public DbTblAlarmNotification getDbTblAlarmNotification() {
		return mDbTblAlarmNotification;
	}

	public TableTag getTableTag() {
		return mTableTag;
	}

	public DbTblNewsFeed getTblNewsFeed() {
		return mTblNewFeed;
	}

	public DbTblNewsNotification getTblNewsNotification() {
        return mTblNewsNotification;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
		mTblNewFeed.createTable(db);
		mTblNewsNotification.createTable(db);
		mDbTblAlarmNotification.createTable(db);
		mTableTag.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		mTblNewFeed.dropTable(db);
		mTblNewsNotification.dropTable(db);
		mDbTblAlarmNotification.dropTable(db);
		mTableTag.dropTable(db);
		onCreate(db);
	}
}
