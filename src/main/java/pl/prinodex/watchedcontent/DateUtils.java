package pl.prinodex.watchedcontent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils
{
	public static final String FORMAT_FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	public static Locale mPolishLocale;

	/**
	 * Converts local to UTC timestamp.
	 *
	 * @param date The local date to convert.
	 * @return UTC Converted timestamp.
	 */
	public static Date convertLocalToUtc(Date date)
	{
		// The offset is taken at the given date, not at the current instant. At UTC+2, 12:00 local
		// becomes 10:00.
		return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
	}

	/**
	 * Converts epoch timestamp to string representing date with printFormat.
	 *
	 * @param epoch epoch timestamp.
	 * @return string with converted date or null in exception is thrown.
	 */
	public static String convertEpochToUTCDate(long epoch, String printFormat)
	{
		// The epoch is in seconds, so 1 becomes 1000 ms.
		Date d = new Date(epoch * 1000L);
		// After the shift, formatting in the default zone prints UTC wall-clock time. That is why
		// timeNow can label its output with a literal 'Z'.
		Date dateUTC = convertLocalToUtc(d);
		return convertDateToTime(dateUTC, printFormat);
	}

	/**
	 * Returns null when the input does not match dateIncomeFormat.
	 */
	public static String convertDateToTime(String date, String dateIncomeFormat, String printFormat)
	{
		try
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(dateIncomeFormat, getLocale());
			SimpleDateFormat printDateFormat = new SimpleDateFormat(printFormat, getLocale());

			Date output = dateFormat.parse(date);
			return printDateFormat.format(output);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static Date convertDateToTime(String date, String printFormat)
	{
		try
		{
			return new SimpleDateFormat(printFormat, getLocale()).parse(date);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Any Throwable, including one from a null date, yields null.
	 */
	public static String convertDateToTime(Date dateSrc, String printFormat)
	{
		try
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(printFormat, getLocale());
			return dateFormat.format(dateSrc);
		}
		catch (Throwable ignored)
		{
		}
		return null;
	}

	/**
	 * The first call scans available locales for one printing as "pl". Every later call reuses the
	 * cached mPolishLocale.
	 */
	private static Locale getLocale()
	{
		if (mPolishLocale == null)
		{
			Locale[] locals = Locale.getAvailableLocales();
			for (Locale locale : locals)
			{
				if (locale.toString().equalsIgnoreCase("pl"))
				{
					mPolishLocale = new Locale(locale.toString());
					break;
				}
			}

			if (mPolishLocale == null)
			{
				// Fallback used when no locale prints exactly as "pl".
				mPolishLocale = new Locale("pl", "PL");
			}
		}
		return mPolishLocale;
	}
}
