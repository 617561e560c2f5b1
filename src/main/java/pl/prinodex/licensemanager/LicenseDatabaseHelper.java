/*
 * Creates and versions the SQLite file holding cached licenses in one table with autoincrement ids
 * and no uniqueness constraint, so the same key can be stored more than once.
 */
package pl.prinodex.licensemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LicenseDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "license_database.db";
    /**
     * Raising this runs onUpgrade on the next open.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String COLUMN_ID = "_id";

    private static final String DATABASE_CREATE = "create table "
            + "license" + "(" + COLUMN_ID
            + " integer primary key autoincrement, validFrom integer, validTo integer, mediaId text not null, cpid integer, licenseType integer, licenseMode integer, quality text not null, login text not null, requestType integer, url text, licenseData blob);";

    public LicenseDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored license and rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS license");
        onCreate(db);
    }
}
