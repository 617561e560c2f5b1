/*
 * Reads and writes the two download tables through one SQLiteDatabase taken from
 * DownloadsDatabaseHelper. openDatabase must have set that handle before any other method is used.
 * Reads query downloads, turn each row into a DownloadData by column position, then attach the
 * files rows with the same packageId. storeDownloadData upserts: for each file, and then the
 * download, it checks for an existing row by key and updates it or inserts a new one. mMutex is
 * held around open, close, clear, the main queries and the whole write. Errors are printed and
 * become null results or silent no-ops.
 */
package pl.prinodex.downloader.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DownloadsDatabaseManager {
    private final Object mMutex = new Object();
    private SQLiteDatabase mDatabase;
    private DownloadsDatabaseHelper mDownloadsDatabaseHelper;

    /**
     * Selectors for contains(): they choose which table and which key columns to look up.
     */
    private static final int TYPE_DOWNLOAD_DATA = 0;
    private static final int TYPE_FILE_DATA = 1;

    public DownloadsDatabaseManager(Context context) {
        mDownloadsDatabaseHelper = new DownloadsDatabaseHelper(context);
    }

    /**
     * Reports whether a row with the same key exists. The key is packageId alone for downloads and
     * packageId plus fileId for files, so zero matches give false and any number of matches give
     * true. An unknown type gives a null cursor and false. For files, values must hold fileId,
     * because getAsInteger(...).toString() is called on it. The only caller already holds mMutex.
     */
    private boolean contains(int type, ContentValues values) {
        Cursor cursor;
        switch (type) {
            case TYPE_DOWNLOAD_DATA:
                cursor = mDatabase.query("downloads", new String[] {"packageId"}, "packageId=?", new String[] {values.getAsString("packageId")}, null, null, null);
                break;
            case TYPE_FILE_DATA:
                cursor = mDatabase.query("files", new String[] {"packageId"}, "packageId=? and fileId=?", new String[] {values.getAsString("packageId"), values.getAsInteger("fileId").toString()}, null, null, null);
                break;
            default:
                cursor = null;
                break;
        }

        boolean result = false;
        if (cursor != null) {
            // On an empty cursor moveToFirst leaves it past the end, so isAfterLast tells empty
            // from non-empty.
            cursor.moveToFirst();

            result = !cursor.isAfterLast();

            cursor.close();
        }
        return result;
    }

    /**
     * Reads by position, so the projection must list packageId, status, quality, dateLastModified,
     * dateAdded, dateLastEvent, fakeSize, path, owner, userId, mediaDef, playbackItem in that
     * order, as both downloads queries do. Any exception turns the row into null, and the callers
     * skip null rows.
     */
    private DownloadData getDownloadDataFromCursor(Cursor cursor) {
        try {
            String packageId = cursor.getString(0);
            int status = cursor.getInt(1);
            String quality = cursor.getString(2);
            long dateLastModified = cursor.getLong(3);
            long dateAdded = cursor.getLong(4);
            long dateLastEvent = cursor.getLong(5);
            long fakeSize = cursor.getLong(6);
            String path = cursor.getString(7);
            String owner = cursor.getString(8);
            long userId = cursor.getLong(9);
            byte[] mediaDefBinary = cursor.getBlob(10);
            byte[] playbackItemBinary = cursor.getBlob(11);

            return new DownloadData(packageId, status, quality, dateLastModified, dateAdded, dateLastEvent, fakeSize, path, owner, userId, mediaDefBinary, playbackItemBinary);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Positions 0 to 6 follow the projection in getFileDataForPackage. A row that throws is
     * printed and returned as null, so the loop leaves it out.
     */
    private FileData getFileDataFromCursor(Cursor cursor) {
        try {
            String packageId = cursor.getString(0);
            int fileId = cursor.getInt(1);
            int fileStatus = cursor.getInt(2);
            String url = cursor.getString(3);
            String fileName = cursor.getString(4);
            long fullSize = cursor.getLong(5);
            int fileType = cursor.getInt(6);

            return new FileData(packageId, fileId, fileStatus, url, fileName, fullSize, fileType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Returns null when the package has no stored files
    private List<FileData> getFileDataForPackage(String packageId) {
        // The list is created on the first row, before conversion. So a package whose rows all
        // fail conversion gets an empty list, not null. An exception part-way returns the rows
        // gathered so far.
        List<FileData> result = null;
        Cursor cursor;

        try {
            // Does not take mMutex itself; both callers call it after their own query lock has
            // been released.
            cursor = mDatabase.query("files", new String[]{"packageId", "fileId", "fileStatus", "url", "fileName", "fullSize", "fileType"}, "packageId=?", new String[]{packageId}, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    if (result == null) {
                        result = new ArrayList<FileData>();
                    }
                    FileData fileData = getFileDataFromCursor(cursor);
                    if (fileData != null) {
                        result.add(fileData);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Removes all rows from both tables and keeps the schema. A failure is only printed, so the
     * caller cannot tell whether the rows were removed.
     */
    public void clearTables() {
        try {
            synchronized (mMutex) {
                mDatabase.delete("downloads", null, null);
                mDatabase.delete("files", null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, isDatabaseOpen returns false, and DownloadsDatabase.getInstance relies on that
     * to reopen.
     */
    public void closeDatabase() {
        try {
            synchronized (mMutex) {
                mDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the table has no rows or every row fails conversion.
     * Otherwise each DownloadData carries its files.
     */
    public List<DownloadData> getAllDownloadData() {
        List<DownloadData> result = null;
        Cursor cursor;

        try {
            // Only the query is locked; the row loop and the per-package file queries run after
            // the lock is released.
            synchronized (mMutex) {
                cursor = mDatabase.query("downloads", new String[]{"packageId", "status", "quality", "dateLastModified", "dateAdded", "dateLastEvent", "fakeSize", "path", "owner", "userId", "mediaDef", "playbackItem"}, null, null, null, null, null);
            }

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    DownloadData downloadData = getDownloadDataFromCursor(cursor);
                    if (downloadData != null) {
                        if (result == null) {
                            result = new ArrayList<DownloadData>();
                        }

                        // One extra files query per download row, so N downloads cost N+1 queries.
                        List<FileData> fileDataList = getFileDataForPackage(downloadData.getPackageId());
                        if (fileDataList != null) {
                            for (FileData fileData : fileDataList) {
                                downloadData.addFileData(fileData);
                            }
                        }

                        result.add(downloadData);
                    }

                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Only the first matching row is read. The result is null when nothing matches, when the row
     * cannot be converted or when the query throws.
     */
    public DownloadData getDownloadDataForPackage(String packageId) {
        DownloadData result = null;
        Cursor cursor;

        try {
            synchronized (mMutex) {
                cursor = mDatabase.query("downloads", new String[]{"packageId", "status", "quality", "dateLastModified", "dateAdded", "dateLastEvent", "fakeSize", "path", "owner", "userId", "mediaDef", "playbackItem"}, "packageId=?", new String[]{packageId}, null, null, null);
            }

            if (cursor != null) {
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    result = getDownloadDataFromCursor(cursor);
                    if (result != null) {
                        List<FileData> fileDataList = getFileDataForPackage(packageId);
                        if (fileDataList != null) {
                            for (FileData fileData : fileDataList) {
                                result.addFileData(fileData);
                            }
                        }
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * False until openDatabase has succeeded once, and again after closeDatabase.
     */
    public boolean isDatabaseOpen() {
        synchronized (mMutex) {
            if (mDatabase != null) {
                return mDatabase.isOpen();
            }
            return false;
        }
    }

    /**
     * getWritableDatabase creates or upgrades the file through the helper when needed. If it
     * throws, the error is printed and mDatabase keeps its previous value, so isDatabaseOpen shows
     * whether opening worked.
     */
    public void openDatabase() {
        try {
            synchronized (mMutex) {
                mDatabase = mDownloadsDatabaseHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every ContentValues before taking the lock, then writes the files rows first and the
     * downloads row last. A null downloadData writes nothing. Each write stands alone, so an
     * exception part-way leaves the rows already written in place, and the exception is printed
     * and swallowed.
     */
    public void storeDownloadData(DownloadData downloadData) {
        ContentValues[] downloadsFilesDataContentValues = null;
        ContentValues downloadDataContentValues = null;

        if (downloadData != null) {
            List<FileData> fileDataList = downloadData.getFilesData();
            // A null or empty file list skips the files table. Files already stored for the
            // package are never deleted here, only updated or added.
            if (fileDataList != null && fileDataList.size() > 0) {
                downloadsFilesDataContentValues = new ContentValues[fileDataList.size()];
                for (int i = 0; i < fileDataList.size(); i++) {
                    downloadsFilesDataContentValues[i] = new ContentValues();
                    // Each file row takes the file's own packageId, not the download's, so it is
                    // stored and matched under that value.
                    downloadsFilesDataContentValues[i].put("packageId", fileDataList.get(i).getPackageId());
                    downloadsFilesDataContentValues[i].put("fileId", fileDataList.get(i).getFileId());
                    downloadsFilesDataContentValues[i].put("fileStatus", fileDataList.get(i).getFileStatus());
                    downloadsFilesDataContentValues[i].put("url", fileDataList.get(i).getUrl());
                    downloadsFilesDataContentValues[i].put("fileName", fileDataList.get(i).getFileName());
                    downloadsFilesDataContentValues[i].put("fullSize", fileDataList.get(i).getFullSize());
                    downloadsFilesDataContentValues[i].put("fileType", fileDataList.get(i).getFileType());
                }
            }

            downloadDataContentValues = new ContentValues();
            downloadDataContentValues.put("packageId", downloadData.getPackageId());
            downloadDataContentValues.put("status", downloadData.getStatus());
            downloadDataContentValues.put("quality", downloadData.getQuality());
            downloadDataContentValues.put("dateLastModified", downloadData.getDateLastModified());
            downloadDataContentValues.put("dateAdded", downloadData.getDateAdded());
            downloadDataContentValues.put("dateLastEvent", downloadData.getDateLastEvent());
            downloadDataContentValues.put("fakeSize", downloadData.getFakeSize());
            downloadDataContentValues.put("path", downloadData.getPath());
            downloadDataContentValues.put("owner", downloadData.getOwner());
            downloadDataContentValues.put("userId", downloadData.getUserId());
            downloadDataContentValues.put("mediaDef", downloadData.getMediaDefBinary());
            downloadDataContentValues.put("playbackItem", downloadData.getPlaybackItemBinary());
        }

        try {
            synchronized (mMutex) {
                if (downloadsFilesDataContentValues != null) {
                    for (int i = 0; i < downloadsFilesDataContentValues.length; i++) {
                        // For example, a file with packageId "a" and fileId 2 updates the existing
                        // ("a", 2) row if contains finds one, and otherwise inserts a new row.
                        if (contains(TYPE_FILE_DATA, downloadsFilesDataContentValues[i])) {
                            if (mDatabase.update("files", downloadsFilesDataContentValues[i], "packageId = ? AND fileId = ?", new String[]{downloadsFilesDataContentValues[i].getAsString("packageId"), downloadsFilesDataContentValues[i].getAsInteger("fileId").toString()}) != 1) {
                                getClass().getName();
                            }
                        } else {
                            if (mDatabase.insert("files", null, downloadsFilesDataContentValues[i]) == -1) {
                                getClass().getName();
                            }
                        }
                    }
                }

                if (downloadDataContentValues != null) {
                    // Keyed on packageId alone, so an existing download row has all its columns
                    // overwritten with the new values.
                    if (contains(TYPE_DOWNLOAD_DATA, downloadDataContentValues)) {
                        if (mDatabase.update("downloads", downloadDataContentValues, "packageId = ?", new String[]{downloadDataContentValues.getAsString("packageId")}) != 1) {
                            getClass().getName();
                        }
                    } else {
                        if (mDatabase.insert("downloads", null, downloadDataContentValues) == -1) {
                            getClass().getName();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
