/*
 * Tracks offline movie downloads as a map of packages keyed by movie ID, a queue of IDs still to
 * fetch, and a main file on disk from which both are loaded and to which they are saved. initDM
 * picks a storage directory and, on a background thread, merges the saved packages into the map,
 * fills the queue and sets the loaded flag; until then the list and selection methods return null
 * and saving calls initDM instead. Adding or starting a movie calls startDownloads, which binds
 * and starts DownloaderService. The service then calls back through DownloaderServiceCallbacks to
 * pick packages, report status and progress, and save. Add, delete, status and progress events are
 * passed on to registered listeners.
 */
package pl.prinodex.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.downloader.Service.DownloaderServiceCallbacks;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.DownloaderSharedPrefs;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.gmapi.utils.UserSessionData;

/**
 * Shared state is guarded in more than one way: the map and the queue by synchronized blocks on
 * those objects, the running package and the thread counter by this instance's monitor, and the
 * loaded state by an AtomicBoolean.
 */
public class CPDownloadManager {

    private final String tag;
    private final boolean showDebug;

    /**
     * createPackage builds each package's file name from this prefix and the movie ID, so movie
     * "123" gets ".movie123".
     */
    public static final String DOWNLOAD_MOVIES_PREFFIX = ".movie";
    public static final String DOWNLOAD_DASH_MANIFEST = ".manifest.mpd";

    /**
     * Holds one package per movie ID, so adding a movie again replaces its earlier package. The
     * loader thread in initDM reassigns this field to a merged map, so callers of getPackages keep
     * whichever map was current when they called it.
     */
    private ConcurrentHashMap<String,DownloaderPackage> mPackages;
    /**
     * Movie IDs in the order they were queued. createPackage and the loader skip IDs already
     * present, so an ID normally appears once. getFirstReadyPackageToDownload skips IDs that no
     * longer have a map entry.
     */
    private Vector<String> mDownloadQueue;
    /**
     * Reads and writes the saved package list; it is built with a reference back to this manager.
     */
    private DownloaderMainDownloadsFile mMainFile;

    /**
     * Set to true only by the loader thread after it merges the saved packages, and set back to
     * false when the directory is not ready or the file read returns null.
     */
    private AtomicBoolean mDatabaseLoaded;

    private Context mAppContext;
    private Set<CPDownloadListener> mListeners;

    /**
     * Incremented and decremented by the loader and, through the service callbacks, by the
     * service; getThreadCount reads it without taking the lock.
     */
    public int dmThreadCount;

    private DownloaderSharedPrefs mSettings;

    /**
     * Cached File for mDownloadDirectory. saveDownloadDirectory sets it to null so that
     * isDownloadingDirReady builds it again for the new path.
     */
    private File movDir;

    /**
     * Decoded download path. It is cached after the first read, so preference changes made
     * elsewhere are not seen until saveDownloadDirectory runs.
     */
    private String mDownloadDirectory;
    /**
     * Directory in use before the last change of download directory. The loader tries to delete
     * its main file and the directory itself; the field is not reset afterwards, so later loads
     * try again.
     */
    private String mPrevDownloadDirectory;

    /**
     * Index 0 is always the primary external storage root, followed by any mount points found in
     * /proc/mounts. checkExternalCard and isMovieStillOnSDCard treat index 0's path as the prefix
     * of the download path, and the SD-card helpers treat the last entry as the card.
     */
    private List<File> mBaseDirs;

    /**
     * Counts failed bindService attempts in startDownloads; it is reset to 0 after five failures
     * or after one success.
     */
    private int mStartServiceRetryCount;

    /**
     * Only stored and returned by this class; nothing here reads it for its own decisions.
     */
    private int mBaseDirIndexSelected;

    /**
     * Non-null while a loader thread exists. initDM will not start a second loader while it is
     * set, and getAllDownloads polls it to decide whether to keep waiting.
     */
    private Thread mInitDmThread;

    private AppDedicatedInfoFetcher mAppDedicatedInfoFetcher;
    private UserSessionData mUserSessionData;

    //Do obslugi wykonywania plikow do pobierania
    private String mUserAgent;
    /**
     * The package the service is working on. The synchronized getter and setter guard it, but
     * stopMovie and removeMovieFromDownload read and clear the field directly.
     */
    private DownloaderPackage mCurrentlyRunningPackage;
    /**
     * Written by setAppActive and read by isApplicationInProperState; setting it to false also
     * clears mAppMinimaized.
     */
    private boolean mAppActive;
    private boolean mAppMinimaized; //true it app mode is NOT supposed to be on front to the user

    /**
     * Set in onServiceConnected. bound becomes false on disconnect or in stopService, and
     * stopService unbinds only while it is true.
     */
    private DownloaderService downloaderService;
    private boolean bound = false;

    /**
     * The other constructor sets mUserSessionData to null as its last step, so this assignment
     * must run after the delegated call.
     */
    public CPDownloadManager(Context context, String userAgent, AppDedicatedInfoFetcher appDedicatedInfoFetcher, UserSessionData userSessionData) {
        this(context, userAgent, appDedicatedInfoFetcher);
        mUserSessionData = userSessionData;
    }

    /**
     * Loads nothing and starts no thread. Lists stay unavailable until initDM runs, either
     * directly or through saveAllDownloads or saveDownloadDirectory. mListeners stays null until
     * the first setListener call.
     */
    public CPDownloadManager(Context context, String userAgent, AppDedicatedInfoFetcher appDedicatedInfoFetcher) {
        showDebug = true;
        tag = getClass().getCanonicalName();
        mPackages = new ConcurrentHashMap<String,DownloaderPackage>();
        mDownloadQueue = new Vector<String>();
        mDatabaseLoaded = new AtomicBoolean(false);
        dmThreadCount = 0;
        mStartServiceRetryCount = 0;
        mBaseDirIndexSelected = 0;

        mUserAgent = userAgent;
        mAppContext = context;
        mAppDedicatedInfoFetcher = appDedicatedInfoFetcher;

        mMainFile = new DownloaderMainDownloadsFile(this);

        mUserSessionData = null;
    }

    /**
     * Always reports the network as ready; the service reads this through its callbacks.
     */
    public boolean isNetworkConnectionReady() {
        return true;
    }

    /**
     * Creates the synchronized set on the first registration. A listener equal to one already in
     * the set is not added a second time.
     */
    public void setListener(CPDownloadListener listener) {

        if (mListeners == null) {
            mListeners =  Collections.synchronizedSet(new HashSet<CPDownloadListener>());
        }

        synchronized (mListeners) {
            if (!mListeners.contains(listener))
                mListeners.add(listener);
        }
    }

    /**
     * Finds the listener by reference identity instead of equals, so only the exact instance that
     * was registered is removed. Does nothing if no listener was ever registered.
     */
    public void removeListener(CPDownloadListener listener) {

        if (mListeners == null)
            return;

        synchronized (mListeners) {
            CPDownloadListener listenerInSet = null;
            for (CPDownloadListener element : mListeners) {
                if (element == listener)
                    listenerInSet = element;
            }

            if (listenerInSet != null)
                mListeners.remove(listenerInSet);
        }
    }

