package pl.prinodex.gemiusprismclient;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pl.prinodex.commonutils.BackendHost;

/**
 * Sends GemiusPrismClient's hits through GemiusPrismHitSender, each after its send delay, on one
 * worker thread. A hit made while offline is stored in the database instead, and sendStoredHits
 * sends the stored hits later. A disabled manager drops every hit.
 */
public class GemiusPrismHitManager {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final GemiusPrismHitSender mHitSender = new GemiusPrismHitSender();
    private final ScheduledExecutorService mWorker = Executors.newSingleThreadScheduledExecutor();
    private final GemiusPrismDatabaseHandler mDatabaseHandler;
    private volatile boolean mEnabled;
    private String mUserAgent;

    /**
     * Uses the app agent's database handler when it has one, otherwise opens its own.
     */
    public GemiusPrismHitManager(GemiusPrismAppAgent appAgent, Context context) {
        mDatabaseHandler = appAgent != null && appAgent.getDatabaseHandler() != null
                ? appAgent.getDatabaseHandler() : new GemiusPrismDatabaseHandler(context);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setHttpClient() {
        mHitSender.setHttpClient();
    }

    public void addHit(final GemiusPrismHit hit) {
        if (!mEnabled || mWorker.isShutdown()) {
            return;
        }
        mWorker.schedule(new Runnable() {
            @Override
            public void run() {
                if (hit.isOffline()) {
                    mDatabaseHandler.addHit(hit.getFinalHitURL(), System.currentTimeMillis());
                } else {
                    send(hit.getFinalHitURL(), false);
                }
            }
        }, hit.getSendDelay(), TimeUnit.MILLISECONDS);
    }

    /**
     * After delayMs, drops stored hits older than storageDays and sends the others.
     */
    public void sendStoredHits(final int storageDays, long delayMs) {
        if (!mEnabled || mWorker.isShutdown()) {
            return;
        }
        mWorker.schedule(new Runnable() {
            @Override
            public void run() {
                mDatabaseHandler.deleteHitsOlderThan(System.currentTimeMillis() - storageDays * DAY_MS);
                for (Map.Entry<Long, String> stored : mDatabaseHandler.getHits().entrySet()) {
                    send(stored.getValue(), true);
                    mDatabaseHandler.deleteHit(stored.getKey());
                }
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private void send(String hitUrl, boolean stored) {
        if (stored) {
            mHitSender.sendWifiOnlyHitUrl(BackendHost.url(hitUrl), mUserAgent);
        } else {
            mHitSender.sendHitUrl(BackendHost.url(hitUrl), mUserAgent);
        }
    }

    public void destroy() {
        mWorker.shutdownNow();
    }
}
