/*
 * Caches license blobs in SQLite, keyed by the fields of a MediaIdentifier, and returns them only
 * while their validity window covers the current time. openDatabase must run before any other
 * call: until then mDatabase is null, and each operation catches and prints the
 * NullPointerException, so lookups return null and writes have no effect. Every statement on the
 * shared connection runs inside mMutex, while cursors are read after the lock is released. Rows
 * that a lookup finds outside their window are deleted through removeLicense.
 */
package pl.prinodex.licensemanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pl.prinodex.commonutils.Log;

public class LicenseDatabaseManager {

    private LicenseDatabaseHelper mLicenseDatabaseHelper;
    private final Object mMutex = new Object();
    /**
     * Null until openDatabase succeeds; close does not reset it, so isDatabaseOpen relies on
     * isOpen after a close.
     */
    private SQLiteDatabase mDatabase = null;

    private static final String TAG = "LicenseDatabaseManager";
    public static final int REQUEST_TYPE_UNKNOWN = 0;
    public static final int REQUEST_TYPE_PSEUDO = 1;
    public static final int REQUEST_TYPE_WIDEVINE = 2;

    public LicenseDatabaseManager(Context context) {
        mLicenseDatabaseHelper = new LicenseDatabaseHelper(context);
    }

    public void close() {
        try {
            synchronized (mMutex) {
                // A later openDatabase call is needed before further use.
                mDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the blob of the first row matching all seven key columns, or null when no row
     * matches, the row is outside its window, the identifier is null or the query fails.
     */
    public byte[] getLicense(BaseLicense.MediaIdentifier mediaIdentifier) {
        Log.d(TAG, "getLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
        byte[] licenseData = null;
        try {
            Cursor cursor;
            synchronized (mMutex) {
                cursor = mDatabase.query("license",
                        new String[]{"validFrom", "validTo", "licenseData"},
                        "mediaId=? and cpid=? and licenseType=? and licenseMode=? and quality=? and login=? and requestType=?",
                        new String[]{mediaIdentifier.getId(), Integer.valueOf(mediaIdentifier.getCpid()).toString(), Integer.valueOf(mediaIdentifier.getLicenseType()).toString(), Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(), mediaIdentifier.getQuality(), mediaIdentifier.getLogin(), Integer.valueOf(mediaIdentifier.getRequestType()).toString()},
                        null, null, null);
            }

            if (cursor != null) {
                cursor.moveToFirst();
                // only the first matching row is checked
                if (!cursor.isAfterLast()) {
                    long validFrom = cursor.getLong(0);
                    long validTo = cursor.getLong(1);
                    // Compared in seconds with exclusive bounds, e.g. a window of 100 to 200 is
                    // valid at 150 but not at 100 or 200; windows stored in milliseconds never
                    // pass and are deleted.
                    long currentTime = System.currentTimeMillis() / 1000;

                    boolean mLicenseValid = (currentTime > validFrom) && (currentTime < validTo);
                    if (mLicenseValid) {
                        licenseData = cursor.getBlob(2);
                    } else {
                        // A row that has expired or has not yet started is deleted at once, so a
                        // license stored before its start is lost on the first early lookup.
                        removeLicense(mediaIdentifier);
                    }

                    cursor.moveToNext();
                }

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return licenseData;
    }


    /**
     * Performs the same lookup, validity check and removal as getLicense and returns the blob the
     * same way.
     */
    public byte[] getLicenseCopy(BaseLicense.MediaIdentifier mediaIdentifier) {
        Log.d(TAG, "getLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
        byte[] licenseData = null;
        try {
            Cursor cursor;
            synchronized (mMutex) {
                cursor = mDatabase.query("license",
                        new String[]{"validFrom", "validTo", "licenseData"},
                        "mediaId=? and cpid=? and licenseType=? and licenseMode=? and quality=? and login=? and requestType=?",
                        new String[]{mediaIdentifier.getId(), Integer.valueOf(mediaIdentifier.getCpid()).toString(), Integer.valueOf(mediaIdentifier.getLicenseType()).toString(), Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(), mediaIdentifier.getQuality(), mediaIdentifier.getLogin(), Integer.valueOf(mediaIdentifier.getRequestType()).toString()},
                        null, null, null);
            }

            if (cursor != null) {
                cursor.moveToFirst();
                // only the first matching row is checked
                if (!cursor.isAfterLast()) {
                    long validFrom = cursor.getLong(0);
                    long validTo = cursor.getLong(1);
                    long currentTime = System.currentTimeMillis() / 1000;

                    boolean mLicenseValid = (currentTime > validFrom) && (currentTime < validTo);
                    if (mLicenseValid) {
                        licenseData = cursor.getBlob(2);
                    } else {
                        removeLicense(mediaIdentifier);
                    }

                    cursor.moveToNext();
                }

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return licenseData;
    }

    public void clear() {
        try {
            synchronized (mMutex) {
                // Deletes every row for every media.
                mDatabase.delete("license", null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDatabaseOpen() {
        synchronized (mMutex) {
            return mDatabase != null && mDatabase.isOpen();
        }
    }

    public void openDatabase() {
        try {
            synchronized (mMutex) {
                // getWritableDatabase creates or upgrades the file through LicenseDatabaseHelper;
                // on failure the exception is printed and the previous reference stays.
                mDatabase = mLicenseDatabaseHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches every key column except quality, so it deletes the rows of this media for all
     * qualities at once.
     */
    public void removeLicense(BaseLicense.MediaIdentifier mediaIdentifier) {
        Log.d(TAG, "removeLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
        try {
            synchronized (mMutex) {
                mDatabase.delete(
                        "license",
                        "mediaId=? and cpid=? and licenseType=? and licenseMode=? and login=? and requestType=?",
                        new String[]{mediaIdentifier.getId(), Integer.valueOf(mediaIdentifier.getCpid()).toString(), Integer.valueOf(mediaIdentifier.getLicenseType()).toString(), Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(), mediaIdentifier.getLogin(), Integer.valueOf(mediaIdentifier.getRequestType()).toString()}
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a new row without checking for an existing one, so repeated stores leave several
     * matching rows, and getLicense reads whichever one SQLite returns first.
     */
    public void storeLicense(BaseLicense.MediaIdentifier mediaIdentifier, long validFrom, long validTo, byte[] licenseData) {
        Log.d(TAG, "storeLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
        ContentValues contentValues = new ContentValues();
        contentValues.put("validFrom", validFrom);
        contentValues.put("validTo", validTo);
        // A null identifier throws NullPointerException here, before the try, straight to the
        // caller.
        contentValues.put("mediaId", mediaIdentifier.getId());
        contentValues.put("cpid", mediaIdentifier.getCpid());
        contentValues.put("licenseType", mediaIdentifier.getLicenseType());
        contentValues.put("licenseMode", mediaIdentifier.getLicenseMode());
        contentValues.put("quality", mediaIdentifier.getQuality());
        contentValues.put("login", mediaIdentifier.getLogin());
        contentValues.put("licenseData", licenseData);
        contentValues.put("requestType", mediaIdentifier.getRequestType());
        contentValues.put("url", mediaIdentifier.getUrl());
        try {
            long insertResult;
            synchronized (mMutex) {
                insertResult = mDatabase.insert("license", null, contentValues);
            }

            // SQLiteDatabase.insert reports failure as -1 rather than throwing.
            if (insertResult == -1) {
                System.out.println("Error while inserting to database");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