    /**
     * Each callback method iterates over a fresh copy of the listener set, so a listener that
     * registers or unregisters during the notification does not disturb the loop. Null entries are
     * skipped. This one runs from onPackageRemoved after the package has left the map.
     */
    private void callbackPackageDeleted(final DownloaderPackage downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackagePackageDeleted(downloaderPackage);
            }
        }
    }

    /**
     * Called from onPackageAdded before the free-space check, so listeners see the package as
     * added even if it is moved to the no-space status right afterwards.
     */
    private void callbackPackageAdded(final DownloaderPackage downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackagePackageAdded(downloaderPackage);
            }
        }
    }

    /**
     * Called from onPackageStatusChanged only when the new status is STATUS_RUNING, after the
     * general status callback, so listeners get both events.
     */
    private void callbackStartDownloading(final DownloaderPackage downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackageStartDownloading(downloaderPackage);
            }
        }
    }

    /**
     * The parameter is typed Object, but onPackageStatusChanged passes the package whose status
     * became STATUS_ERROR_NO_SPACE_LEFT.
     */
    private void callbackNoDiskSpace(final Object downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderNoDiskSpace(downloaderPackage);
            }
        }
    }

    private void callbackCanNotStart(final String message, final Object downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackageCanNotStart(message, downloaderPackage);
            }
        }
    }

    /**
     * Called first in onPackageStatusChanged, and called directly by stopMovie for a package that
     * is not the running one.
     */
    private void callbackStatusChanged(final DownloaderPackage downloaderPackage) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackageStateChanged(downloaderPackage);
            }
        }
    }

    /**
     * Passes the service's progress value on unchanged; no bounds are applied here.
     */
    private void callbackProgressUpdated(final DownloaderPackage downloaderPackage,
                                         final int currentProgress) {

        if (mListeners == null)
            return;

        Set<CPDownloadListener> copy = Collections.synchronizedSet(new HashSet<CPDownloadListener>(mListeners));
        synchronized (copy) {
            Iterator<CPDownloadListener> iter = copy.iterator();
            while (iter.hasNext()) {
                CPDownloadListener listener = iter.next();
                if (listener != null)
                    listener.onDownloaderPackageProgressUpdated(downloaderPackage, currentProgress);
            }
        }
    }
    /**
     * Listeners are told about the new package before the disk check. The check may set the
     * package to no-space and fire the status callbacks straight away.
     */
    private void onPackageAdded(final DownloaderPackage downloaderPackage) {

        callbackPackageAdded(downloaderPackage);
        debug("package added to download " + downloaderPackage.getId());
        checkIfEnoughFreeSpaceForPackage(downloaderPackage);
    }

    /**
     * Runs after the package has left the map and the main file has been saved.
     */
    private void onPackageRemoved(final DownloaderPackage downloaderPackage) {

        callbackPackageDeleted(downloaderPackage);
        debug("package removed from download " + downloaderPackage.getId() + " quality " + downloaderPackage.getSavedQuality() );
    }

    /**
     * Only a negative result from DiskUtils for the download directory counts as lack of space;
     * for example 0 free bytes still returns true. The package's own size plays no part. On
     * failure the last-action time is refreshed before the status change is reported.
     */
    private boolean checkIfEnoughFreeSpaceForPackage(final DownloaderPackage downloaderPackage) {

        long freeDiskSpace = getFreeDiskSpace(getSaveDownloadDirectory());
        if (freeDiskSpace < 0) {
            downloaderPackage.setDateLastActionEvent(System.currentTimeMillis());
            // status 7: no disk space, listeners are notified by onPackageStatusChanged
            downloaderPackage.setStatus(DownloaderPackage.STATUS_ERROR_NO_SPACE_LEFT);
            onPackageStatusChanged(downloaderPackage);
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * The package passed in may be a different object from the one in the map. Its status is
     * copied onto the map entry only when the saved quality strings match, so a report about a
     * quality that has since been replaced does not overwrite the new package's status.
     * Precondition: the ID must still be in mPackages, because the lookup result is dereferenced
     * without a null check.
     */
    public void onPackageStatusChanged(final DownloaderPackage downloaderPackage) {

        callbackStatusChanged(downloaderPackage);

        if (mPackages.get(downloaderPackage.getId()).getSavedQuality().equals(downloaderPackage.getSavedQuality())) {
            mPackages.get(downloaderPackage.getId()).setStatus(downloaderPackage.getStatus());
        }

        if (downloaderPackage.getStatus() == DownloaderPackage.STATUS_RUNING) {
            callbackStartDownloading(downloaderPackage);
        }
        else if (downloaderPackage.getStatus() == DownloaderPackage.STATUS_ERROR_NO_SPACE_LEFT) {
            callbackNoDiskSpace(downloaderPackage);
        }

        debug("package status changed " + downloaderPackage.getId() + " quality " + downloaderPackage.getSavedQuality() + " status " + downloaderPackage.getStatus());
    }

    /**
     * Starts the service in the foreground with the keep-running action and the user agent, but
     * without notification extras, so the service stays alive while the card is missing.
     */
    public void onDownloadPausedBecauseOfLackOfSDCard() {

        Intent downloaderServiceIntent = new Intent(mAppContext, DownloaderService.class);
        downloaderServiceIntent.putExtra(KEY_USER_AGENT, mUserAgent);
        downloaderServiceIntent.setAction(ACTION_KEEP_RUNNING_TO_MAKE_SAVE);
        startServiceInForeground(downloaderServiceIntent);
    }

    public void onPackageProgressChanged(final DownloaderPackage downloaderPackage, final int currentProgress) {
        callbackProgressUpdated(downloaderPackage, currentProgress);
    }

    /**
     * Replaces any existing package for the movie, sets up a waiting package, creates its files,
     * then adds it to the map and queue. It saves when the directory is ready and notifies
     * listeners last. When a WidevineDataFetcher is given, quality must be a WidevineQuality, or
     * the cast throws ClassCastException.
     */
    private void createPackage(final String movieID, Quality quality, final String movieTitle,
                               final PlaybackItem playbackItem, byte[] mediaDefBinary,
                               final ArrayList<DownloadedSubtitle> subtitles, WidevineDataFetcher widevineDataFetcher, final String thumbnailUrl) {

        // Clearing the old entry first deletes its files and queue entry, so a second download of
        // the same movie in another quality starts clean.
        removeMovieFromDownload(movieID);

        DownloaderPackage downloaderPackage;
        downloaderPackage = new DownloaderPackage(this, mAppDedicatedInfoFetcher.getUserLogin(), mAppDedicatedInfoFetcher.getUserId(), movieID);

        if (widevineDataFetcher != null) {
            widevineDataFetcher.setSelectedQuality((WidevineQuality)quality);
        }

        // isQualityDownloaded and onPackageStatusChanged compare this string later.
        downloaderPackage.setSavedQuality(quality.getQualityString());

        downloaderPackage.setCurrentSize(0);
        downloaderPackage.setFullSize(0);
        downloaderPackage.setStatus(DownloaderPackage.STATUS_WAITING);
        // One timestamp fills the added, modified and last-action dates, so the new package sorts
        // after older ones by date added and, while waiting, loses ties in selection to packages
        // whose last action came earlier.
        downloaderPackage.setDateLastModified(System.currentTimeMillis());
        downloaderPackage.setDateAdded(downloaderPackage.getDateLastModified());
        downloaderPackage.setDateLastActionEvent(downloaderPackage.getDateLastModified());
        downloaderPackage.setFileName(DOWNLOAD_MOVIES_PREFFIX + movieID);
        downloaderPackage.setPlaybackItem(playbackItem);
        downloaderPackage.setMediaDefBinary(mediaDefBinary);
        downloaderPackage.setSubtitles(subtitles);
        downloaderPackage.setThumbnailUrl(thumbnailUrl);

        // Files are created before the package is put into the map, so the service never sees a
        // listed package without them.
        downloaderPackage.createFilesForDownload(movieTitle, widevineDataFetcher);

        synchronized (mPackages) {
            mPackages.put(movieID, downloaderPackage);
            debug("new package created " + movieID + " quality " + quality );
        }

        synchronized (mDownloadQueue) {
            if (!mDownloadQueue.contains(movieID)) {
                mDownloadQueue.add(movieID);
            }
        }

        // When the database has not finished loading, saveAllDownloads starts initDM instead of
        // writing, and the loader then merges this new package with the saved ones.
        if (isDownloadingDirReady()) {
            saveAllDownloads();
        }

        onPackageAdded(downloaderPackage);
    }

    /**
     * Synchronized so that the increments from the loader and the service threads are not lost.
     */
    public synchronized void incrementCount(){
        dmThreadCount++;
    }

    public synchronized void decrementCount(){
        dmThreadCount--;
    }

    public int getThreadCount(){
        return dmThreadCount;
    }

    public DownloaderMainDownloadsFile getMainFile(){
        return mMainFile;
    }

    /**
     * Builds and loads the preferences on the first call only; later calls ignore the context
     * argument and return the cached object.
     */
    public DownloaderSharedPrefs getSettings(Context context){
        if(mSettings == null){
            mSettings = new DownloaderSharedPrefs(context);
            mSettings.loadData();
        }
        return mSettings;
    }

    /**
     * saveDownloadDirectory stores the path with Uri.encode, and this method decodes it; for
     * example a stored "/a%20b/" becomes "/a b/". When nothing is stored, the app's internal files
     * directory is used.
     */
    public String getSaveDownloadDirectory(){

        if(mDownloadDirectory == null){
            SharedPreferences prefs = mAppContext.getSharedPreferences(DownloaderSharedPrefs.SP_DOWNLOAD_DIR_FILE_NAME, Context.MODE_PRIVATE);

            mDownloadDirectory = prefs.getString(DownloaderSharedPrefs.SP_DOWNLOAD_DIR, mAppContext.getFilesDir().getAbsolutePath());
            mDownloadDirectory = Uri.decode(mDownloadDirectory);
        }

        debug("getSaveDownloadDirectory " + mDownloadDirectory);

        return mDownloadDirectory;
    }

    /**
     * Ignores null or empty names. The old directory is read first, which may load it from
     * preferences. The encoded path is then written with apply on API 9 and later (an asynchronous
     * write) or commit before that. Finally the decoded path is cached and movDir is cleared. A
     * changed path is remembered as the previous directory and runs initDM again. initDM calls
     * back into this method with the same path, and the equality check then stops the recursion.
     */
    public void saveDownloadDirectory(String dirName) {

        final String savingDirName = dirName;

        final String oldDirectory = getSaveDownloadDirectory();

        debug("saveDownloadDirectory " + savingDirName);

        if (dirName != null && dirName.length() > 0){
            SharedPreferences.Editor editor = mAppContext.getSharedPreferences(DownloaderSharedPrefs.SP_DOWNLOAD_DIR_FILE_NAME, Context.MODE_PRIVATE).edit();
            dirName = Uri.encode(dirName);
            editor.putString(DownloaderSharedPrefs.SP_DOWNLOAD_DIR, dirName);
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            }
            else {
                editor.commit();
            }
            movDir = null;
            mDownloadDirectory = savingDirName;
            if ((oldDirectory != null) && !savingDirName.equals(oldDirectory)) {
                mPrevDownloadDirectory = oldDirectory;
            }

            if ((oldDirectory == null) || !savingDirName.equals(oldDirectory)) {
                initDM();
            }
        }
    }

    public Context getContext(){
        return mAppContext;
    }

    public ArrayList<DownloaderPackage> getAllDownloads(){
        // Blocks the calling thread, polling every 500 ms, while the loader thread is running.
        // Returns null when loading ends without success or the wait is interrupted.
        while(!mDatabaseLoaded.get()){
            Thread loader = mInitDmThread;
            if(loader == null || !loader.isAlive()){
                break;
            }
            try{
                Thread.sleep(500);
            }catch(InterruptedException e){
                Thread.currentThread().interrupt();
                break;
            }
        }
        if(!mDatabaseLoaded.get()){
            return null;
        }

        // The list leaves out packages being removed and is sorted by date added, oldest first. If
        // no loader was ever started, the wait loop exits at once and the method returns null.
        ArrayList<DownloaderPackage> items = new ArrayList<DownloaderPackage>();
        Set<String> keys = mPackages.keySet();
        for(String key : keys){
            DownloaderPackage p = mPackages.get(key);
            if(p.getStatus() != DownloaderPackage.STATUS_REMOVE){
                items.add(p);
            }
        }

        Collections.sort(items, new DownloaderPackageComparator());
        return items;
    }

    /**
     * Unlike getAllDownloads, this does not wait for the loader; it returns null at once while
     * loading is still in progress.
     */
    public ArrayList<DownloaderPackage> getFinishedDownloads(){

        if(!mDatabaseLoaded.get()){
            return null;
        }
        ArrayList<DownloaderPackage> items = new ArrayList<DownloaderPackage>();

        Set<String> keys = mPackages.keySet();
        for(String key : keys){
            DownloaderPackage p = mPackages.get(key);
            if(p.getStatus() == DownloaderPackage.STATUS_FINISHED){
                items.add(p);
            }
        }

        // The null-tolerant comparator keeps the sort from throwing when a package has no date
        // added.
        Collections.sort(items, new DownloaderPackageCacheObjectComparator());
        return items;
    }

    /**
     * Covers every status except finished and removing, so stopped, paused, error and no-space
     * packages are included.
     */
    public ArrayList<DownloaderPackage> getNotFinishedDownloads(){

        if(!mDatabaseLoaded.get()){
            return null;
        }
        ArrayList<DownloaderPackage> items = new ArrayList<DownloaderPackage>();

        Set<String> keys = mPackages.keySet();
        for(String key : keys){
            DownloaderPackage p = mPackages.get(key);
            if(p.getStatus() != DownloaderPackage.STATUS_FINISHED && p.getStatus() != DownloaderPackage.STATUS_REMOVE){
                items.add(p);
            }
        }

        Collections.sort(items, new DownloaderPackageCacheObjectComparator());
        return items;
    }

    /**
     * Walks the list backwards and ignores errors for each item, so one failed removal does not
     * stop the rest. getAllDownloads may block here while the loader is running.
     */
    public void removeAllFinished(){
        ArrayList<DownloaderPackage> items = getAllDownloads();
        if(items == null){
            return;
        }
        for(int i = items.size() - 1; i >= 0 ; i--){
            try{

                DownloaderPackage p = items.get(i);
                if(p.getStatus() == DownloaderPackage.STATUS_FINISHED || p.getStatus() == DownloaderPackage.STATUS_REMOVE){
                    removeMovieFromDownload(p.getId());
                }
            }catch(Throwable e){

            }
        }
    }

    /**
     * Only packages in the caller's list that report isWidevine are removed; each goes through the
     * full single-movie removal, including a save.
     */
    public void removeAllWidevineMoviesFromDownload(final ArrayList<DownloaderPackage> packages) {

        for(DownloaderPackage p : packages){
            if(p.isWidevine()){
                removeMovieFromDownload(p.getId());
            }
        }
    }

    /**
     * Under the map lock it marks the package, clears the running slot if it holds the same ID,
     * deletes files when the directory is ready, drops the ID from the queue and removes the map
     * entry. The lock order is map, then queue, the same order setAppActive uses. Saving and the
     * listener callback run after the lock is released. Unknown IDs do nothing. An exception
     * inside the locked steps means nothing is saved or announced.
     */
    public void removeMovieFromDownload(String movieID) {

        DownloaderPackage downloaderPackage;
        boolean removed;
        synchronized (mPackages) {
            downloaderPackage = mPackages.get(movieID);
            if (downloaderPackage != null) {
                try {
                    debug("removeMovieFromDownload setting status for " + downloaderPackage.getId() + " quality " + downloaderPackage.getSavedQuality());
                    // Setting the status first makes list methods that filter STATUS_REMOVE skip
                    // the package even before it leaves the map.
                    downloaderPackage.setStatus(DownloaderPackage.STATUS_REMOVE);

                    DownloaderPackage currentlyRunningDownloaderPackage = this.mCurrentlyRunningPackage;
                    if ((currentlyRunningDownloaderPackage != null) && currentlyRunningDownloaderPackage.getId().equals(downloaderPackage.getId())) {
                        this.mCurrentlyRunningPackage = null;
                    }

                    if (isDownloadingDirReady()) {
                        try {
                            // Errors while deleting files are ignored so that the package still
                            // leaves the queue and the map.
                            downloaderPackage.removePackage();
                        } catch (Throwable e) {

                        }
                    }

                    synchronized (mDownloadQueue) {
                        // IDs are added to the queue only when absent, so removing the first match
                        // is enough.
                        for (int i = 0; i < mDownloadQueue.size(); i++) {
                            if (mDownloadQueue.elementAt(i).equals(movieID)) {
                                mDownloadQueue.remove(i);
                                break;
                            }
                        }
                    }

                    mPackages.remove(downloaderPackage.getId());
                    removed = true;
                } catch (Exception e) {
                    removed = false;
                }
            }
            else {
                removed = false;
            }
        }

        if (removed) {
            try {
                // Passes false, unlike the no-argument saveAllDownloads, which passes true.
                saveAllDownloads(false);
                onPackageRemoved(downloaderPackage);
            } catch (Exception e) {

            }
        }
    }

    public void removeMoviesFromDownload(final ArrayList<DownloaderPackage> packages) {

        for(DownloaderPackage p : packages){
            removeMovieFromDownload(p.getId());
        }
    }

    /**
     * Returns null when the directory is not ready, the database is not loaded or nothing is
     * eligible. Otherwise priority goes running, then paused, then waiting, then error. Among
     * waiting packages the earliest last-action time wins; for paused and error, the first in
     * queue order wins. Other statuses are never returned. Example: queue [A waiting t=5, B
     * paused, C waiting t=3] returns B; without B it returns C, because 3 < 5.
     */
    public DownloaderPackage getFirstReadyPackageToDownload() {

        DownloaderPackage firstReadyPackageToDownload;
        DownloaderPackage runningPackageReadyToDownload;
        DownloaderPackage newPackageReadyToDownload;
        DownloaderPackage packageWaitingForDownload;
        DownloaderPackage fallbackPackageToDownload;
        DownloaderPackage packageToDownload;
        String tempId;
        synchronized (mDownloadQueue) {
            if(!isDownloadingDirReady() || !mDatabaseLoaded.get()){
                return null;
            }

            firstReadyPackageToDownload  = null;
            runningPackageReadyToDownload  = null;
            newPackageReadyToDownload  = null;
            packageWaitingForDownload = null;
            fallbackPackageToDownload = null;

            for (int i = 0; i < mDownloadQueue.size(); i++) {
                tempId = mDownloadQueue.elementAt(i);
                packageToDownload = mPackages.get(tempId);

                if (packageToDownload == null) {
                    continue;
                }
                // The strict less-than means a tie keeps the package that is earlier in the queue.
                if (packageToDownload.getStatus() == DownloaderPackage.STATUS_WAITING) {
                    if (packageWaitingForDownload == null){
                        packageWaitingForDownload = packageToDownload;
                    }
                    else if (packageToDownload.getDateLastActionEvent() < packageWaitingForDownload.getDateLastActionEvent()) {
                        packageWaitingForDownload = packageToDownload;
                    }
                }
                else if (packageToDownload.getStatus() == DownloaderPackage.STATUS_ERROR && fallbackPackageToDownload == null) {
                    fallbackPackageToDownload = packageToDownload;
                }
                else if (packageToDownload.getStatus() == DownloaderPackage.STATUS_PAUSED && newPackageReadyToDownload == null) {
                    newPackageReadyToDownload = packageToDownload;
                }
                else if (packageToDownload.getStatus() == DownloaderPackage.STATUS_RUNING) {
                    // only the package with the earliest action stays running, the others go back to waiting
                    if (runningPackageReadyToDownload == null) {
                        runningPackageReadyToDownload = packageToDownload;
                    }
                    else if (packageToDownload.getDateLastActionEvent() < runningPackageReadyToDownload.getDateLastActionEvent()){
                        // Demoting here changes package state as a side effect of a query, and
                        // startDownloads relies on this call even when a package is already in the
                        // running slot.
                        runningPackageReadyToDownload.setStatus(DownloaderPackage.STATUS_WAITING);
                        runningPackageReadyToDownload = packageToDownload;
                    }
                    else {
                        packageToDownload.setStatus(DownloaderPackage.STATUS_WAITING);
                    }
                }
            }

            // Only one candidate is chosen, following the priority order, even when several
            // categories have entries.
            if (runningPackageReadyToDownload != null) {
                firstReadyPackageToDownload  = runningPackageReadyToDownload;
            }
            else if (newPackageReadyToDownload != null){
                firstReadyPackageToDownload  = newPackageReadyToDownload;
            }
            else if (packageWaitingForDownload != null){
                firstReadyPackageToDownload  = packageWaitingForDownload;
            }
            else if (fallbackPackageToDownload != null){
                firstReadyPackageToDownload  = fallbackPackageToDownload;
            }

        }

        return firstReadyPackageToDownload;
    }

    /**
     * Returns the live map, not a copy, and the service changes the same objects through its
     * callbacks.
     */
    public ConcurrentHashMap<String,DownloaderPackage> getPackages(){
        return mPackages;
    }

    /**
     * Same as the full overload without a Widevine fetcher, so no quality is passed to any
     * fetcher.
     */
    public void addMediaToDownload(String movieID, Quality quality,
                                                 String movieTitle, PlaybackItem playbackItem, byte[] mediaDefBinary,
                                                 ArrayList<DownloadedSubtitle> subtitles, String thumbnailUrl) {

        addMediaToDownload(movieID, quality, movieTitle, playbackItem, mediaDefBinary, subtitles, null, thumbnailUrl);
    }

    public void addMediaToDownload(String movieID, Quality quality,
                                                 String movieTitle, PlaybackItem playbackItem, byte[] mediaDefBinary,
                                                 ArrayList<DownloadedSubtitle> subtitles, WidevineDataFetcher widevineDataFetcher, String thumbnailUrl) {

        // createPackage runs on the calling thread, including the file creation and the save; only
        // the service start happens in the background.
        createPackage(movieID, quality, movieTitle, playbackItem, mediaDefBinary, subtitles, widevineDataFetcher, thumbnailUrl);

        startDownloads();
    }

    public void stopMovie(String movieID){

        // For the running package, the status becomes STATUS_STOPPED and the running slot is cleared
        // without a listener call here. Any other known package gets STATUS_STOPPED and listeners are notified.
        // Unknown IDs are ignored.
        DownloaderPackage currentlyRunningDownloaderPackage = this.mCurrentlyRunningPackage;

        if((currentlyRunningDownloaderPackage != null) && currentlyRunningDownloaderPackage.getId().equals(movieID)){
            this.mCurrentlyRunningPackage.setDateLastActionEvent(System.currentTimeMillis());
            this.mCurrentlyRunningPackage.setStatus(DownloaderPackage.STATUS_STOPPED);
            this.mCurrentlyRunningPackage = null;
        }
        else {
            DownloaderPackage p = mPackages.get(movieID);
            if(p != null){
                p.setDateLastActionEvent(System.currentTimeMillis());
                p.setStatus(DownloaderPackage.STATUS_STOPPED);
                callbackStatusChanged(p);
            }
        }
    }

    /**
     * The refreshed last-action time makes this package the latest among waiting ones, so it is
     * chosen after packages whose last action came earlier. If the running slot is empty, it
     * claims the slot while still WAITING, and startDownloads then uses it for the service intent.
     * If the space check sets no-space, no start is attempted.
     */
    public void startMovie(String movieID){
        DownloaderPackage p = mPackages.get(movieID);
        if(p != null){
            p.setDateLastActionEvent(System.currentTimeMillis());
            p.setStatus(DownloaderPackage.STATUS_WAITING);
            if(getCurrentlyRunningPackage() == null){
                this.setRunningPackage(p);
            }
            onPackageStatusChanged(p);

            if (checkIfEnoughFreeSpaceForPackage(p)) {
                startDownloads();
            }
        }
    }

    /**
     * getAllDownloads may block while the loader thread is running. Packages that are finished or
     * being removed keep their status.
     */
    public void stopAll(){
        ArrayList<DownloaderPackage> items = getAllDownloads();
        if(items == null)
            return;

        for (DownloaderPackage downloaderPackage : items) {

            if( downloaderPackage.getStatus() != DownloaderPackage.STATUS_FINISHED && downloaderPackage.getStatus() != DownloaderPackage.STATUS_REMOVE) {
                stopMovie(downloaderPackage.getId());
            }
        }
    }

    /**
     * Packages are started in date-added order, so the oldest receives the earliest new
     * last-action time and is the one that claims an empty running slot. Each startMovie may spawn
     * its own startDownloads thread.
     */
    public void startAll(){

        ArrayList<DownloaderPackage> items = getAllDownloads();
        if(items == null)
            return;

        for(DownloaderPackage p : items){

            if( p.getStatus() != DownloaderPackage.STATUS_FINISHED && p.getStatus() != DownloaderPackage.STATUS_REMOVE ){
                startMovie(p.getId());
            }
        }
    }

    /**
     * Cases: active and not minimized gives true; active and minimized gives the
     * mAllowDownloadIfAppIsMinimalized setting; inactive gives false. Both branches load the
     * settings as a side effect.
     */
    public boolean isApplicationInProperState(){

        boolean active = mAppActive;
        if(active && !mAppMinimaized){
            return true;
        }
        if(active){
            getSettings(mAppContext);

            if (mSettings.mAllowDownloadIfAppIsMinimalized){
                return true;
            }
        }else{
            getSettings(mAppContext);
        }
        return false;
    }

    /**
     * createPackage stamps the login and user ID into each new package; getDownloaderNotification
     * is looked up per movie ID.
     */
    public static interface AppDedicatedInfoFetcher {
        String getUserLogin();
        long getUserId();
        String getUser();
        String getUserPass();
        String getUserAgent();
        String getMachineId();
        DownloaderNotification getDownloaderNotification(String movieId);
    }

    /**
     * Sorts by date added, oldest first. Unlike the next comparator, it does not guard against a
     * null date.
     */
    public class DownloaderPackageComparator implements Comparator<DownloaderPackage>{

        @Override
        public int compare(DownloaderPackage a, DownloaderPackage b) {
            return a.getDateAdded().compareTo(b.getDateAdded());
        }
    }

    /**
     * Treats nulls, non-package objects and missing dates as equal to anything. Collections.sort
     * is stable, so such items keep their relative order.
     */
    public class DownloaderPackageCacheObjectComparator implements Comparator<Object>{

        @Override
        public int compare(Object lhs, Object rhs) {

            if(lhs == null || rhs == null){
                return 0;
            }

            if(!(lhs instanceof DownloaderPackage) || !(rhs instanceof DownloaderPackage) ){
                return 0;
            }

            DownloaderPackage a = (DownloaderPackage)lhs;
            DownloaderPackage b = (DownloaderPackage)rhs;

            if(a.getDateAdded() == null || b.getDateAdded() == null){
                return 0;
            }
            return a.getDateAdded().compareTo(b.getDateAdded());
        }
    }


    /**
     * Removes the callbacks before unbinding so the service stops calling into this manager; it
     * does nothing when not bound.
     */
    public void stopService() {

        if (bound) {
            downloaderService.setCallbacks(null); // unregister
            mAppContext.unbindService(serviceConnection);
            bound = false;
        }
    }

    /**
     * From API 26 a background start must use startForegroundService, and Android then requires
     * the service to call startForeground soon after.
     */
    private void startServiceInForeground(final Intent serviceIntent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAppContext.startForegroundService(serviceIntent);
        }
        else {
            mAppContext.startService(serviceIntent);
        }
    }

    /**
     * Extra keys and actions for the DownloaderService intent, used by startDownloads and
     * onDownloadPausedBecauseOfLackOfSDCard.
     */
    private static final String KEY_USER_AGENT = "UserAgent";
    private static final String KEY_DOWNLOADER_NOTIFICATION = "Notification";
    private static final String KEY_DOWNLOADER_NOTIFICATION_ID = "NotificationID";
    private static final String ACTION_START_DOWNLOADS = "pl.quadetec.ipla.ACTION_START_DOWNLOADS";
    private static final String ACTION_KEEP_RUNNING_TO_MAKE_SAVE = "pl.quadetec.ipla.ACTION_KEEP_RUNNING_TO_MAKE_SAVE";

    /**
     * Each call works on a new thread. It returns early when a package already in the running slot
     * has STATUS_RUNING. Otherwise it uses the slot's package, or the first ready one, to build
     * the notification extras. It binds and then starts the service. A failed bind retries through
     * a new thread, five attempts in total, after which the counter resets without any callback.
     */
    public void startDownloads() {

        new Thread(new Runnable() {

            @Override
            public void run() {

                final DownloaderPackage packageToDownload = CPDownloadManager.this.getCurrentlyRunningPackage();
                if ((packageToDownload != null) && (packageToDownload.getStatus() == DownloaderPackage.STATUS_RUNING) ) {
                    return;
                }

                // This call runs even when the running slot is occupied, so duplicate running
                // packages are still demoted to waiting.
                final DownloaderPackage firstReadyPackageToDownload = CPDownloadManager.this.getFirstReadyPackageToDownload();
                final DownloaderPackage tempPackageToDownload = (packageToDownload == null) ? firstReadyPackageToDownload : packageToDownload;

                if (tempPackageToDownload == null) {
                    return;
                }

                final Intent downloaderServiceIntent = new Intent(mAppContext, DownloaderService.class);
                downloaderServiceIntent.setAction(ACTION_START_DOWNLOADS);
                downloaderServiceIntent.putExtra(KEY_USER_AGENT, mUserAgent);
                // The chosen package must return a notification object, because both extras read
                // from it without a null check.
                downloaderServiceIntent.putExtra(KEY_DOWNLOADER_NOTIFICATION, tempPackageToDownload.getDownloaderNotification().getNotification());
                downloaderServiceIntent.putExtra(KEY_DOWNLOADER_NOTIFICATION_ID, tempPackageToDownload.getDownloaderNotification().getNotificationId());

                // BIND_AUTO_CREATE creates the service for the binding. The later start call then
                // makes it a started service that keeps running after unbinding.
                if (!mAppContext.bindService(downloaderServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {

                    mStartServiceRetryCount++;
                    if  (mStartServiceRetryCount != 5) {
                        CPDownloadManager.this.startDownloads();
                    }
                    else {
                        mStartServiceRetryCount = 0;
                    }
                }
                else {
                    startServiceInForeground(downloaderServiceIntent);
                    mStartServiceRetryCount = 0;
                }
            }
        }).start();
    }

    /**
     * The connection stores the service, marks it bound and installs callbacks that pass each
     * service request straight to this manager. On disconnect only bound is cleared and the
     * service reference stays.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The cast to LocalBinder works only for a service running in the same process as this
            // manager.
            DownloaderService.LocalBinder binder = (DownloaderService.LocalBinder) service;
            downloaderService = binder.getService();
            bound = true;

            // set our callbacks
            downloaderService.setCallbacks(new DownloaderServiceCallbacks() {

                @Override
                public boolean isNetworkConnectionReady() {
                    return CPDownloadManager.this.isNetworkConnectionReady();
                }

                @Override
                public boolean isApplicationActive() {
                    return CPDownloadManager.this.isApplicationActive();
                }

                @Override
                public boolean isApplicationInProperState() {
                    return CPDownloadManager.this.isApplicationInProperState();
                }

                @Override
                public boolean isDownloadingDirReady() {
                    return CPDownloadManager.this.isDownloadingDirReady();
                }

                @Override
                public DownloaderPackage getCurrentlyRunningPackage() {
                    return CPDownloadManager.this.getCurrentlyRunningPackage();
                }

                @Override
                public DownloaderPackage getFirstReadyPackageToDownload() {
                    return CPDownloadManager.this.getFirstReadyPackageToDownload();
                }

                @Override
                public ConcurrentHashMap<String, DownloaderPackage> getPackages() {
                    return CPDownloadManager.this.getPackages();
                }

                @Override
                public int getThreadCount() {
                    return CPDownloadManager.this.getThreadCount();
                }

                @Override
                public void incrementCount() {
                    CPDownloadManager.this.incrementCount();
                }

                @Override
                public void decrementCount() {
                    CPDownloadManager.this.decrementCount();
                }

                @Override
                public void saveAllDownloads() {
                    CPDownloadManager.this.saveAllDownloads();
                }

                @Override
                public void onPackageStatusChanged(DownloaderPackage downloaderPackage) {
                    CPDownloadManager.this.onPackageStatusChanged(downloaderPackage);
                }

                @Override
                public void onPackageProgressChanged(DownloaderPackage downloaderPackage, int currentProgress) {
                    CPDownloadManager.this.onPackageProgressChanged(downloaderPackage, currentProgress);
                }

                @Override
                public void onDownloadPausedBecauseOfLackOfSDCard() {
                    CPDownloadManager.this.onDownloadPausedBecauseOfLackOfSDCard();
                }

                @Override
                public void setRunningPackage(DownloaderPackage downloaderPackage) {
                    CPDownloadManager.this.setRunningPackage(downloaderPackage);
                }

                @Override
                public void startDownloads() {
                    CPDownloadManager.this.startDownloads();
                }
            });
        }

        public void onServiceDisconnected(ComponentName arg0) {
            bound = false;
        }
    };

    /**
     * Synchronized, so directory setup never runs twice at once. It rebuilds the base directories
     * and resets the download directory to the default. It starts a loader thread only when none
     * exists. Exceptions during the directory setup are swallowed, and the loader part still runs.
     */
    public synchronized void initDM() {

        mBaseDirs = new ArrayList<File>();
        try {
            String baseExternalStorageDir = "";
            String state = Environment.getExternalStorageState();
            File directory = Environment.getExternalStorageDirectory();
            // Added even when external storage is not mounted, so index 0 always exists after this
            // point.
            mBaseDirs.add(directory);

            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // getExternalFilesDir can return null, for example while storage is unavailable,
                // so internal storage is used instead.
                File externalFilesDir = mAppContext.getExternalFilesDir(null);
                if (externalFilesDir == null)
                    baseExternalStorageDir = mAppContext.getFilesDir().getAbsolutePath();
                else
                    baseExternalStorageDir = externalFilesDir.getAbsolutePath();
            } else {
                baseExternalStorageDir = mAppContext.getFilesDir().getAbsolutePath();
            }

            List<String> mExternalSDCardPaths = getExternalSDCardPaths();
            if (mExternalSDCardPaths != null) {

                for (String externalSDCardPath : mExternalSDCardPaths) {
                    File directory2 = new File (externalSDCardPath);
                    mBaseDirs.add(directory2);
                }
            }

            // The trailing slash is part of the saved path, so checkExternalCard's appended "test"
            // lands inside the directory.
            String dirName = baseExternalStorageDir + "/";
            // Calls back into initDM when the path changed. initDM is reentrant on the same
            // thread, and the nested call finds the path unchanged.
            saveDownloadDirectory(dirName);
        }
        catch (Exception e) {

        }

        // A call made while loading is in progress only refreshes the directories.
        if(mInitDmThread != null)
            return;

        mInitDmThread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (mPackages == null) {
                        mPackages = new ConcurrentHashMap<String,DownloaderPackage>();
                    }

                    // When the directory is not ready, nothing is read and the flag stays false.
                    if (isDownloadingDirReady()) {

                        long fetchTimeStart = System.currentTimeMillis();
                        ConcurrentHashMap<String, DownloaderPackage> readPackages = mMainFile.loadDownloadFiles();
                        incrementCount();
                        if(readPackages != null){
                            boolean useAvailability = true;
                            // If nothing was added in memory before loading, the loaded map is
                            // used directly and the merge loop below only copies its entries onto
                            // themselves.
                            if ((mPackages == null) || (mPackages.size() <= 0)) {
                                useAvailability = false;
                                mPackages = readPackages;
                            }

                            Set<String> keySet = readPackages.keySet();

                            Set<String> keySet2 = mPackages.keySet();
                            // For each package already in memory, the saved availability is copied
                            // onto it and the in-memory object replaces the saved one. A movie
                            // added while loading thus keeps its new package but takes the saved
                            // availability status.
                            for(String movieID : keySet2){

                                if (readPackages.get(movieID) != null) {
                                    if (mPackages.get(movieID) != null) {
                                        mPackages.get(movieID).setAvailabilityStatus(readPackages.get(movieID).getAvailabilityStatus());
                                    }
                                }
                                readPackages.put(movieID, mPackages.get(movieID));
                            }

                            // File.delete removes a directory only when it is empty, so the old
                            // directory survives while it still holds movie files.
                            if (mPrevDownloadDirectory != null) {
                                if (!mPrevDownloadDirectory.equals(mDownloadDirectory)) {
                                    File prevDirectory = new File(mPrevDownloadDirectory);

                                    debug("Katalog do usunięcia: " + prevDirectory.getPath());
                                    boolean deleted = new File(prevDirectory.getPath() + "/.downloadMainFile").delete();

                                    debug("MainDownloadFile deleted: " + deleted);
                                    boolean deleted2 = prevDirectory.delete();
                                    debug("Katalog usunięty: " + deleted2);
                                }
                            }

                            // From here the map and the loaded map are the same object.
                            mPackages = readPackages;

                            synchronized (mDownloadQueue) {

                                // The key set is a live view of the loaded map, which now also
                                // holds the in-memory packages, so unfinished packages of both
                                // kinds are queued.
                                for (String movieID : keySet) {
                                    DownloaderPackage packageFromPkgList = readPackages.get(movieID);

                                    if ((packageFromPkgList.getStatus() != DownloaderPackage.STATUS_FINISHED) && (!mDownloadQueue.contains(movieID))) {
                                        mDownloadQueue.add(movieID);
                                    }

                                    if (useAvailability) {
                                        if (!mPackages.containsKey(packageFromPkgList.getId())) {
                                            mPackages.put(packageFromPkgList.getId(), packageFromPkgList);
                                        }
                                        else {
                                            if (mPackages.get(movieID).getAvailabilityStatus() != packageFromPkgList.getAvailabilityStatus())
                                                mPackages.get(movieID).setAvailabilityStatus(packageFromPkgList.getAvailabilityStatus());
                                        }
                                    }
                                }
                            }

                            // The flag must be set before saving, because saveAllDownloads would
                            // otherwise call initDM again instead of writing.
                            mDatabaseLoaded.set(true);

                            saveAllDownloads();
                            // Invalid packages leave the map here, after the save, so the main
                            // file keeps them until the next save; their queue IDs remain but are
                            // skipped when a package is chosen.
                            checkPackages();

                            long fetchTimeDiff = System.currentTimeMillis() - fetchTimeStart;
                            debug("CZAS ODCZYTU " + fetchTimeDiff);
                            startDownloads();
                        } else {
                            // A null read keeps the flag false, and getAllDownloads returns null
                            // once this thread ends.
                            mDatabaseLoaded.set(false);
                        }
                        decrementCount();
                    } else {
                        mDatabaseLoaded.set(false);
                    }

                    // Cleared at the end of a normal run so that a later initDM can start a new
                    // loader.
                    mInitDmThread = null;

                } catch (Throwable e) {
                }
            }
        });
        mInitDmThread.start();
    }

    /**
     * Reads /proc/mounts, where the second space-separated field is the mount point. Mount points
     * of /dev/block/vold/ devices are accepted when they exist and are not under /mnt/secure;
     * otherwise they are kept as pending. Later lines can confirm pending entries through the
     * rules below. Example: pending "/mnt/media_rw/card1" and the line "/dev/fuse /storage/card1
     * fuse" share the last segment "/card1", so "/storage/card1" is accepted.
     */
    private List<String> getExternalSDCardPaths(){
        List<String> pathsToExternalSDcard = new ArrayList<String>();
        try {
            File mountFile = new File("/proc/mounts");
            if (mountFile.exists()) {
                Scanner usbscan = new Scanner(mountFile);
                List<String> potentialPathsToExternalSDcard = new ArrayList<String>();

                while (usbscan.hasNext()) {
                    String line = usbscan.nextLine();

                    if (line.startsWith("/dev/block/vold/")) {
                        String potentialPath = getSecondElementInLine(line);
                        // This path is skipped as a card candidate and never becomes a pending
                        // entry.
                        if (potentialPath.equals("/mnt/sdcard"))
                            continue;

                        File potentialMountPointFile = new File(potentialPath);
                        if (potentialMountPointFile.exists() && !potentialPath.startsWith("/mnt/secure")) {
                            pathsToExternalSDcard.add(potentialPath);
                        }
                        else {
                            potentialPathsToExternalSDcard.add(potentialPath);
                        }

                    } else if (potentialPathsToExternalSDcard.size() > 0) {
                        Iterator<String> iter = potentialPathsToExternalSDcard.iterator();
                        while(iter.hasNext()){
                            String current = iter.next();
                            String path = null;
                            if (line.startsWith(current)
                                    || line.startsWith("/dev/fuse")) {
                                path = getSecondElementInLine(line);
                                if (path.startsWith("/storage")) {
                                    // A fuse mount is matched to a pending path only when both
                                    // have the same last path segment; if either path has no slash
                                    // after position 0, the match is accepted without the check.
                                    if (line.startsWith("/dev/fuse")) {
                                        int lastCharIndex = current.lastIndexOf("/");
                                        int lastCharIndex2 = path.lastIndexOf("/");
                                        if ((lastCharIndex > 0) && (lastCharIndex2 > 0)) {
                                            String curSubDir = current.substring(lastCharIndex);
                                            String pathSubDir = path.substring(lastCharIndex2);

                                            if (!curSubDir.equals(pathSubDir)) {
                                                path = null;
                                            }
                                        }
                                    }
                                    if (path != null) {
                                        pathsToExternalSDcard.add(path);
                                        iter.remove();
                                    }
                                }
                            }
                            else if(current.startsWith("/storage") && !current.equals("/storage/sdcard0")) {
                                pathsToExternalSDcard.add(current);
                                iter.remove();
                            }
                        }
                    }
                }
                usbscan.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null instead of an empty list; initDM checks for null.
        return pathsToExternalSDcard.size() == 0 ? null : pathsToExternalSDcard;
    }

    /**
     * Splits on single spaces, so "dev /mnt/x vfat" gives "/mnt/x"; a line with no space gives "".
     */
    private String getSecondElementInLine(String line) {
        String[] lineSplitted = line.split(" ");
        return (lineSplitted.length > 1) ? lineSplitted[1] : "";
    }

    /**
     * Moves the download path onto base directory storageNumber by swapping base 0's prefix. For
     * base 0 "/storage/emulated/0", download "/storage/emulated/0/files/" and base 1
     * "/storage/card1", the probe is "/storage/card1/files/test". The probe directory is created
     * if needed and then deleted to show the location is writable. Requires initDM to have filled
     * mBaseDirs; an index out of range or an unknown directory returns false.
     */
    public boolean checkExternalCard(int storageNumber) {
        if (storageNumber < mBaseDirs.size() && mDownloadDirectory != null) {
            String path = mBaseDirs.get(storageNumber).getAbsolutePath();
            path += mDownloadDirectory.substring(mBaseDirs.get(0).getAbsolutePath().length());
            File checkDirectory = new File(path + "test");
            if (checkDirectory.exists()) {
                checkDirectory.delete();
                return true;
            }
            else {
                if (checkDirectory.mkdirs()) {
                    if (checkDirectory.exists()) {
                        checkDirectory.delete();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Invalid keys are collected first and removed in a second pass. The queue is left as is,
     * because selection skips IDs that are missing from the map.
     */
    private void checkPackages() {
        Set<String> keySet = mPackages.keySet();

        HashSet<String> keysToRemove = new HashSet<String>();

        for (String key : keySet) {
            if (!mPackages.get(key).isPackageValid())
                keysToRemove.add(key);
        }

        if (!keysToRemove.isEmpty()) {
            for (String key : keysToRemove) {
                mPackages.remove(key);
            }
        }
    }

    /**
     * Becoming inactive only clears the minimized flag. Becoming active loads the directory and,
     * on a new thread, keeps only the packages that checkPackagesAvailability returns. The queue
     * is rebuilt from IDs that match those keys case-insensitively, in the iteration order of the
     * returned map. It then saves and starts downloads. Locks are taken map first, then queue.
     */
    public void setAppActive(boolean isActive){

        debug("setAppActive " + isActive );

        mAppActive = isActive;
        if(!mAppActive){
            mAppMinimaized = false;
        }else {

            getSaveDownloadDirectory();

            debug("DM " + mDownloadDirectory);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        ConcurrentHashMap<String,DownloaderPackage> packages = new ConcurrentHashMap<String,DownloaderPackage>();
                        Vector<String> vector = new Vector<String>();

                        synchronized (mPackages) {
                            synchronized (mDownloadQueue) {
                                packages = DownloaderMainDownloadsFile.checkPackagesAvailability(mPackages);

                                for(String key : packages.keySet()){
                                    debug("DM Pakiet dostepny: " + key);

                                    for (int i = 0; i < mDownloadQueue.size(); i++){

                                        if (key.equalsIgnoreCase(mDownloadQueue.get(i))) {

                                            debug("DM Kolejka: " + mDownloadQueue.get(i));

                                            if (!vector.contains(mDownloadQueue.get(i)))
                                                vector.add(mDownloadQueue.get(i));
                                        }
                                    }
                                }
                                // retainAll on the key-set view removes unavailable entries from
                                // the map itself, and putAll then puts in the objects that were
                                // returned.
                                mPackages.keySet().retainAll(packages.keySet());
                                mPackages.putAll(packages);
                                mDownloadQueue.clear();
                                mDownloadQueue.addAll(vector);
                            }
                        }

                        saveAllDownloads();
                        startDownloads();
                    }catch(Exception e){
                    }
                }
            }).start();
        }
    }

    public boolean isApplicationActive(){
        return mAppActive;
    }

    /**
     * Compares only the saved quality string, so it returns true for a package whose download has
     * not finished.
     */
    public boolean isQualityDownloaded(String movieID, String quality){
        DownloaderPackage p = getPackageForMovie(movieID);
        if (p == null)
            return false;
        return p.getSavedQuality().equals(quality);
    }

    public boolean isMovieDownloaded(String movieID){

        DownloaderPackage p = getPackageForMovie(movieID);
        if(p == null){
            return false;
        }
        return p.isDownloadFinished();
    }

    public boolean isMovieInDownloader(String movieID){
        return getPackageForMovie(movieID) != null;
    }

    /**
     * Locks the map even though ConcurrentHashMap reads do not need it, so lookups wait for
     * removeMovieFromDownload's and createPackage's locked sections.
     */
    public DownloaderPackage getPackageForMovie(String movieID){
        synchronized(mPackages){
            return mPackages.get(movieID);
        }
    }

    public void saveAllDownloads(){
        saveAllDownloads(true);
    }

    /**
     * Before loading finishes it calls initDM instead of writing, and the loader saves after
     * merging. When the directory is not ready nothing is written. Two writes follow: full data,
     * then saveAll with the force flag.
     */
    public void saveAllDownloads(boolean force){
        if(mDatabaseLoaded.get()){
            if(isDownloadingDirReady()){
                mMainFile.saveAllData(mPackages);
                mMainFile.saveAll(mPackages, force);
            }
        }else{
            initDM();
        }
    }

    /**
     * Returns a new DownloadTasksManager on every call; nothing is shared between calls.
     */
    public DownloadTasksManager getDownloadTasksManager(){
        return new DownloadTasksManager();
    }

    /**
     * Primary external storage must be mounted even when the download directory is in internal
     * storage. A missing directory is created, and any exception counts as not ready.
     */
    public boolean isDownloadingDirReady(){
        String state = Environment.getExternalStorageState();

        if(Environment.MEDIA_MOUNTED.equals(state)){
            if(mDownloadDirectory == null){
                getSaveDownloadDirectory();
            }

            if(mDownloadDirectory != null){
                try{
                    if(movDir == null){
                        movDir = new File(mDownloadDirectory);
                    }
                    if(movDir.exists()){
                        return true;
                    }else
                    {
                        movDir.mkdirs();
                        if(movDir.exists()){
                            return true;
                        }
                    }
                }catch(Throwable e){
                }
            }
        }
        return false;
    }

    public long getFreeDiskSpace(String path){
        return DiskUtils.getFreeDiskSpaceInBytes(true, path);
    }

    private void debug(String s){
        if(showDebug && CPDownloadManager.this.tag != null){
        }
    }

    public synchronized DownloaderPackage getCurrentlyRunningPackage(){
        return mCurrentlyRunningPackage;
    }
    public synchronized void setRunningPackage(DownloaderPackage downloaderPackage){
        mCurrentlyRunningPackage = downloaderPackage;
    }

    public AppDedicatedInfoFetcher getAppDedicatedInfoFetcher() {
        return mAppDedicatedInfoFetcher;
    }

    public List<File> getBaseDirs() {
        return mBaseDirs;
    }

    public int getBaseDirIndexSelected() {
        return mBaseDirIndexSelected;
    }

    public void setBaseDirIndexSelected(int baseDirIndexSelected) {
        this.mBaseDirIndexSelected = baseDirIndexSelected;
    }

    public UserSessionData getUserSessionData() {
            return mUserSessionData;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * The last base directory is taken to be the SD card, which requires at least two entries. A
     * movie counts as on the card when its package directory path contains that path as a
     * substring.
     */
    public boolean isMovieSavedOnSDCard(String movieId) {
        List<File> baseDirs = getBaseDirs();

        if (baseDirs != null && baseDirs.size() > 1) {
            DownloaderPackage downloaderPackage = getPackageForMovie(movieId);
            if (downloaderPackage == null) {
                return false;
            }

            File f = baseDirs.get(baseDirs.size() - 1);
            // see if the movie directory contains sd card path
            if (downloaderPackage.getPackageDir().contains(f.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches the mirror of movDir under every base directory for a file name containing
     * movieName. Matching is by substring, so "movie12" also matches a file named "movie123".
     * movDir must already be set, which the isDownloadingDirReady call above takes care of.
     */
    public boolean isMovieStillOnSDCard(String movieName) {
        if (isDownloadingDirReady()) {
            String state = Environment.getExternalStorageState();

            if(Environment.MEDIA_MOUNTED.equals(state)){
                if (movDir != null) {
                    for (File baseDir : mBaseDirs) {
                        String path = baseDir.getAbsolutePath();
                        path += movDir.getAbsolutePath().substring(mBaseDirs.get(0).getAbsolutePath().length());
                        File dir = new File(path);

                        File files[] = dir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                if (file.getName().contains(movieName))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same convention as isMovieSavedOnSDCard: for base dirs [root, card] it returns 1,
     * and it returns -1 when there is no second entry or initDM has not run.
     */
    public int getSDCardIndex() {
        List<File> baseDirs = getBaseDirs();
        if (baseDirs != null) {
            if (baseDirs.size() > 1) {
                return baseDirs.size() - 1;
            }
        }
        return (-1);
    }

    /**
     * Returns the sources whose quality differs from the saved one; a saved "320p" is compared as
     * "384p". Returns null when the movie has no package. The package's playback item must be set,
     * because its fields are read without null checks.
     */
    public List<MediaSource> getNotDownloadedSources(String movieId) {
        DownloaderPackage downloaderPackage = getPackageForMovie(movieId);
        if (downloaderPackage != null) {
            List<MediaSource> notDownloadedSources = new ArrayList<MediaSource>();

            String qualityString = downloaderPackage.getSavedQuality();
            if (qualityString.equals("320p"))
                qualityString = "384p";
            List<MediaSource> sources = downloaderPackage.getPlaybackItem().mediaItem.playback.mediaSources;

            for (MediaSource source : sources) {
                if (!source.quality.equals(qualityString)) {
                    notDownloadedSources.add(source);
                }
            }
            return notDownloadedSources;
        }
        return null;
    }

    /**
     * Looks up the package by the item's media ID; the rest of the item is not used.
     */
    public List<MediaSource> getNotDownloadedSources(final PlaybackItem playbackItem) {
        return getNotDownloadedSources(playbackItem.mediaItem.id);
    }

}
