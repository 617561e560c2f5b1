package pl.prinodex.watchedcontent;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContentUtils
{
	/**
	 * Add watched content data objects that are newer than the stored ones to watched content data map.
	 *
	 * @param watchedContentDataList
	 * @param watchedContentDataMap
	 */
	public static Map<String, WatchedContentData> addWatchedContentDataListToMap(List<WatchedContentData> watchedContentDataList, Map<String, WatchedContentData> watchedContentDataMap)
	{
		if (watchedContentDataList != null && !watchedContentDataList.isEmpty())
		{
			for (int i = 0; i < watchedContentDataList.size(); i++)
			{
				if (WatchedContentUtils.hasWatchedContentDataLatestTimestamp(WatchedContent
								.getStoredWatchedContentData(
										watchedContentDataList.get(i).mediaId.id),
						watchedContentDataList.get(i)))
				{
					watchedContentDataMap = addWatchedContentDataToMap(watchedContentDataList.get(i), watchedContentDataMap);
				}
			}
		}
		return watchedContentDataMap;
	}

	/**
	 * Add single watched content data object to watched content data map.
	 *
	 * @param watchedContentData
	 * @param watchedContentDataMap
	 */
	public static Map<String, WatchedContentData> addWatchedContentDataToMap(
			WatchedContentData watchedContentData,
			Map<String, WatchedContentData> watchedContentDataMap)
	{
		// A null map, null data or null id leaves the map unchanged.
		if (watchedContentDataMap != null && watchedContentData != null)
		{
			String id = WatchedContentUtils.getIdFromWatchedContentData(watchedContentData);
			if (id != null)
			{
				watchedContentDataMap.put(id, watchedContentData);
			}
		}
		return watchedContentDataMap;
	}

	/**
	 * Return current date in format;
	 * yyyy-MM-dd'T'HH:mm'Z'.
	 */
	public static String getCurrentDate()
	{
		// Minute precision with no seconds, unlike timeNow's seconds format.
		return getUTCDateInISOFormat(Calendar.getInstance().getTime());
	}

	/**
	 * Get new empty watched content data instance.
	 */
	public static WatchedContentData getEmptyWatchedContentDataInstance()
	{
		WatchedContentData wcd;

		wcd = new WatchedContentData();
		MediaId mid = new MediaId();
		wcd.mediaId = mid;
		// The id stays null, so addWatchedContentDataToMap ignores the instance until an id is
		// set.
		mid.id = null;
		mid.cpid = Constants.CPID_UNKNOWN;
		wcd.lastPercent = -1.0;
		wcd.lastDuration = -1;
		wcd.lastWatchTime = null;
		wcd.seenPercent = -1;
		wcd.seenDuration = -1;

		return wcd;
	}

	/**
	 * Return ID from watched content data object.
	 *
	 * @param watchedContentData
	 */
	public static String getIdFromWatchedContentData(WatchedContentData watchedContentData)
	{
		if (watchedContentData != null && watchedContentData.mediaId != null)
		{
			return watchedContentData.mediaId.id;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return IDs from watched content data list.
	 *
	 * @param wcdList
	 */
	public static List<String> getIdsFromWatchedContentDataList(List<WatchedContentData> wcdList)
	{
		List<String> ids = new ArrayList<>();
		if (wcdList != null)
		{
			for (int i = 0; i < wcdList.size(); i++)
			{
				String id = WatchedContentUtils.getIdFromWatchedContentData(wcdList.get(i));
				if (id != null)
				{
					ids.add(id);
				}
			}
		}
		return ids;
	}

	/**
	 * Return keys of watched content data map.
	 *
	 * @param wcdMap
	 */
	public static List<String> getIdsFromWatchedContentDataMap(Map<String, WatchedContentData> wcdMap)
	{
		List<String> ids = new ArrayList<>();
		if (wcdMap != null)
		{
			for (Map.Entry<String, WatchedContentData> entry : wcdMap.entrySet())
			{
				if (entry != null && entry.getKey() != null)
				{
					ids.add(entry.getKey());
				}
			}
		}
		return ids;
	}

	/**
	 * Return formated date from date.
	 * yyyy-MM-dd'T'HH:mm'Z'
	 *
	 * @param date
	 */
	public static String getUTCDateInISOFormat(Date date)
	{
		TimeZone tz = TimeZone.getTimeZone("UTC");
		// A new formatter per call, since SimpleDateFormat is not thread-safe. The 'Z' is a
		// literal, made true by the UTC zone set below.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
		df.setTimeZone(tz);
		return df.format(date);
	}

	/**
	 * Return watched content range of date aka earliest date that will be fetched from database.
	 */
	public static String getWatchedContentRangeDate(int months)
	{
		Calendar calendar = Calendar.getInstance();
		// Calendar clamps the day, so day 31 minus one month into a 30-day month gives day 30.
		calendar.add(Calendar.MONTH, -months);

		return getUTCDateInISOFormat(calendar.getTime());
	}

	/**
	 * Returns true when the old entry is missing, has no time, is unparsable, or the new time is
	 * strictly later. Returns false when the new entry is missing, has no time or is unparsable.
	 * Equal times keep the old entry, and an exception counts as newer.
	 */
	public static boolean hasWatchedContentDataLatestTimestamp(WatchedContentData oldWatchedContentData, WatchedContentData newWatchedContentData)
	{
		try
		{
			//If old do not contain such content add new to map
			if (oldWatchedContentData == null)
			{

				return true;
			}
			else if (oldWatchedContentData.lastWatchTime == null)
			{
				// If old wcd has not last watch time (if not due to some error exists)
				// then add new watched content
				return true;
			}

			if (newWatchedContentData == null || newWatchedContentData.lastWatchTime == null)
			{
				//If anyway last watch time of incoming wcd is null
				// then add no new to prevent nullPointerException
				return false;
			}

			//Check out timestamp of this existing watched content.
			Date oldWCDLastWatchTime = DateUtils
					.convertDateToTime(oldWatchedContentData.lastWatchTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");

			//Check out timestamp of incoming watched content.
			Date newWCDLastWatchTime = DateUtils
					.convertDateToTime(newWatchedContentData.lastWatchTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");

			if (oldWCDLastWatchTime == null)
			{
				return true;
			}
			if (newWCDLastWatchTime == null)
			{
				return false;
			}
			if (newWCDLastWatchTime.after(oldWCDLastWatchTime))
			{
				// if incoming wcd is newer than the one stored, then put new to map
				return true;
			}
			return false;
		}
		catch (Exception e)
		{
			//Parsing error of incoming wcd, this should not happen;
			// in that case the incoming data is treated as newer.
		}
		return true;
	}

	/**
	 * Debug - print current content of watched content data list.
	 *
	 * @param message
	 * @param wcdList
	 */
	public static void printWatchedContentDataList(final String message, List<WatchedContentData> wcdList)
	{
		if (wcdList == null)
		{
			return;
		}
		if (wcdList.isEmpty())
		{
			return;
		}

		for (int i = 0; i < wcdList.size(); i++)
		{
			if (wcdList.get(i) == null)
			{
				Log.d("WatchedContentUtils", "element #" + i + " is null");
				continue;
			}
			Log.d("WatchedContentUtils", "element #" + i + ": " + wcdList.get(i).toString());
		}
	}

	public static String timeNow()
	{
		// Milliseconds are dropped by dividing to seconds. The result is UTC wall-clock time with
		// a literal 'Z'.
		return DateUtils.convertEpochToUTCDate(System.currentTimeMillis() / 1000l, "yyyy-MM-dd'T'HH:mm:ss'Z'");
	}
}
