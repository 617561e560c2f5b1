/*
 * Storage and server operations that WatchedContent delegates to: reading, saving and clearing
 * stored records, fetching pages of records changed after a timestamp, and keeping the preload
 * timestamp. WatchedContent passes null for unused filters.
 */
package pl.prinodex.watchedcontent;

import java.util.Map;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

public interface WatchedContentInterface
{
	void clearAll();

	void clearLastDataDownloadTimestamp();

	Map<String, WatchedContentData> getAll();

	WatchedContentDownloadResult getLatelyWatchedContentDataList(String modifiedAfter, int cpid,
																 Float seenAbovePercent, Float seenBelowPercent,
																 Integer seenAboveDuration, Integer seenBelowDuration,
																 Integer offset, Integer limit);

	String getPreloadDataTimeStamp();

	WatchedContentData getWatchedContentData(String mediaId, int cpid);

	void postMediaChangeEvent();

	void save(WatchedContentData watchedContentData);

	void saveAll(Map<String, WatchedContentData> watchedContent);

	void setPreloadDataTimeStamp(String timestamp);
}
