/*
 * Holds one page of downloaded watched content: the server's total count and the parsed records.
 * parseLately fills both fields, and WatchedContent reads the list to store records and to decide
 * whether to fetch another page.
 */
package pl.prinodex.watchedcontent;

import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContentDownloadResult
{
	private int totalCount;
	private List<WatchedContentData> watchedContentDataList;

	/**
	 * Returns the first record, or null when the list is null or empty.
	 */
	public WatchedContentData getSingleWatchedContentData()
	{
		if (watchedContentDataList != null && !watchedContentDataList.isEmpty())
		{
			return watchedContentDataList.get(0);
		}
		else
		{
			return null;
		}
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public List<WatchedContentData> getWatchedContentDataList()
	{
		return watchedContentDataList;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}

	public void setWatchedContentDataList(List<WatchedContentData> watchedContentDataList)
	{
		this.watchedContentDataList = watchedContentDataList;
	}
}
