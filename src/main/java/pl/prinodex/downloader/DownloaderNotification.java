/*
 * Contract for a download notification that is updated with progress and status values.
 */
package pl.prinodex.downloader;

import android.app.Notification;

public interface DownloaderNotification {

    int getNotificationId();

    Notification getNotification();

    void onProgressChanged(int progress);

    void onStatusChanged(int status);


}
