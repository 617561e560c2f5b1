/*
 * Queues Gemius Prism tracking hits built from device details, a tracking URL and ids, and keeps a
 * shared timer that sends keep-alive hits between them. The six-argument constructor reads device
 * data and stored settings through GemiusPrismUtils, creates a GemiusPrismHitManager and then
 * resolves the URL and id. Each add method builds GemiusPrismHit objects, hands those with a
 * non-null final URL to the hit manager, and refreshes the keep-alive timer. The no-argument
 * constructor makes an inert instance whose guarded methods return at once. destroy drops the
 * utils and hit manager, after which the add methods send nothing.
 */
package pl.prinodex.gemiusprismclient;

import android.content.Context;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GemiusPrismClient {

    /**
     * When true, the constructor and refreshPrismData replace a supplied URL and id with fixed
     * debug values before persisting them, so it must be set before construction to affect the
     * first resolve.
     */
    public static boolean DEBUG_MODE = false;

    /**
     * Set true by the no-argument constructor and false by the other; while true every guarded
     * method returns before touching the utils or hit manager, which stay null in that mode.
     * setClient, setPlatform, stopKeepAliveHits, getGemiusPrismUtils and destroy have no guard.
     */
    public boolean isTemporaryModeOn = false;

    private String mTag = "GemiusPrismClient";
    private String mGemiusURL;
    private String mVersion;
    private String mOperatingSystemVersion;
    private String mId;
    private String mVendor;
    private String mHardware;
    private String mPlatform;
    private String mClient;
    /**
     * Goal name remembered by the keep-alive task across runs and across timer restarts; it
     * decides whether a non-playback goal keeps sending playback keep-alives. Unlike the timer it
     * belongs to one instance.
     */
    private String mPreviousKeepAliveGoalName = null;
    /**
     * Fallback category for keep-alive hits whose refresh carried a null category; the task
     * updates it whenever a non-null category arrives.
     */
    private String mPreviousKeepAliveCategory = null;
    private String mPreviousCategory = null;
    /**
     * Loaded from the stored state in the constructor and afterwards changed only by
     * setGemiusPrismEnabled; among the send paths only sendHitsFromStorage reads it.
     */
    private boolean isGemiusPrismEnabled;
    /**
     * Loaded from storage, updated and persisted by setHitStorageDays, and passed to
     * sendStoredHits.
     */
    private int mHitStorageDays;
    private GemiusPrismHitManager mGemiusPrismHitManager;
    /**
     * 290000 ms is 290 s, or 4 min 50 s; it serves as both the first delay and the period, so no
     * keep-alive is sent until 290 s after the last refresh.
     */
    private static final long KEEP_ALIVE_TIMER_TASK_PERIOD_MS = 290000L;
    /**
     * Static, so one keep-alive timer is shared by all instances. Starting and stopping also lock
     * the class, and stopping on any instance cancels it for all.
     */
    private static Timer mKeepAliveTimer;
    /**
     * Static like the timer; both are replaced and nulled together under the class lock.
     */
    private static TimerTask mKeepAliveTimerTask;

    private GemiusPrismUtils mGemiusPrismUtils;

    /**
     * Device details are read once here and go into every later hit. appAgent may be null: then no
     * release listener is registered, though the null agent is still passed to the hit manager.
     */
    public GemiusPrismClient(Context context, String gemiusUrl, String id, String version, final GemiusPrismAppAgent appAgent, String usedUserAgent) {
        mGemiusPrismUtils = new GemiusPrismUtils(context);

        mVersion = version;

        mOperatingSystemVersion = mGemiusPrismUtils.getOperatingSystemVersion();

        mVendor = mGemiusPrismUtils.getVendor();

        mHardware = mGemiusPrismUtils.getHardware();

        mId = id;

        isGemiusPrismEnabled = mGemiusPrismUtils.isGemiusPrismEnabled();

        mHitStorageDays = mGemiusPrismUtils.getGemiusPrismLastStorageDays();

        if(appAgent != null)
        {
            // The agent holds one listener, so a later client built on the same agent replaces
            // this one; when it fires it cancels the shared static keep-alive timer.
            appAgent.setReleaseListener(new GemiusPrismAppAgent.ReleaseListener() {
                @Override
                public void release() {
                    stopKeepAliveHits();
                }
            });
        }

        mGemiusPrismHitManager = new GemiusPrismHitManager(appAgent, context);

        mGemiusPrismHitManager.setEnabled(isGemiusPrismEnabled);

        mGemiusPrismHitManager.setUserAgent(usedUserAgent);

        // Must follow the hit manager's creation, since it may call setGemiusPrismEnabled, which
        // dereferences the hit manager.
        checkGemiusPrismValidity(gemiusUrl, id);

        isTemporaryModeOn = false;
    }

    /**
     * Leaves utils, hit manager, URL and id null, so guarded methods return early and
     * getGemiusPrismUtils returns null.
     */
    public GemiusPrismClient() {
        isTemporaryModeOn = true;
    }

    /**
     * With both arguments present they are taken, overridden in debug mode, persisted, and prism
     * is enabled. If either is null nothing is persisted and the loaded enabled state is kept,
     * except that it is forced off when the URL field or id is still null after the missing ones
     * are read from storage. Example: url=null, id="x" keeps id "x" and loads the stored URL; if
     * none was stored, prism is disabled.
     */
    private void checkGemiusPrismValidity(String gemiusUrl, String id)
    {
        if(gemiusUrl == null || id == null)
        {
            if(gemiusUrl == null)
            {
                mGemiusURL = mGemiusPrismUtils.getGemiusPrismLastUrl();
            }

            if(id == null)
            {
                mId = mGemiusPrismUtils.getGemiusPrismLastId();
            }

            if(mGemiusURL == null || mId == null)
            {
                setGemiusPrismEnabled(false);
            }
        }
        else
        {
            mGemiusURL = gemiusUrl;

            mId = id;

            if(DEBUG_MODE)
            {
                mGemiusURL = "http://pro.hit.gemius.pl/redot.gif?l=41/";

                mId = "YOUR_GEMIUS_DEBUG_ID";

                String message = "Debug mode, gemius url set to: " + mGemiusURL;

                message = "Debug mode, id set to: " + mId;
            }

            // Persisted so a later client constructed with null arguments can fall back to these
            // values.
            mGemiusPrismUtils.setGemiusPrismLastUrl(mGemiusURL);

            mGemiusPrismUtils.setGemiusPrismLastId(mId);

            setGemiusPrismEnabled(true);
        }
    }

    /**
     * Sends one hit per usable account to gemiusVideoUrl, using the account in place of the stored
     * id. Nothing happens, not even a keep-alive refresh, unless goalName is non-null, accounts is
     * non-empty and the video URL is non-empty. Example: accounts ["a", null, "", "b"] yields two
     * hits, for "a" and "b".
     */
    public synchronized void addPlaybackHit(String goalName, final String category, final String player, final String server, final String video, final String users, final long length, long delay, final List<String> accounts, final String gemiusVideoUrl) {
        if(isTemporaryModeOn || mGemiusPrismHitManager == null)
        {
            return;
        }

        if(goalName != null && accounts != null && !accounts.isEmpty() && gemiusVideoUrl != null && !gemiusVideoUrl.equals(""))
        {
            boolean isGPrismOffline = false;

            if(mGemiusPrismUtils != null)
            {
                isGPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();
            }

            if(category != null)
            {
                mPreviousCategory = category;
            }

            for(int i = 0; i < accounts.size(); i++) {

                if(accounts.get(i) != null)
                {
                    if(!accounts.get(i).equals("")) {
                            if (DEBUG_MODE) {
                                String message = "Gemius Prism Playback hit for account: " + accounts.get(i);
                            }
                            GemiusPrismHit playbackHit = new GemiusPrismHit(gemiusVideoUrl, accounts.get(i), mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, category, player, server, video, users, length, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGPrismOffline, mClient, mPlatform, "action");
                            playbackHit.setSendDelay(delay);
                            // Hits without a final URL are dropped without notice.
                            if (playbackHit.getFinalHitURL() != null) {
                                mGemiusPrismHitManager.addHit(playbackHit);
                            }
                    }
                }
            }

            // Runs after the loop even if every account was skipped or every hit dropped, so the
            // timer restarts with these playback values.
            refreshKeepAliveHits(goalName, category, player, server, video, users, length, isGPrismOffline, accounts, gemiusVideoUrl);
        }
    }

    /**
     * Same preconditions and account loop as addPlaybackHit. advertMobileCreativeId takes the slot
     * where addPlaybackHit puts video, and adLength and adsInPlayback take the two slots that
     * other hits fill with the advert number and position placeholders.
     */
    public synchronized void addPlaybackAdvertHit(String goalName, final String category, final String player, final String server, final String advertMobileCreativeId, final String video, final long videoLength, final int adLength, final int adsInPlayback, final String adName, long delay, final List<String> accounts, final String gemiusVideoUrl)
    {
        if(isTemporaryModeOn || mGemiusPrismHitManager == null)
        {
            return;
        }

        if(goalName != null && accounts != null && !accounts.isEmpty() && gemiusVideoUrl != null && !gemiusVideoUrl.equals(""))
        {
            boolean isGPrismOffline = false;

            if(mGemiusPrismUtils != null)
            {
                isGPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();
            }

            if(category != null)
            {
                mPreviousCategory = category;
            }

            for(int i = 0; i < accounts.size(); i++)
            {
                if(accounts.get(i) != null)
                {
                    if(!accounts.get(i).equals(""))
                    {

                        if(DEBUG_MODE)
                        {
                            String message = "Gemius Prism Playback Advert hit for account: " + accounts.get(i);
                        }

                        GemiusPrismHit playbackAdvertHit = new GemiusPrismHit(gemiusVideoUrl, accounts.get(i), mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, category, player, server, advertMobileCreativeId, video, videoLength, null, adLength, adsInPlayback, adName, isGPrismOffline, mClient, mPlatform, "action");
                        playbackAdvertHit.setSendDelay(delay);

                        if(playbackAdvertHit.getFinalHitURL() != null)
                        {
                            mGemiusPrismHitManager.addHit(playbackAdvertHit);
                        }
                    }
                }
            }

            refreshKeepAliveHits(goalName, category, player, server, advertMobileCreativeId, video, videoLength, isGPrismOffline, accounts, gemiusVideoUrl);
        }
    }

    /**
     * Builds a hit for the configured URL and id with the caller's type string, checking neither
     * goalName nor category. Only when the hit has a final URL is the timer refreshed, and that
     * refresh passes no accounts or video URL, so its task can send only the "Bezczynność" hit.
     */
    public synchronized void addHit(String goalName, final String category, long delay, String type) {
        if(isTemporaryModeOn || mGemiusPrismHitManager == null)
        {
            return;
        }

        boolean isGPrismOffline = false;

        if(mGemiusPrismUtils != null)
        {
            isGPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();
        }

        if(category != null)
        {
            mPreviousCategory = category;
        }

        GemiusPrismHit hit = new GemiusPrismHit(mGemiusURL, mId, mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGPrismOffline, mClient, mPlatform, type);

        hit.setSendDelay(delay);

        if(hit.getFinalHitURL() != null)
        {
            refreshKeepAliveHits(goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, isGPrismOffline, null, null);

            mGemiusPrismHitManager.addHit(hit);
        }
    }

    /**
     * Like addHit with type "view", but mediaName fills the slot that addPlaybackHit uses for
     * player.
     */
    public synchronized void addMediaHit(String goalName, final String category, final String mediaName, long delay) {
        if(isTemporaryModeOn || mGemiusPrismHitManager == null)
        {
            return;
        }

        boolean isGemiusPrismOffline = false;

        if(mGemiusPrismUtils != null)
        {
            isGemiusPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();
        }

        if(category != null)
        {
            mPreviousCategory = category;
        }

        GemiusPrismHit hit = new GemiusPrismHit(mGemiusURL, mId, mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, category, mediaName, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGemiusPrismOffline, mClient, mPlatform, "view");

        hit.setSendDelay(delay);

        if(hit.getFinalHitURL() != null)
        {
            refreshKeepAliveHits(goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, isGemiusPrismOffline, null, null);

            mGemiusPrismHitManager.addHit(hit);
        }
    }

    /**
     * Like addMediaHit, but searchTerm goes into the slot after the length placeholder, which the
     * other methods leave null.
     */
    public synchronized void addSearchHit(String goalName, final String category, final String searchTerm, long delay) {
        if(isTemporaryModeOn || mGemiusPrismHitManager == null)
        {
            return;
        }

        boolean isGPrismOffline = false;

        if(mGemiusPrismUtils != null)
        {
            isGPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();
        }

        if(category != null)
        {
            mPreviousCategory = category;
        }

        GemiusPrismHit hit = new GemiusPrismHit(mGemiusURL, mId, mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, searchTerm, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGPrismOffline, mClient, mPlatform, "view");

        hit.setSendDelay(delay);

        if(hit.getFinalHitURL() != null)
        {
            refreshKeepAliveHits(goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, isGPrismOffline, null, null);

            mGemiusPrismHitManager.addHit(hit);
        }
    }

    /**
     * The category is remembered and used for the keep-alive refresh, but the hit itself gets null
     * in its category slot.
     */
    public synchronized void addApplicationStartHit(String goalName, String category, long delay) {
        if(isTemporaryModeOn)
        {
            return;
        }

        // destroy nulls the utils, so after it this method sends nothing. The other hit methods
        // return once destroy has nulled the hit manager.
        if(mGemiusPrismUtils == null)
        {
            return;
        }

        boolean isGPrismOffline = mGemiusPrismUtils.isGemiusPrismOffline();

        if(category != null)
        {
            mPreviousCategory = category;
        }

        GemiusPrismHit appStartHit = new GemiusPrismHit(mGemiusURL, mId, mVersion, mOperatingSystemVersion, mVendor, mHardware, goalName, null, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGPrismOffline, mClient, mPlatform, "action");

        appStartHit.setSendDelay(delay);

        if(appStartHit.getFinalHitURL() != null)
        {
            refreshKeepAliveHits(goalName, category, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, isGPrismOffline, null, null);

            mGemiusPrismHitManager.addHit(appStartHit);
        }
    }

    // Restarts the periodic keep-alive timer that reports ongoing playback or idle state.
    private synchronized void refreshKeepAliveHits(final String goalName, final String category, final String player, final String server, final String advertParams, final String videoName, final long videoLength, final boolean isGemiusPrismOffline, final List<String> gemiusAccounts, final java.lang.String gemiusVideoUrl)
    {

        // Takes the class lock as well as the instance lock because the timer is static. The
        // running timer is stopped first, so an offline or temporary-mode call leaves no
        // keep-alive running. Each refresh resets the 290 s countdown, so hits arriving more often
        // than that keep the task from ever firing.
        synchronized (GemiusPrismClient.class) {
        try{
            stopKeepAliveHits();

            if(isGemiusPrismOffline)
            {
                return;
            }

            if(isTemporaryModeOn)
            {
                return;
            }

            // A new Timer each time, since a cancelled Timer cannot schedule again.
            mKeepAliveTimer = new Timer();

            // Runs on the Timer's own thread without this class's locks. It reads the hit manager,
            // device fields, client and platform at run time, so setClient or destroy affects the
            // next run, while goalName, category, accounts and the other arguments stay as
            // captured here; isGemiusPrismOffline is always false inside, because an offline
            // refresh returned before scheduling.
            mKeepAliveTimerTask = new TimerTask() {
                @Override
                public void run() {
                // Copied to a local so a destroy that nulls the field mid-run cannot break the
                // rest of this run; after destroy each run returns here.
                final GemiusPrismHitManager hitManager = mGemiusPrismHitManager;
                if(hitManager == null)
                {
                    return;
                }
                // Seeded from this refresh only while still null; afterwards both values carry
                // over across timer restarts.
                if(mPreviousKeepAliveGoalName == null)
                {
                    mPreviousKeepAliveGoalName = goalName;
                }
                if(mPreviousKeepAliveCategory == null)
                {
                    mPreviousKeepAliveCategory = category;
                }

                // Uses this refresh's category if given (and remembers it), else the remembered
                // one, else GemiusPrismHit.LAST_KNOWN_CATEGORY. Example: after a run whose refresh
                // carried "news", a run from a refresh with a null category uses "news".
                String usedCategory = category;

                if(usedCategory == null)
                {
                    usedCategory = mPreviousKeepAliveCategory;
                }
                else
                {
                    mPreviousKeepAliveCategory = category;
                }

                if(usedCategory == null)
                {
                    usedCategory = GemiusPrismHit.LAST_KNOWN_CATEGORY;
                }

                // First branch: the goal contains "Odtwarzanie/" and is not Pauza,
                // Koniec_Materiału or Stop, so each usable account gets an
                // "Odtwarzanie/Podtrzymanie" hit to the video URL; without accounts or a video URL
                // the run sends nothing.
                if(goalName.indexOf("Odtwarzanie/") != -1 && !goalName.equals("Odtwarzanie/Pauza") && !goalName.equals("Odtwarzanie/Koniec_Materiału") && !goalName.equals("Odtwarzanie/Stop"))
                {
                    if(gemiusAccounts == null || gemiusAccounts.isEmpty() || gemiusVideoUrl == null || gemiusVideoUrl.equals(""))
                    {
                        return;
                    }

                    for(int i = 0; i < gemiusAccounts.size(); i++) {

                        if(gemiusAccounts.get(i) != null)
                        {
                            if(!gemiusAccounts.get(i).equals(""))
                            {
                                GemiusPrismHit keepAliveHit = new GemiusPrismHit(gemiusVideoUrl, gemiusAccounts.get(i), mVersion, mOperatingSystemVersion, mVendor, mHardware, "Odtwarzanie/Podtrzymanie", usedCategory, player, server, null, videoName, videoLength, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGemiusPrismOffline, mClient, mPlatform, "action");

                                // Set only when at least one non-empty account exists, so with
                                // none the remembered goal stays as it was.
                                mPreviousKeepAliveGoalName = goalName;

                                if(keepAliveHit.getFinalHitURL() != null)
                                {
                                    hitManager.addHit(keepAliveHit);
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Second branch: the goal is not an active playback goal, but the remembered
                    // goal contains "Odtwarzanie/" and the goal is not Stop, Pauza or
                    // Koniec_Materiału, so playback keep-alives continue and the remembered goal
                    // is not updated. Example: after runs for "Odtwarzanie/Start", a refresh from
                    // addHit("Menu") lands here with null accounts and sends nothing on each run.
                    if(mPreviousKeepAliveGoalName.indexOf("Odtwarzanie/") != -1 && !goalName.equals("Odtwarzanie/Stop") && !goalName.equals("Odtwarzanie/Pauza") && !goalName.equals("Odtwarzanie/Koniec_Materiału"))
                    {
                        if(gemiusAccounts == null || gemiusAccounts.isEmpty() || gemiusVideoUrl == null || gemiusVideoUrl.equals(""))
                        {
                            return;
                        }

                        for(int i = 0; i < gemiusAccounts.size(); i++) {

                            if(gemiusAccounts.get(i) != null)
                            {
                                if(!gemiusAccounts.get(i).equals(""))
                                {
                                    GemiusPrismHit keepAliveHit = new GemiusPrismHit(gemiusVideoUrl, gemiusAccounts.get(i), mVersion, mOperatingSystemVersion, mVendor, mHardware, "Odtwarzanie/Podtrzymanie", usedCategory, player, server, null, videoName, videoLength, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGemiusPrismOffline, mClient, mPlatform, "action");

                                    if(keepAliveHit.getFinalHitURL() != null)
                                    {
                                        hitManager.addHit(keepAliveHit);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Third branch: a "Bezczynność" hit to the configured URL and id, reached
                        // for example by an "Odtwarzanie/Pauza" goal, or by a non-playback goal
                        // when the remembered goal has no "Odtwarzanie/".
                        GemiusPrismHit keepAliveHit = new GemiusPrismHit(mGemiusURL, mId, mVersion, mOperatingSystemVersion, mVendor, mHardware, "Bezczynność", usedCategory, null, null, null, null, GemiusPrismParams.PARAM_LENGTH_NONE, null, GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE, GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, isGemiusPrismOffline, mClient, mPlatform, "action");

                        // Remembering a goal such as "Odtwarzanie/Pauza" here sends a later
                        // non-playback goal into the second branch.
                        mPreviousKeepAliveGoalName = goalName;

                        if(keepAliveHit.getFinalHitURL() != null)
                        {
                            hitManager.addHit(keepAliveHit);
                        }
                    }
                }
                }
            };
            // Fixed-delay scheduling: when a run is late, later runs shift rather than catch up.
            mKeepAliveTimer.schedule(mKeepAliveTimerTask, KEEP_ALIVE_TIMER_TASK_PERIOD_MS, KEEP_ALIVE_TIMER_TASK_PERIOD_MS);

        }
        catch (Throwable ex)
        {
            // keep-alive scheduling failures are ignored
        }
        }
    }

    /**
     * With nothing scheduled it only takes the locks. Cancelling does not interrupt a run already
     * in progress, which finishes and may still queue hits.
     */
    public synchronized void stopKeepAliveHits()
    {
        synchronized (GemiusPrismClient.class) {
        if(mKeepAliveTimerTask != null)
        {
            mKeepAliveTimerTask.cancel();
            mKeepAliveTimerTask = null;
        }

        if(mKeepAliveTimer != null)
        {
            mKeepAliveTimer.cancel();
            mKeepAliveTimer = null;
        }
        }
    }

    /**
     * Unlike the add methods, this checks isGemiusPrismEnabled itself. delay is multiplied by 1000
     * before being passed on (5 becomes 5000), while the add methods hand their delay to
     * setSendDelay unscaled. It needs the hit manager, so while prism is enabled it must run
     * before destroy.
     */
    public void sendHitsFromStorage(long delay) {
        if(isGemiusPrismEnabled == false)
            return;

        if(isTemporaryModeOn)
        {
            return;
        }

        mGemiusPrismHitManager.sendStoredHits(mHitStorageDays, delay * 1000);
    }

    /**
     * gPrismOffline matters only when URL or id is null: then true disables prism, and false
     * enables it with the URL and id already held, which may be null. Example: (null, "x", false)
     * stores nothing and enables. In debug mode it persists the debug values, like the
     * constructor. It needs the utils and hit manager, so it must precede destroy.
     */
    public void refreshPrismData(String gemiusURL, String id, boolean gPrismOffline) {

        if(isTemporaryModeOn)
        {
            return;
        }

        if(gemiusURL != null && id != null)
        {
            mGemiusURL = gemiusURL;

            mId = id;

            if(DEBUG_MODE)
            {
                mGemiusURL = "http://pro.hit.gemius.pl/redot.gif?l=41/";

                mId = "YOUR_GEMIUS_DEBUG_ID";

                String message = "Refresh prism data in debug mode, gemius url set to: " + mGemiusURL;

                message = "Refresh prism data in debug mode, id set to: " + mId;
            }

            mGemiusPrismUtils.setGemiusPrismLastUrl(mGemiusURL);

            mGemiusPrismUtils.setGemiusPrismLastId(mId);

            setGemiusPrismEnabled(true);
        }
        else if(gPrismOffline)
        {
            setGemiusPrismEnabled(false);
        }
        else
        {
            setGemiusPrismEnabled(true);
        }
    }

    /**
     * Null in temporary mode and after destroy.
     */
    public GemiusPrismUtils getGemiusPrismUtils() {
        return mGemiusPrismUtils;
    }

    /**
     * A second call finds the hit manager already null and only stops the timer again.
     */
    public void destroy() {

        // Nulled before stopping the timer; hit methods called afterwards return once the hit
        // manager below is nulled.
        mGemiusPrismUtils = null;

        stopKeepAliveHits();

        if(mGemiusPrismHitManager != null)
        {
            mGemiusPrismHitManager.destroy();
            mGemiusPrismHitManager = null;
        }
    }

    /**
     * Writes the flag, its stored copy and the hit manager's state together so all three agree; it
     * needs the utils and hit manager, so it must run before destroy.
     */
    public void setGemiusPrismEnabled(boolean gemiusPrismEnabled) {

        if(isTemporaryModeOn)
        {
            return;
        }

        isGemiusPrismEnabled = gemiusPrismEnabled;

        mGemiusPrismUtils.setGemiusPrismLastEnabledState(isGemiusPrismEnabled);

        mGemiusPrismHitManager.setEnabled(gemiusPrismEnabled);
    }

    /**
     * Stored so the next construction starts with this value; the number is passed unchecked to
     * sendStoredHits, so zero or negative values reach the hit manager as given.
     */
    public void setHitStorageDays(int gemiusPrismStorageDays) {

        if(isTemporaryModeOn)
        {
            return;
        }

        if(DEBUG_MODE)
        {
            String message = "Hit storage days set to: " + gemiusPrismStorageDays;
        }

        mHitStorageDays = gemiusPrismStorageDays;

        mGemiusPrismUtils.setGemiusPrismLastStorageDays(mHitStorageDays);
    }

    /**
     * Delegates to the hit manager, so it needs that manager and must run before destroy.
     */
    public void setHttpClient() {

        if(isTemporaryModeOn)
        {
            return;
        }

        mGemiusPrismHitManager.setHttpClient();
    }

    /**
     * No temporary-mode guard; the value goes into hits built afterwards, including keep-alive
     * hits, which read it at run time.
     */
    public void setClient(String client) {
        mClient = client;
    }

    /**
     * Read in the same way as the client value, by every hit built afterwards.
     */
    public void setPlatform(String platform) {
        mPlatform = platform;
    }
}
