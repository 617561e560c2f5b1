/*
 * SQLiteOpenHelper that defines the schema of downloads_database.db. The downloads table has one
 * row per package, and the files table has one row per file. Both use an autoincrement _id and are
 * linked only by the packageId text. Both tables are built on first creation, and on a version
 * change both are dropped and rebuilt, which discards every stored row.
 */
package pl.prinodex.downloader.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadsDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "downloads_database.db";
    /**
     * Raising this number runs onUpgrade on existing installs, which deletes all stored downloads
     * and files.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String COLUMN_ID = "_id";

    /**
     * packageId, quality, path and owner are not null, so storing a DownloadData with any of them
     * null makes the insert or update fail. SQLiteDatabase.insert reports that as -1 and does not
     * throw.
     */
    private static final String DOWNLOADS_CREATE =
        "create table "
            + "downloads"
            + "("
            + "_id"
            + " integer primary key autoincrement, "
            + "packageId"
            + " text not null, "
            + "status" + " integer, "
            + "quality" + " text not null, "
            + "dateLastModified" + " integer, "
            + "dateAdded" + " integer, "
            + "dateLastEvent" + " integer, "
            + "fakeSize" + " integer, "
            + "path" + " text not null, "
            + "owner"+ " text not null, "
            + "userId" + " integer, "
            + "mediaDef" + " blob, "
            + "playbackItem" + " blob" +
            ");";

    /**
     * Nothing in the schema makes packageId plus fileId unique. The manager keeps that pair unique
     * by checking for a row before it inserts. url and fileName must not be null.
     */
    private static final String FILES_CREATE =
        "create table "
            + "files"
            + "("
            + "_id"
            + " integer primary key autoincrement, "
            + "packageId"
            + " text not null, "
            + "fileId" + " integer, "
            + "fileStatus" + " integer, "
            + "url" + " text not null, "
            + "fileName" + " text not null, "
            + "fullSize" + " integer, "
            + "fileType"
            + " integer"
            + ");";

    public DownloadsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DOWNLOADS_CREATE);
        db.execSQL(FILES_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the tables whatever oldVersion and newVersion are, so no data survives an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + "downloads");
        db.execSQL("DROP TABLE IF EXISTS " + "files");
        onCreate(db);
    }

}
