/*
 * Process-wide access point to the download store. It is created lazily with double-checked
 * locking on the class and returned by getInstance. Every public operation is passed straight to
 * one DownloadsDatabaseManager. Each getInstance call reopens the database if it is closed, so
 * close() followed by a later getInstance yields a usable instance.
 */
package pl.prinodex.downloader.Database;

import android.content.Context;

import java.util.List;

public class DownloadsDatabase {
    private DownloadsDatabaseManager mDownloadsDatabaseManager;
    private Context mContext;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DownloadsDatabase sDownloadsDatabase = null;

    /**
     * Only the context from the first call is kept; later calls' contexts are ignored.
     */
    public static DownloadsDatabase getInstance(Context context) {
        if (sDownloadsDatabase == null) {
            synchronized (DownloadsDatabase.class) {
                if (sDownloadsDatabase == null) {
                    sDownloadsDatabase = new DownloadsDatabase(context);
                }
            }
        }
        // Runs on every call, outside the lock, so an instance shut by close() is reopened before
        // it is returned.
        if (!sDownloadsDatabase.mDownloadsDatabaseManager.isDatabaseOpen()) {
            sDownloadsDatabase.mDownloadsDatabaseManager.openDatabase();
        }
        return sDownloadsDatabase;
    }

    private DownloadsDatabase(Context context) {
        mContext = context;
        mDownloadsDatabaseManager = new DownloadsDatabaseManager(context);
        mDownloadsDatabaseManager.openDatabase();
    }

    public void clear() {
        mDownloadsDatabaseManager.clearTables();
    }

    public void close() {
        mDownloadsDatabaseManager.closeDatabase();
    }

    public List<DownloadData> getAllDownloadData() {
        return mDownloadsDatabaseManager.getAllDownloadData();
    }

    public DownloadData getDownloadDataForPackage(String packageId) {
        return mDownloadsDatabaseManager.getDownloadDataForPackage(packageId);
    }

    public void storeDownloadData(DownloadData downloadData) {
        mDownloadsDatabaseManager.storeDownloadData(downloadData);
    }
}
