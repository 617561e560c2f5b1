package pl.prinodex.watchedcontent;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.WatchedContentData;

/**
 * Main class of WatchedContent library.
 * <p/>
 * Keeps watched content data in memory and synchronizes it with database and server
 * through {@link WatchedContentInterface}.
 */
public class WatchedContent
{
	private static final String TAG = "WatchedContent";

	/**
	 * Static, so every instance and WatchedContentUtils share one map. It is null after destroy()
	 * until loadMapFromDataBase() recreates it.
	 */
	private static Map<String, WatchedContentData> mWatchedContentDataMap = new HashMap<>();

	/**
	 * Must be set through setListener before any load, store or clear; those calls use it without
	 * a null check.
	 */
	private WatchedContentInterface mCallback;
	private boolean mIsDataPreloaded;

	/**
	 * Return stored watched content data for specified media id, or null if not available.
	 *
	 * @param mediaId
	 */
	public static WatchedContentData getStoredWatchedContentData(String mediaId)
	{
		if (mWatchedContentDataMap == null)
		{
			return null;
		}
		return mWatchedContentDataMap.get(mediaId);
	}

	/**
	 * Store watched content data to memory and database.
	 *
	 * @param watchedContentData
	 */
	private void storeWatchedContentData(final WatchedContentData watchedContentData)
	{
		if (watchedContentData != null)
		{
			// Memory is updated first, then the single entry is saved through the callback.
			WatchedContentUtils.addWatchedContentDataToMap(watchedContentData, mWatchedContentDataMap);
			storeWatchedContentDataToDatabase(watchedContentData);
		}
	}

	/**
	 * Store watched content data's to memory and database.
	 *
	 * @param watchedContentDataList
	 */
	private void storeWatchedContentDataList(List<WatchedContentData> watchedContentDataList)
	{
		// Only entries newer than the stored ones are merged, but the whole map is then saved, not
		// just the list.
		WatchedContentUtils.addWatchedContentDataListToMap(watchedContentDataList, mWatchedContentDataMap);
		storeWatchedContentDataMapToDatabase();
	}

	/**
	 * Store watched content data to database.
	 * via WatchedContentInterface implementation.
	 *
	 * @param watchedContentData
	 */
	private void storeWatchedContentDataToDatabase(final WatchedContentData watchedContentData)
	{
		if (watchedContentData != null)
		{
			mCallback.save(watchedContentData);
		}
	}

	/**
	 * Store watched conteny data map to database.
	 * via WatchedContentInterface implementation.
	 */
	private void storeWatchedContentDataMapToDatabase()
	{
		// A null or empty map skips saveAll entirely.
		if (mWatchedContentDataMap != null && !mWatchedContentDataMap.isEmpty())
		{
			Log.d(TAG, "Stored " + mWatchedContentDataMap.size() + " elements to databse");
			mCallback.saveAll(mWatchedContentDataMap);
		}
	}

	/**
	 * Retrieve watched content vod data from server and remember the preload timestamp.
	 */
	private void loadDataFromServer()
	{
		try
		{
			//Store current data loading start time to check out in next preloading.
			String currentPreloadDataTimeStamp = mCallback.getPreloadDataTimeStamp();
			//Load watched content data from server and store in this class cache.
			int limit = Constants.PRELOAD_DOWNLOAD_LIMIT;

			Log.d(TAG, "Preload watched content vod data with timestamp: " + currentPreloadDataTimeStamp +
					" and limit: " + limit);

			//Preload watched content vod data and all above limit if exists: a full page asks for
			//the next one.
			List<WatchedContentData> page = getWatchedContentDataList(currentPreloadDataTimeStamp, Constants.CPID_VOD, null, null, null, null, null,
					limit);
			for (int offset = limit; page != null && page.size() >= limit; offset += limit)
			{
				page = getWatchedContentDataList(currentPreloadDataTimeStamp, Constants.CPID_VOD, null, null, null, null, offset,
						limit);
			}

			//Save current timestamp in sharedPrefs to check out in next preload.
			String timestamp = WatchedContentUtils.getCurrentDate();
			// Reached only if the download did not throw. On failure the old timestamp stays, so
			// the next preload asks from the same point.
			mCallback.setPreloadDataTimeStamp(timestamp);
		}
		catch (Throwable e)
		{
			Log.e(TAG, "Error during watched content vod data preload: " + Log.getStackTraceString(e));
		}
	}

