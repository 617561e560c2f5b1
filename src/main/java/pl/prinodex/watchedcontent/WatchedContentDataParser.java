/*
 * Turns JSON text into watched content records with a streaming Jackson parser. Each public entry
 * point opens a parser on the string and steps past the first token. It then hands the parser to
 * parseWatchedContent, which reads the fields of one object up to its closing brace. parseLately
 * reads a wrapper object holding a total count and a results array, while parseList reads a
 * top-level array. Every entry point closes the parser in a finally block, even when parsing
 * throws.
 */
package pl.prinodex.watchedcontent;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;
import pl.prinodex.flexidataadapter.media.parsers.CommonParsers;

/**
 * JSON parser for watched content data.
 */
public class WatchedContentDataParser
{
	private static final String TOKEN_COUNT = "count";
	private static final String TOKEN_LAST_DURATION = "lastDuration";
	private static final String TOKEN_LAST_PERCENT = "lastPercent";
	private static final String TOKEN_LAST_WATCH_TIME = "lastWatchTime";
	private static final String TOKEN_MEDIA_ID = "mediaId";
	private static final String TOKEN_RESULTS = "results";
	private static final String TOKEN_SEEN_DURATION = "seenDuration";
	private static final String TOKEN_SEEN_PERCENT = "seenPercent";
	private static final String TOKEN_TOTAL = "total";

	/**
	 * Returns null for null input; otherwise expects a single object, so {"lastDuration":120}
	 * gives a record with lastDuration 120 and its other fields untouched.
	 */
	public static WatchedContentData parse(String data) throws IOException
	{
		if (data == null)
		{
			return null;
		}

		final JsonFactory f = new JsonFactory();
		JsonParser jp = null;

		try
		{
			jp = f.createParser(data);
			jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
			jp.nextToken(); // Skip main object token.
			// The parser now sits on START_OBJECT, the position parseWatchedContent requires.
			return parseWatchedContent(jp);
		}
		finally
		{
			if (jp != null && !jp.isClosed())
			{
				jp.close();
			}
		}
	}

	/**
	 * Reads a wrapper object; any field other than total and results is skipped whole.
	 */
	public static WatchedContentDownloadResult parseLately(String data) throws IOException
	{
		WatchedContentDownloadResult result = new WatchedContentDownloadResult();
		List<WatchedContentData> list = new ArrayList<>();
		final JsonFactory f = new JsonFactory();
		JsonParser jp = null;

		try
		{
			jp = f.createParser(data);
			jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
			jp.nextToken(); // Skip main object token.

			while (jp.nextToken() != JsonToken.END_OBJECT)
			{
				final String fieldName = jp.getCurrentName();
				jp.nextToken(); // Move to value.

				switch (fieldName)
				{
					case TOKEN_TOTAL:
						result.setTotalCount(jp.getValueAsInt());
						break;
					case TOKEN_RESULTS:
						// Each nextToken here lands on an element's START_OBJECT, and the loop
						// stops at the array's closing bracket.
						while (jp.nextToken() != JsonToken.END_ARRAY)
						{
							WatchedContentData wcd = parseWatchedContent(jp);
							list.add(wcd);
						}
						break;
					default:
						jp.skipChildren();
				}
			}
			// The list is set even when no results field appears, so callers then get an empty
			// list rather than null.
			result.setWatchedContentDataList(list);
		}
		finally
		{
			if (jp != null && !jp.isClosed())
			{
				jp.close();
			}
		}
		return result;
	}

	/**
	 * Expects a top-level array of objects; an empty array yields an empty list.
	 */
	public static List<WatchedContentData> parseList(String data) throws IOException
	{
		List<WatchedContentData> result = new ArrayList<>();

		final JsonFactory f = new JsonFactory();
		JsonParser jp = null;

		try
		{
			jp = f.createParser(data);
			jp.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
			jp.nextToken(); // Skip main object token.

			while (jp.nextToken() != JsonToken.END_ARRAY)
			{
				WatchedContentData element = parseWatchedContent(jp);
				result.add(element);
			}
		}
		finally
		{
			if (jp != null && !jp.isClosed())
			{
				jp.close();
			}
		}

		return result;
	}

	/**
	 * Precondition: jp is on the object's START_OBJECT; on return it rests on the matching
	 * END_OBJECT, so the callers' loops can go on with nextToken.
	 */
	public static WatchedContentData parseWatchedContent(JsonParser jp) throws IOException
	{
		WatchedContentData wcd = new WatchedContentData();

		while (jp.nextToken() != JsonToken.END_OBJECT)
		{
			final String fieldName = jp.getCurrentName();
			jp.nextToken(); // Move to value or "mediaId" object.
			switch (fieldName)
			{
				case TOKEN_MEDIA_ID:
					// The nested mediaId object is handed over with the parser on its opening
					// token.
					wcd.mediaId = CommonParsers.parseMediaId(jp);
					break;

				case TOKEN_SEEN_DURATION:
					wcd.seenDuration = jp.getValueAsInt();
					break;
				case TOKEN_LAST_PERCENT:
					wcd.lastPercent = jp.getValueAsDouble();
					break;
				case TOKEN_SEEN_PERCENT:
					wcd.seenPercent = jp.getValueAsInt();
					break;

				case TOKEN_LAST_DURATION:
					wcd.lastDuration = jp.getValueAsInt();
					break;
				case TOKEN_LAST_WATCH_TIME:
					// Kept as raw text; it is parsed as a date only later, when timestamps are
					// compared.
					wcd.lastWatchTime = jp.getText();
					break;
				default:
					// For an object or array this jumps to its matching end; for a scalar it does
					// nothing.
					jp.skipChildren();
			}
		}
		return wcd;
	}
}
