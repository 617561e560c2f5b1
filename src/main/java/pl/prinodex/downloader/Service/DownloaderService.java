/*
 * Runs package downloads inside an Android service. Each start command spawns a low-priority
 * worker thread, and for the start-downloads action that thread picks one package through the
 * callbacks object, measures every file with HEAD requests, then fetches the missing bytes with
 * ranged GET requests, appending them to disk and reporting progress and status. Shared state
 * lives in the callbacks (running package, worker count, saving) plus static fields for the user
 * agent and the start-staggering counter. mCurrentDownloader marks which thread owns the
 * foreground notification. exitCheck is polled between steps so that a removed, stopped, paused or
 * disconnected package ends the work early.
 */
package pl.prinodex.downloader.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import pl.prinodex.commonutils.Utils;
import pl.prinodex.downloader.DownloaderPackage;
import pl.prinodex.downloader.GenericDownloaderFile;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.MemoryWatchDog;

/**
 * Clients bind through LocalBinder and call setCallbacks; every download step reads state through
 * those callbacks, so they must be set before a start-downloads intent arrives, or the worker's
 * exception handler swallows the failure.
 */
public class DownloaderService extends Service {
    /**
     * Of the three actions, ServiceThread.run only does work for ACTION_START_DOWNLOADS; the other
     * two are matched but leave the thread with nothing to do.
     */
    public static final String ACTION_MAKE_SAVE = "pl.quadetec.ipla.ACTION_TO_MAKE_SAVE";
    public static final String ACTION_START_DOWNLOADS = "pl.quadetec.ipla.ACTION_START_DOWNLOADS";
    public static final String ACTION_KEEP_RUNNING_TO_MAKE_SAVE = "pl.quadetec.ipla.ACTION_KEEP_RUNNING_TO_MAKE_SAVE";
    /**
     * Used as both connect and read timeout in initHttpConn, and as the connect timeout only in
     * getUrlAfterRedirect.
     */
    private static final int SOCKET_TIMEOUT = 15 * 1000;
    private static final int HTTP_RESPONSE_CODE_OK = 200;
    private static final int HTTP_RESPONSE_CODE_PARTIAL_CONTENT = 206;
    /**
     * Only 302 and 307 are treated as redirects by getUrlAfterRedirect; any other code makes it
     * return the URL it was given.
     */
    private static final int HTTP_RESPONSE_CODE_REDIRECT = 302;
    private static final int HTTP_RESPONSE_CODE_TEMPORARY_REDIRECT = 307;
    /**
     * Per-file cap on request attempts in the download loop; reaching it flags the package so it
     * can end in STATUS_ERROR.
     */
    private static final int FINAL_URL_RETRY_COUNT = 5;
    /**
     * Number of HEAD attempts getContentSize makes before giving up with -2.
     */
    private static final int CONTENT_SIZE_RETRY_COUNT = 3;
    public String tag = getClass().getSimpleName();
    // Binder given to clients
    private final IBinder binder = new LocalBinder();
    /**
     * Set when onStartCommand promotes the service to the foreground and cleared when the
     * downloading thread calls stopForeground, so the next intent shows the notification again.
     */
    private boolean mIsNotificationShown = false;
    private DownloaderServiceCallbacks serviceCallbacks;
    /**
     * Holds the thread that last chose a package in downloadPackage; run compares it with
     * Thread.currentThread() to decide which worker may mark errors and drop foreground state.
     */
    private Object mCurrentDownloader = null;
    /**
     * Static and overwritten by every non-null start intent, so all threads send the most recently
     * delivered user agent; it stays null if the extra is absent.
     */
    private static String mUserAgent;
    /**
     * Counts threads inside the 300 ms window at the start of downloadPackage; a thread that
     * arrives while it is above zero waits an extra 500 ms, which staggers near-simultaneous
     * starts.
     */
    private static int mHasJustStartedCount = 0;
    public boolean showDebug = true;


    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same LocalBinder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        if (showDebug) {
            String debugMessage = "";
        }
    }

    @Override
    public void onDestroy() {
        if (showDebug) {
            String debugMessage = "";
        }
        Utils.trimMemoryIfNeeded();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        if (showDebug) {
            String debugMessage = "";
        }
        System.gc();

        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (showDebug) {
            String debugMessage = "";
        }


        // START_STICKY restarts can deliver a null intent, so foreground promotion and the user
        // agent update are skipped then, and the worker finds nothing to handle.
        if (intent != null) {
            if (!mIsNotificationShown) {
                Notification notification = intent.getParcelableExtra("Notification");
                // The notification id defaults to 0 when the extra is missing.
                int notificationId = intent.getIntExtra("NotificationID", 0);
                runAsForegroundService(notification, notificationId);
                mIsNotificationShown = true;
            }
        }

        // A new thread serves each start command; keeping startId lets stopSelf(startId) stop the
        // service only once the newest start has been handled.
        ServiceThread thread = new ServiceThread();
        thread.startId = startId;
        thread.intent = intent;
        thread.setPriority(Thread.MIN_PRIORITY);

        if (intent != null) {
            mUserAgent = intent.getStringExtra("UserAgent");
        }

        thread.start();
        return Service.START_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        // Every named trim level only requests a garbage collection; unknown levels just reach
        // super.
        switch (level) {
            case TRIM_MEMORY_BACKGROUND:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_BACKGROUND - level " + level;
                }
                System.gc();
                break;
            case TRIM_MEMORY_COMPLETE:
                if (showDebug) {
                    String debugMessage = "";
                }
                System.gc();
                break;
            case TRIM_MEMORY_MODERATE:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_MODERATE - level " + level;
                }
                System.gc();
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_RUNNING_CRITICAL - level " + level;
                }
                System.gc();
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_RUNNING_LOW - level " + level;
                }
                System.gc();
                break;
            case TRIM_MEMORY_RUNNING_MODERATE:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_RUNNING_MODERATE - level " + level;
                }
                System.gc();
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                if (showDebug) {
                    String debugMessage = "TRIM_MEMORY_UI_HIDDEN - level " + level;
                }
                System.gc();
                break;
            default:
                if (showDebug) {
                    String debugMessage = "TRIM - level " + level;
                }
                break;
        }

        super.onTrimMemory(level);
    }


    private DownloaderServiceCallbacks getServiceCallbacks() {
        return serviceCallbacks;
    }

    public void setCallbacks(DownloaderServiceCallbacks callbacks) {
        serviceCallbacks = callbacks;
    }

    /**
     * For each package in STATUS_FINISHED, xorAll is applied to all its files, then everything is
     * saved once; a null callbacks object or any failure is silently ignored.
     */
    private void xorFinished() {
        try {
            if (serviceCallbacks.isDownloadingDirReady()) {
                ConcurrentHashMap<String, DownloaderPackage> packages = serviceCallbacks.getPackages();
                if (packages != null) {
                    for (String packageId : packages.keySet()) {
                        DownloaderPackage dp = packages.get(packageId);
                        if (dp.getStatus() == DownloaderPackage.STATUS_FINISHED) {
                            dp.xorAll();
                        }
                    }
                    serviceCallbacks.saveAllDownloads();
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * Binder handed to clients; gives them direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public DownloaderService getService() {
            return DownloaderService.this;
        }
    }


    /**
     * startId and intent are assigned by onStartCommand before start() and are read only from run.
     */
    public final class ServiceThread extends Thread {
        public int startId;
        public Intent intent;

        private ServiceThread() {
        }


        @Override
        public void run() {
            // Register this worker thread
            if (getServiceCallbacks() != null) {
                // Paired with decrementCount below, so getThreadCount reflects how many workers
                // are still inside run.
                getServiceCallbacks().incrementCount();
            }
            try {
                if (intent == null || intent.getAction() == null) {
                    // nothing to handle
                } else if (intent.getAction().equals(ACTION_START_DOWNLOADS)) {
                    DownloaderService.this.downloadPackage();

                } else if (intent.getAction().equals(ACTION_KEEP_RUNNING_TO_MAKE_SAVE)) {
                    // nothing is done for this action
                } else if (intent.getAction().equals(ACTION_MAKE_SAVE)) {
                    // nothing is done for this action
                }
            } catch (Exception ex) {
                if (showDebug) {
                }
                // Only the thread that owns the current download marks the running package as
                // failed and frees the slot, so an exception in any other worker cannot disturb a
                // download in progress.
                try {
                    if (Thread.currentThread() == mCurrentDownloader && getServiceCallbacks() != null) {
                        DownloaderPackage running = getServiceCallbacks().getCurrentlyRunningPackage();
                        if (running != null && running.getStatus() == DownloaderPackage.STATUS_RUNING) {
                            running.setStatus(DownloaderPackage.STATUS_ERROR);
                            notifyAboutStateChanged(running, false);
                            getServiceCallbacks().setRunningPackage(null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // Unregister this worker thread and stop the service when possible
            if (getServiceCallbacks() != null) {
                getServiceCallbacks().decrementCount();
            }
            // stopForeground(false) removes foreground state but leaves the notification visible;
            // other workers skip this so they do not demote a service that is still downloading.
            if (Thread.currentThread() == mCurrentDownloader) {
                DownloaderService.this.stopForeground(false);
                mIsNotificationShown = false;
            }
            DownloaderService.this.stopSelf(startId);


            try {
                // The pause gives workers started at about the same time a chance to register
                // before the thread count is checked.
                Thread.sleep(800);
            } catch (InterruptedException ignored) {
            }
            // The process is killed only when the app is inactive, no worker remains, and at least
            // one of app state, download directory or network is not ready.
            if (getServiceCallbacks() != null
                    && !getServiceCallbacks().isApplicationActive()
                    && getServiceCallbacks().getThreadCount() == 0) {
                if (!getServiceCallbacks().isApplicationInProperState()
                        || !getServiceCallbacks().isDownloadingDirReady()
                        || !getServiceCallbacks().isNetworkConnectionReady()) {
                    if (showDebug) {
                        String debugMessage = "System EXIT(0)" + getServiceCallbacks().getThreadCount();
                    }
                    System.exit(0);
                }
            }
        }
    }


    /**
     * Phase one sums the full and current sizes of all files in the chosen package, phase two
     * downloads each unfinished file with retries, and the last step sets the package status,
     * frees the running slot and asks the callbacks to start the next download.
     */
    private void downloadPackage() {
        if (mHasJustStartedCount > 0) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
        synchronized (DownloaderService.class) {
            mHasJustStartedCount++;
        }
        try {
            Thread.sleep(300);
        } catch (Exception e) {
        }
        synchronized (DownloaderService.class) {
            mHasJustStartedCount--;
        }

        // Only one package runs at a time: a package already in STATUS_RUNING makes this call a
        // no-op.
        DownloaderPackage runningPack = getServiceCallbacks().getCurrentlyRunningPackage();
        if (runningPack != null
                && runningPack.getStatus() == DownloaderPackage.STATUS_RUNING) {
            return;
        }
        // A package left in the running slot but no longer running (for example paused) is resumed
        // in preference to the first ready package.
        DownloaderPackage pack = serviceCallbacks.getFirstReadyPackageToDownload();
        if (runningPack != null) {
            pack = runningPack;
        }


        if (pack == null) {
            return;
        }
        mCurrentDownloader = Thread.currentThread();

        long currentSize = 0;
        long fullSize = 0;


        // A package with no files is marked as failed without notifying listeners or touching the
        // running slot.
        if (pack.getFiles().size() == 0) {
            pack.setStatus(DownloaderPackage.STATUS_ERROR);
            return;
        } else {
            // The earlier running check was made outside the lock; repeating it under the class
            // lock keeps two threads from both claiming the slot.
            synchronized (DownloaderService.class) {
                if (getServiceCallbacks().getCurrentlyRunningPackage() != null
                        && getServiceCallbacks().getCurrentlyRunningPackage().getStatus() == DownloaderPackage.STATUS_RUNING) {
                    return;

                }
                pack.setStatus(DownloaderPackage.STATUS_RUNING);
                getServiceCallbacks().setRunningPackage(pack);
            }
            if (showDebug) {
                String debugMessage = "Rozpoczynam pobieranie paczki: " + pack.getId();
            }
            Vector<GenericDownloaderFile> files = pack.getFiles();

            //zapytaj o tokeny
            if (pack.getWidevineDataFetcher() != null) {
                // Licence data is requested before any file is measured or fetched.
                pack.getWidevineDataFetcher().getLicense(true);
            }

            //Przejdz sie po plikach i dowiedz sie czy uda sie ich obecnie wielkos
            for (int i = 0; i < files.size(); i++) {
                if (exitCheck(pack)) {
                    return;
                }

                GenericDownloaderFile file = files.elementAt(i);
                if (file.getStatus() == DownloaderPackage.STATUS_FINISHED) {
                    try {
                        file.loadSize(pack.getPackageDir());
                        fullSize += file.getFullSize();
                        currentSize += file.getFullSize();
                        if (showDebug) {
                            String debugMessage = "Fragment paczki jest już ściągnięty : "
                                    + file.getFile()
                                    + " a jego wielkość = "
                                    + file.getFullSize();
                        }
                    } catch (Exception ignored) {
                    }
                    continue;
                }

                // A file without a URL fails the whole package: it is saved, the slot is released
                // if this package holds it, and the next download is started.
                if (file.getUrl() == null) {
                    if (showDebug) {
                        String debugMessage = "Jeden z plików paczki nie ma URL'A!!! "
                                + file.getFile();
                    }
                    pack.setStatus(DownloaderPackage.STATUS_ERROR);
                    getServiceCallbacks().saveAllDownloads();
                    if (getServiceCallbacks().getCurrentlyRunningPackage() != null &&
                            getServiceCallbacks().getCurrentlyRunningPackage() == pack) {
                        getServiceCallbacks().setRunningPackage(null);
                    }
                    getServiceCallbacks().startDownloads();
                    return;
                }


                if (showDebug) {
                    String debugMessage = "Pobieram wielkość dla pliku: " + file.getFile();
                }
                long contentSize = getContentSize(file.getUrl());

                if (showDebug) {
                    String debugMessage = "Wielkość dla pliku wynosi =  " + contentSize;
                }
                // getContentSize returns -1 or -2 on failure, and either one aborts the package
                // the same way as a missing URL.
                if (contentSize < 0) {
                    pack.setStatus(DownloaderPackage.STATUS_ERROR);
                    getServiceCallbacks().saveAllDownloads();
                    getServiceCallbacks().setRunningPackage(null);
                    getServiceCallbacks().startDownloads();
                    return;
                }

                file.setFullSize(contentSize);

                fullSize = fullSize + contentSize;
                // A file left in STATUS_ERROR is deleted and set to STATUS_WAITING, so loadSize below reports it
                // from empty.
                if (file.getStatus() == DownloaderPackage.STATUS_ERROR) {
                    file.removeFile(pack.getPackageDir());
                    file.setStatus(DownloaderPackage.STATUS_WAITING);

                }

                // loadSize reads the bytes already saved on disk, which become this file's current
                // size and the starting offset of its Range request.
                file.loadSize(pack.getPackageDir());
                currentSize += file.getCurrentSize();

            }

            // Example: one finished file of 100 bytes plus one 200-byte file with 50 bytes on disk
            // gives fullSize 300 and currentSize 150.
            pack.setFullSize(fullSize);
            pack.setCurrentSize(currentSize);
            if (showDebug) {
                String debugMessage = "Paczka o id " + pack.getId() + " całkowita wielkość: " + fullSize + " obecna wielkość: " + currentSize;
            }

            if (exitCheck(pack)) {
                return;
            }

            //Ustawiamy prawidłowy status
            pack.setStatus(DownloaderPackage.STATUS_RUNING);
            // The status is set and announced again after measuring, so listeners receive the
            // measured totals together with the running state.
            notifyAboutStateChanged(pack, false);
            if (exitCheck(pack)) {
                return;
            }


            // Phase two: files are handled in order and failuresCount is reset for each file.
            int failuresCount = 0;
            boolean isAnyFileFailed = false;
            for (int i = 0; i < files.size(); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                if (exitCheck(pack)) {
                    return;
                }


                GenericDownloaderFile fileAexor = files.elementAt(i);

                if (showDebug) {
                    String debugMessage = "file " + fileAexor.getFile()
                            + " getStatus "
                            + fileAexor.getStatus();
                }

                // A file whose saved bytes already equal its full size counts as finished;
                // finished files are xored once if they are not yet xored, saved, and then
                // skipped.
                if (fileAexor.getCurrentSize() == fileAexor.getFullSize()) {
                    fileAexor.setStatus(DownloaderPackage.STATUS_FINISHED);
                }

                if (fileAexor.getStatus() == DownloaderPackage.STATUS_FINISHED) {
                    if (!fileAexor.isXored(pack.getPackageDir())) {
                        fileAexor.XorOrUnxorFile(pack.getPackageDir());
                        getServiceCallbacks().saveAllDownloads();
                    }
                    continue;
                }


                boolean isFileDownloadingFinished = false;
                failuresCount = 0;
                StaticPart:
                while (!isFileDownloadingFinished && failuresCount < FINAL_URL_RETRY_COUNT) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    if (exitCheck(pack)) {
                        return;
                    }


                    // Re-reading the on-disk size before each attempt makes the Range offset match
                    // what was actually written by earlier passes.
                    fileAexor.loadSize(pack.getPackageDir());

                    HttpURLConnection conn;
                    InputStream in = null;
                    long fileSize;


                    // A response other than 200/206, a 412 or an exception each count toward
                    // FINAL_URL_RETRY_COUNT here.
                    try {
                        // One redirect hop is resolved with a HEAD request here; any further
                        // redirects are left to setInstanceFollowRedirects in initHttpConn.
                        String finalUrl = getUrlAfterRedirect(fileAexor.getUrl());
                        conn = (HttpURLConnection) new URL(finalUrl).openConnection();

                        if (exitCheck(pack)) {
                            return;
                        }

                        initHttpConn(conn, (int) fileAexor.getCurrentSize(), pack.getDateLastModified());

                        if (exitCheck(pack)) {
                            return;
                        }

                        Map<String, List<String>> rp = conn.getRequestProperties();

                        if (showDebug) {
                            String debugMessage = rp.toString();
                        }
                        conn.connect();

                        int responseCode = conn.getResponseCode();
                        String after = conn.getURL().toString();
                        // fileSize is the full length of the resource, not the length of this
                        // ranged reply; when resuming, the read loop normally ends through the
                        // currentSize equals fullSize check instead.
                        fileSize = getContentSize(after);

                        // On 412 the file restarts from zero: the package date is refreshed, this
                        // file's bytes are taken off the package progress, the saved file is
                        // emptied and the attempt counts as a failure.
                        if (responseCode == HttpURLConnection.HTTP_PRECON_FAILED) {// Precondition Failed

                            if (showDebug) {
                                String debugMessage = "Status: PRECONDITION ERROR";
                            }
                            pack.setDateLastModified(System.currentTimeMillis());
                            pack.setCurrentSize(pack.getCurrentSize() - fileAexor.getCurrentSize());
                            fileAexor.makeSavedFileEmpty(pack.getPackageDir());
                            if (exitCheck(pack)) {
                                return;
                            }
                            failuresCount++;
                            continue;
                        }

                        // 200 and 206 are both accepted; any other code counts as a failed attempt
                        // and a new request is made.
                        if (responseCode == HTTP_RESPONSE_CODE_OK || responseCode == HTTP_RESPONSE_CODE_PARTIAL_CONTENT) {
                            fileAexor.setStatus(DownloaderPackage.STATUS_RUNING);

                        } else {
                            if (showDebug) {
                                String debugMessage = "";
                            }
                            failuresCount++;
                            continue;
                        }

                    } catch (Exception e) {
                        if (showDebug) {
                            String debugMessage = "";
                        }
                        failuresCount++;
                        continue;
                    }

                    // Reads go through a 100 KB buffer.
                    byte buff[] = new byte[102400];
                    long len1;


                    try {
                        in = conn.getInputStream();
                        len1 = 0;
                        int size = 0;
                        while (len1 < fileSize) {

                            // Below API 21 each read is preceded by a 15 ms sleep, which throttles
                            // the loop.
                            if (Build.VERSION.SDK_INT < 21) {
                                try {
                                    Thread.sleep(15);
                                } catch (InterruptedException e) {
                                }
                            }

                            // exitCheck is only run every 250 reads
                            if (size < 250 || !exitCheck(pack)) {
                                if (size > 250) {
                                    size = 0;
                                }
                                if (size <= 250) {
                                    size++;
                                }
                            } else {
                                if (showDebug) {
                                    String debugMessage = "exitCheck1";
                                }
                                return;
                            }

                            int len = in.read(buff);

                            // A zero-length read counts as a failure but keeps reading from the
                            // same stream rather than making a new request.
                            if (len == 0) {
                                if (showDebug) {
                                    String debugMessage = "err - size 0 ";
                                }
                                Thread.sleep(1);
                                failuresCount++;
                                fileAexor.closeOutputStream();
                                continue;
                            }

                            // End of stream before the file is complete counts as a failure and
                            // restarts the outer loop with a new request from the saved offset.
                            if (len < 0) {
                                if (showDebug) {
                                    String debugMessage = "err ------------------------------------------------------------- ";
                                }
                                failuresCount++;
                                fileAexor.closeOutputStream();
                                continue StaticPart;
                            }


                            len1 += len;
                            try {
                                // The free-space check runs before the bytes are written; failing
                                // it stops the whole package with STATUS_ERROR_NO_SPACE_LEFT and
                                // moves on to the next download.
                                MemoryWatchDog.getSingleton().checkFreeSpace(len, true);
                            } catch (IOException e) {
                                // Not enough free space: stop this package and move on
                                if (showDebug) {
                                    String debugMessage = "";
                                }
                                fileAexor.closeOutputStream();
                                pack.setStatus(DownloaderPackage.STATUS_ERROR_NO_SPACE_LEFT);
                                notifyAboutStateChanged(pack, false);
                                getServiceCallbacks().saveAllDownloads();
                                getServiceCallbacks().setRunningPackage(null);
                                getServiceCallbacks().startDownloads();
                                return;
                            }


                            // A failed write counts as a failure and retries with a new request
                            // from the saved offset.
                            if (!fileAexor.addToFile(buff, len, pack.getPackageDir())) {
                                if (showDebug) {
                                    String debugMessage = "Nie można dodać do pliku "
                                            + fileAexor.getFile();
                                }
                                failuresCount++;
                                fileAexor.closeOutputStream();
                                continue StaticPart;
                            }

                            // Package progress grows by each chunk, so listeners see a
                            // package-wide percentage rather than a per-file one.
                            pack.setCurrentSize(pack.getCurrentSize() + len);
                            notifyAboutProgressUpdated(pack);


                            // Completion is detected by size equality; the file is closed, xored
                            // once, saved, and the retry loop is left.
                            if (fileAexor.getCurrentSize() == fileAexor.getFullSize()) {
                                fileAexor.closeOutputStream();
                                fileAexor.setStatus(DownloaderPackage.STATUS_FINISHED);
                                isFileDownloadingFinished = true;
                                if (showDebug) {
                                    String debugMessage = "";
                                }
                                if (!fileAexor.isXored(pack.getPackageDir())) {
                                    fileAexor.XorOrUnxorFile(pack.getPackageDir());
                                }

                                getServiceCallbacks().saveAllDownloads();

                                in.close();
                                break StaticPart;
                            }

                            // An overrun wipes the file and clears its full size, then ends its
                            // retries without finishing it, so the package cannot reach its full
                            // size in this run and the file is measured again in a later one.
                            if (fileAexor.getCurrentSize() > fileAexor.getFullSize()) {
                                if (showDebug) {
                                    String debugMessage = "Fuck what is going on with the server ! Or some thread has finished your job raising the full size.";
                                }
                                fileAexor.closeOutputStream();
                                failuresCount++;
                                fileAexor.setStatus(DownloaderPackage.STATUS_WAITING);
                                fileAexor.makeSavedFileEmpty(pack.getPackageDir());
                                fileAexor.removeFile(pack.getPackageDir());
                                fileAexor.setFullSize(0);
                                isFileDownloadingFinished = true;
                                notifyAboutStateChanged(pack, false);
                                in.close();
                                break StaticPart;
                            }


                        }


                    } catch (Exception e) {
                        if (showDebug) {
                            String debugMessage = "";
                        }

                    } finally {
                        // Runs on every exit from the read phase, including the early returns, so
                        // the output file, input stream and connection are always released.
                        fileAexor.closeOutputStream();
                        DiskUtils.closeQuietly(in);
                        conn.disconnect();
                    }
                }
                // Hitting the cap does not stop the package; the loop moves on to the next file
                // and only the final status is affected.
                if (failuresCount >= FINAL_URL_RETRY_COUNT) {
                    isAnyFileFailed = true;
                }

            }
            if (showDebug) {
                String debugMessage = "Aktualna wielkość paczki: "
                        + pack.getCurrentSize()
                        + " całkowita wielkość paczki: "
                        + fullSize;
            }
            // The package is finished when its summed progress equals the measured total, for
            // example 300 of 300 bytes.
            if (pack.getCurrentSize() == fullSize) {
                //Status end - pack downloaded
                pack.setStatus(DownloaderPackage.STATUS_FINISHED);
                notifyAboutStateChanged(pack, false);
                getServiceCallbacks().saveAllDownloads();
                getServiceCallbacks().setRunningPackage(null);
                getServiceCallbacks().startDownloads();
                return;
            } else {
                // Otherwise the package becomes STATUS_ERROR only when some file used up its
                // retries and it was not stopped; in every other case its status is left unchanged
                // and the next download is requested.
                if (isAnyFileFailed && pack.getStatus() != DownloaderPackage.STATUS_STOPPED) {
                    pack.setStatus(DownloaderPackage.STATUS_ERROR);
                }
                notifyAboutStateChanged(pack, false);

                getServiceCallbacks().saveAllDownloads();
                getServiceCallbacks().setRunningPackage(null);
                getServiceCallbacks().startDownloads();
                return;
            }
        }

    }


    /**
     * Returns true when the download should stop, checking in order: removed, stopped, running
     * slot cleared, download directory not ready, network not ready, app state not proper. Each
     * later check pauses the package; the stopped and pause cases free the slot if this package
     * holds it, and only the removed and directory cases skip saving.
     */
    private boolean exitCheck(DownloaderPackage downloaderPackage) {
        if (downloaderPackage.getStatus() == DownloaderPackage.STATUS_REMOVE) {
            if (showDebug) {
                String debugMessage = "";
            }
            notifyAboutStateChanged(downloaderPackage, true);
            return true;
        }

        if (downloaderPackage.getStatus() == DownloaderPackage.STATUS_STOPPED) {
            if (showDebug) {
                String debugMessage = "";
            }
            if (getServiceCallbacks().getCurrentlyRunningPackage() == downloaderPackage) {
                getServiceCallbacks().setRunningPackage(null);
            }
            getServiceCallbacks().saveAllDownloads();
            notifyAboutStateChanged(downloaderPackage, true);
            return true;
        }


        // A running slot emptied by another party while this thread was working means the download
        // must stop.
        if (getServiceCallbacks().getCurrentlyRunningPackage() == null) {
            if (showDebug) {
                String debugMessage = "";
            }
            getServiceCallbacks().saveAllDownloads();
            notifyAboutStateChanged(downloaderPackage, true);
            return true;
        }


        if (!getServiceCallbacks().isDownloadingDirReady()) {
            if (showDebug) {
                String debugMessage = "";
            }
            // The directory case reports the pause through onDownloadPausedBecauseOfLackOfSDCard
            // and does not save.
            downloaderPackage.setStatus(DownloaderPackage.STATUS_PAUSED);
            if (getServiceCallbacks().getCurrentlyRunningPackage() == downloaderPackage) {
                getServiceCallbacks().setRunningPackage(null);
            }
            getServiceCallbacks().onDownloadPausedBecauseOfLackOfSDCard();
            notifyAboutStateChanged(downloaderPackage, true);
            return true;
        }
        if (!getServiceCallbacks().isNetworkConnectionReady()) {
            if (showDebug) {
                String debugMessage = "";
            }
            downloaderPackage.setStatus(DownloaderPackage.STATUS_PAUSED);
            if (getServiceCallbacks().getCurrentlyRunningPackage() == downloaderPackage) {
                getServiceCallbacks().setRunningPackage(null);
            }
            getServiceCallbacks().saveAllDownloads();
            notifyAboutStateChanged(downloaderPackage, true);
            return true;
        }
        if (!getServiceCallbacks().isApplicationInProperState()) {
            if (showDebug) {
                String debugMessage = "";
            }
            downloaderPackage.setStatus(DownloaderPackage.STATUS_PAUSED);
            notifyAboutStateChanged(downloaderPackage, true);
            if (getServiceCallbacks().getCurrentlyRunningPackage() == downloaderPackage) {
                getServiceCallbacks().setRunningPackage(null);
            }
            getServiceCallbacks().saveAllDownloads();
            // After pausing for an improper app state, the check waits 500 ms before telling the
            // caller to stop.
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            return true;
        }
        return false;
    }


    /**
     * Sends a HEAD request up to three times and returns the first Content-Length above zero. It
     * returns -2 when every attempt throws, lacks the header or reports 0, and -1 when building
     * the client fails. Example: three replies of Content-Length 0 give -2. Only the http scheme
     * on port 80 is registered on this client, with a 10 s connect timeout and an 11 s socket
     * timeout.
     */
    public static long getContentSize(String url) {
        try {
            HttpParams params = new BasicHttpParams();
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 80));
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params,
                    schemeRegistry);
            DefaultHttpClient client = new DefaultHttpClient(ccm, new BasicHttpParams());
            HttpHead head = new HttpHead(url);
            HttpParams httpParameters = client.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 10 * 1000);
            HttpConnectionParams.setSoTimeout(httpParameters, 11 * 1000);
            httpParameters.setParameter("http.useragent", mUserAgent);
            client.setParams(httpParameters);

            for (int i = 0; i < CONTENT_SIZE_RETRY_COUNT; i++) {
                try {
                    HttpResponse response = client.execute(head);
                    String contentLength = response.getFirstHeader("Content-Length").getValue();
                    long size = Long.parseLong(contentLength);
                    if (size > 0) {
                        // The connection manager is shut down on both the success and the
                        // exhausted-retries paths.
                        ccm.shutdown();
                        return size;
                    }
                } catch (Exception ignored) {
                }
            }
            // all attempts failed
            ccm.shutdown();
            return -2;
        } catch (Exception ignored) { }

        return -1;

    }

    /**
     * Makes one HEAD request and returns the Location header for 302 or 307, otherwise the input
     * URL, so at most one hop is followed here.
     */
    private String getUrlAfterRedirect(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(SOCKET_TIMEOUT);
        conn.setRequestMethod("HEAD");
        conn.connect();
        if (conn.getResponseCode() == HTTP_RESPONSE_CODE_REDIRECT || conn.getResponseCode() == HTTP_RESPONSE_CODE_TEMPORARY_REDIRECT) {
            String newUrl = conn.getHeaderField("Location");
            conn.disconnect();
            return newUrl;
        } else {
            conn.disconnect();
            return url;
        }
    }

    /**
     * Prepares a GET with 15 s timeouts; dateLastModified is accepted but not read here.
     */
    private void initHttpConn(HttpURLConnection conn, int currentSize, long dateLastModified) throws ProtocolException {
        conn.setConnectTimeout(SOCKET_TIMEOUT);
        conn.setReadTimeout(SOCKET_TIMEOUT);
        conn.setRequestMethod("GET");
        conn.setDoOutput(false);
        conn.setDoInput(true);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("http.useragent", mUserAgent);

        // Example: 5000 saved bytes send Range bytes=5000-, asking for everything from offset 5000
        // on; with 0 saved bytes no Range is sent and the full body is requested.
        if (currentSize > 0) {
            // resume from the bytes already saved
            conn.setRequestProperty("Range", "bytes=" + currentSize + "-");
        }
    }

    /**
     * Blocks the calling thread, checking every 30 s, until the download directory is ready.
     */
    private void keepRunningToMakeSave() {
        while (!getServiceCallbacks().isDownloadingDirReady()) {
            try {
                Thread.sleep(30000);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * When the directory is ready this saves all downloads, waits 10 s, then restarts downloading;
     * otherwise it does nothing.
     */
    private void makeSave() {

        if (getServiceCallbacks().isDownloadingDirReady()) {
            getServiceCallbacks().saveAllDownloads();
            try {
                Thread.sleep(10000);
            } catch (InterruptedException ignored) {
            }
            getServiceCallbacks().startDownloads();
        }
    }

    private void notifyAboutProgressUpdated(DownloaderPackage downloaderPackage) {
        try {
            // Progress is truncated to an int, for example 150 of 300 bytes gives 50; with a full
            // size of 0, a current size of 0 gives NaN, which casts to 0.
            int progress = (int) ((double) downloaderPackage.getCurrentSize() / downloaderPackage.getFullSize() * 100.0);
            if (progress > -1) {
                try {
                    getServiceCallbacks().onPackageProgressChanged(downloaderPackage, progress);
                } catch (Exception e) {
                }

                // The callback and the package's own notification are updated separately, so a
                // failing callback does not block the notification update.
                if (downloaderPackage.getDownloaderNotification() != null) {
                    downloaderPackage.getDownloaderNotification().onProgressChanged(progress);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unless forced, STATUS_ERROR becomes STATUS_ERROR_NO_SPACE_LEFT when the disk reports 0 free bytes. Listener exceptions
     * are swallowed so the download loop continues.
     */
    private void notifyAboutStateChanged(DownloaderPackage downloaderPackage, boolean forceEdit) {
        if (downloaderPackage.getStatus() == DownloaderPackage.STATUS_ERROR) {
            if (!forceEdit && DiskUtils.getFreeDiskSpaceInBytes() == 0) {
                downloaderPackage.setStatus(DownloaderPackage.STATUS_ERROR_NO_SPACE_LEFT);
            }
        }


        try {
            int status = downloaderPackage.getStatus();
        } catch (Exception e) {
            if (showDebug) {
                String debugMessage = "";
            }
        }

        try {
            // Listener failures are caught so the download loop keeps going.
            getServiceCallbacks().onPackageStatusChanged(downloaderPackage);
        } catch (Exception e) {
            if (showDebug) {
                String debugMessage = "";
            }
        }
    }

    /**
     * Posts the notification and then promotes the service with the same id; if no notification
     * manager is returned, neither step happens.
     */
    private void runAsForegroundService(Notification notification, int notificationId) {
        NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (mgr != null) {
            mgr.notify(notificationId, notification);
            startForeground(notificationId, notification);
        }
    }

}