	/**
	 * This call will load last state of watched content map from database.
	 */
	private void loadMapFromDataBase()
	{
		// Replaces the map reference with the callback's map; a null result becomes an empty map.
		mWatchedContentDataMap = mCallback.getAll();
		if (mWatchedContentDataMap == null)
		{
			mWatchedContentDataMap = new HashMap<>();
		}
		else
		{
			Log.d(TAG, "Fetched " + mWatchedContentDataMap.size() + " elements from databse");
			for (WatchedContentData wc : mWatchedContentDataMap.values())
			{
				Log.d(TAG, wc.mediaId.id + " start from " + wc.lastDuration);
			}
		}
	}

	/**
	 * Add watched content data object to map of watched content data.
	 * Don't call store method after calling this one it's done in this method.
	 *
	 * @param watchedContentData
	 */
	public void addWatchedContentDataToMap(WatchedContentData watchedContentData)
	{
		if (watchedContentData != null)
		{
			storeWatchedContentData(watchedContentData);
			// The change event is posted only for non-null input.
			mCallback.postMediaChangeEvent();
		}
	}

	/**
	 * Clear all existing watched content data in memory and in database.
	 */
	public void clearWatchedContentData()
	{
		try
		{
			// Resets the preload flag, download timestamp, memory and database in that order. An
			// exception stops the remaining steps and is only logged.
			mIsDataPreloaded = false;

			mCallback.clearLastDataDownloadTimestamp();

			if (mWatchedContentDataMap != null)
			{
				mWatchedContentDataMap.clear();
			}
			mCallback.clearAll();
		}
		catch (Exception e)
		{
			Log.e(TAG, "Error while clearing data: " + Log.getStackTraceString(e));
		}
	}

	/**
	 * This call will destroy all watched content data loaded.
	 */
	public void destroy()
	{
		// Clear watched content data map.
		mWatchedContentDataMap = null;
		mIsDataPreloaded = false;
		// After this, logout events stop arriving until registerToEventBus is called again.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Return lastSeenPercent from watchedContentDataMap for specified mediaId, if not return -1.
	 *
	 * @param mediaId
	 * @return lastSeenPercent
	 */
	public double getLastSeenPercentForMediaId(String mediaId)
	{
		// -1 means unknown: the map was destroyed or the id is absent.
		if (mWatchedContentDataMap == null)
		{
			return -1;
		}
		WatchedContentData wc = mWatchedContentDataMap.get(mediaId);
		if (wc != null)
		{
			return wc.lastPercent;
		}
		{
			return -1;
		}
	}

	/**
	 * Return watched content data for specified mediaId and cpid, fetched on a separate thread
	 * and waited for up to two seconds.
	 *
	 * @param mediaId
	 * @return watched content data for specified mediaId, if not exists return null.
	 */
	public WatchedContentData getWatchedContentData(final String mediaId, final int cpid)
	{
		// A one-element array lets the worker thread hand its result back; the latch signals
		// completion.
		final WatchedContentData[] wcd = {null};
		final CountDownLatch lock = new CountDownLatch(1);

		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				wcd[0] = mCallback.getWatchedContentData(mediaId, cpid);
				if (wcd[0] != null)
				{
					// Stored only if newer than the in-memory entry; older server data is still
					// returned to the caller.
					if (WatchedContentUtils.hasWatchedContentDataLatestTimestamp(getStoredWatchedContentData(mediaId), wcd[0]))
					{
						storeWatchedContentData(wcd[0]);
					}
				}
				lock.countDown();
			}
		}).start();

		try
		{
			// Blocks the caller for at most 2000 ms. On timeout or interrupt it returns whatever
			// wcd[0] holds then. The thread keeps running and may still store later.
			lock.await(2000l, TimeUnit.MILLISECONDS);
		}
		catch (Exception e)
		{
			//don't care
		}
		return wcd[0];
	}

	/**
	 * Download watched content data from server and filter it to further use.
	 *
	 * @param lastDataDownloadTimeStamp
	 * @param cpid
	 * @param seenAbovePercent
	 * @param seenBelowPercent
	 * @param seenAboveDuration
	 * @param seenBelowDuration
	 * @param offset
	 * @param limit
	 */
	public WatchedContentDownloadResult getWatchedContentDataFromServer(final String lastDataDownloadTimeStamp,
																			final int cpid, final Float seenAbovePercent, final Float seenBelowPercent,
																			final Integer seenAboveDuration, final Integer seenBelowDuration, final Integer offset,
																			final Integer limit)
	{
		Log.d(TAG, "Download watched content data from date: " + lastDataDownloadTimeStamp + ", cpid: " + cpid +
				", seen above percent: " + seenAbovePercent + ", seen below percent: " + seenBelowPercent +
				", seen above duration: " + seenAboveDuration + ", seen below duration: " + seenBelowDuration +
				", offset: " + offset + ", limit: " + limit);
		WatchedContentDownloadResult resultData = mCallback
				.getLatelyWatchedContentDataList(lastDataDownloadTimeStamp, cpid, seenAbovePercent, seenBelowPercent,
						seenAboveDuration, seenBelowDuration, offset, limit);
		// A null result or null list skips storing, but the result is still returned.
		if (resultData != null && resultData.getWatchedContentDataList() != null)
		{
			Log.d(TAG, "Downloaded " + resultData.getWatchedContentDataList().size() + " elements from server");
			//Get mapped list of watched content data from result data download from server and filter it.
			storeWatchedContentDataList(resultData.getWatchedContentDataList());
		}
		return resultData;
	}

	/**
	 * Download watched content data list from server for specified cpid.
	 *
	 * @param lastDataDownloadTimeStamp
	 * @param seenAbovePercent
	 * @param seenBelowPercent
	 * @param seenAboveDuration
	 * @param seenBelowDuration
	 * @param offset
	 * @param limit
	 */
	private List<WatchedContentData> getWatchedContentDataList(final String lastDataDownloadTimeStamp, final int cpid,
			final Float seenAbovePercent, final Float seenBelowPercent,
			final Integer seenAboveDuration, final Integer seenBelowDuration, final Integer offset,
			final Integer limit)
	{

		// Null when the callback returns no result.
		List<WatchedContentData> result = null;
		WatchedContentDownloadResult resultData = getWatchedContentDataFromServer(lastDataDownloadTimeStamp, cpid, seenAbovePercent, seenBelowPercent,
				seenAboveDuration, seenBelowDuration, offset, limit);
		if (resultData != null)
		{
			result = resultData.getWatchedContentDataList();
		}
		return result;
	}

	/**
	 * Get list of currently held watched content id's.
	 */
	public List<String> getWatchedContentIdList()
	{
		return WatchedContentUtils.getIdsFromWatchedContentDataMap(mWatchedContentDataMap);
	}

	public boolean isDataPreloaded()
	{
		return mIsDataPreloaded;
	}

	@Subscribe
	public void onEvent(UserChangedEvent event)
	{
		//If user change was sent then call method that will reset state -
		if (event == null)
		{
			return;
		}
		Log.d(TAG, "On user changed event, user logging out: " + event.userLogingOut);
		// Only logout clears data; other user changes are logged and ignored.
		if (event.userLogingOut)
		{
			setDataPreloaded(false);
			clearWatchedContentData();
		}
	}

	/**
	 * Preload watched content vod data, must be used in separated thread to not interfere with ui.
	 */
	public void preloadWatchedContentVodData(boolean forceReload)
	{
		// Always reloads memory from the database first, overwriting the current map.
		loadMapFromDataBase();

		if (forceReload)
		{
			loadDataFromServer();
		}
		// Set even when the server load failed, because loadDataFromServer logs and swallows
		// errors.
		mIsDataPreloaded = true;
	}

	public void registerToEventBus()
	{
		// EventBus throws if a subscriber registers twice, so repeat calls are guarded.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Mark watched content object with specified media id as after reset of duration and position.
	 *
	 * @param mediaId
	 */
	public void resetPositionFor(String mediaId)
	{
		try
		{
			if (mWatchedContentDataMap == null)
			{
				return;
			}
			WatchedContentData wc = mWatchedContentDataMap.get(mediaId);
			if (wc != null)
			{
				// An existing entry is reset in place, in memory only; nothing is saved to the
				// database.
				wc.lastDuration = 0;
				wc.lastPercent = 0.0;
				wc.lastWatchTime = WatchedContentUtils.timeNow();
			}
			else
			{
				// A new entry keeps -1 for percent and duration from the empty instance, unlike
				// the 0 set above. It gets cpid VOD and is held in memory only.
				wc = WatchedContentUtils.getEmptyWatchedContentDataInstance();
				wc.lastWatchTime = WatchedContentUtils.timeNow();
				MediaId mid = new MediaId();
				mid.id = mediaId;
				mid.cpid = Constants.CPID_VOD;
				wc.mediaId = mid;
				mWatchedContentDataMap.put(mediaId, wc);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setDataPreloaded(boolean dataPreloaded)
	{
		this.mIsDataPreloaded = dataPreloaded;
	}

	/**
	 * Set real implementation of WatchedContentInterface.
	 *
	 * @param callback
	 */
	public void setListener(WatchedContentInterface callback)
	{
		// Call this before preloadWatchedContentVodData or any other method that uses the
		// callback.
		mCallback = callback;
	}
}
