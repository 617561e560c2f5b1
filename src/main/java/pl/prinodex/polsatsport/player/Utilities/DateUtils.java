/*
 * Converts between date strings, Date objects and epoch milliseconds, and builds zero-padded date
 * and time text. Every parse and format, except in getTimestampISO8601, uses a new
 * SimpleDateFormat with the Polish locale from getLocale. That locale is looked up once and then
 * cached in mPolishLocale. Calendar and formatter work uses the device's default time zone except
 * where a zone is named. Parse failures are caught and turned into results such as false, -1, 24
 * or null instead of being thrown, so callers must test for them.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.text.format.Time;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    private static final String TAG = "DateUtils";
    private static boolean SHOW_DEBUG;

    public static final String ZERO = "0";
    public static final String DOUBLE_ZERO = "00";
    public static final String COLON = ":";
    public static final String MINUS = "-";
    public static final String PLUS = "+";
    public static final String DOT = ".";
    public static final String SPACE = " ";
    /**
     * Milliseconds in one hour, 60 × 60 × 1000.
     */
    public static final long HOUR_IN_MS = 3600000L;

    /**
     * Filled by the first getLocale call and reused afterwards.
     */
    private static Locale mPolishLocale;

    public static final String FORMAT_DAY_MONTH = "d MMMM";
    public static final String FORMAT_DAY_MONTH_YEAR = "d MMMM yyyy";
    public static final String FORMAT_DATE_TIME = "dd.MM.yyyy-HH:mm:ss";
    public static final String FORMAT_DATE = "dd.MM.yyyy";
    public static final String FORMAT_DATE2 = "yyyy-MM-dd";
    public static final String FORMAT_DAY_NAME = "EEEE";
    public static final String FORMAT_TIME = "HH:mm";
    /**
     * Digits are not pattern letters, so the 000 after SSS is literal text that pads milliseconds
     * out to six digits. The unquoted Z writes an offset such as +0100.
     */
    public static final String FORMAT_FAT_DATE = "yyyy-MM-dd HH:mm:ss.SSS000Z";
    /**
     * The unquoted Z reads and writes a numeric offset such as +0100, unlike the quoted 'Z' in the
     * next two patterns.
     */
    public static final String FORMAT_FULL_DATE_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * FORMAT_FULL_DATE and FORMAT_ISO_8601_DATE are the same string. The quoted 'Z' is matched as
     * a plain letter, so parsing reads the time in the formatter's zone, not UTC, unless UTC is
     * set as getTimestampISO8601 does.
     */
    public static final String FORMAT_FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String FORMAT_ISO_8601_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";


    /**
     * field is a Calendar field constant such as Calendar.HOUR_OF_DAY. add carries into larger
     * fields: adding 2 hours to 23:00 gives 01:00 the next day. A negative value subtracts.
     */
    public static Date addTimeToDate(Date date, int value, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, value);

        return calendar.getTime();
    }

    /**
     * Subtracts day-of-year numbers only, giving compareDate minus baseDate. For example, base on
     * day 32 and compare on day 41 returns 9, and a compareDate before baseDate gives a negative
     * result.
     */
    public static int differenceBetweenDays(Date baseDate, Date compareDate) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(compareDate);
        cal2.setTime(baseDate);

        int firstDay = cal1.get(Calendar.DAY_OF_YEAR);
        int secondDay = cal2.get(Calendar.DAY_OF_YEAR);

        return firstDay - secondDay;
    }

    /**
     *
     * @return boolean true jeśli dzień podanej daty jest dzisiaj bądź w przyszłości
     * (porównywany jest rok i dzień roku, bez godziny)
     */
    public static boolean present(final Date endDate) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);

        Calendar today = Calendar.getInstance();

        boolean isPresentOrFuture = false;

        // && binds tighter than ||, so this reads as: a later year, or the same year with a
        // day-of-year on or after today's.
        if(cal.get(Calendar.YEAR) > today.get(Calendar.YEAR) || cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR)) {
            isPresentOrFuture = true;
        }

        return isPresentOrFuture;
    }
    /**
     * Zwraca datę z wyzerowanymi minutami, sekundami i milisekundami
     */
    public static Date getDateWithoutMinutes(final Date input) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(input);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Pure arithmetic on epoch milliseconds, so it cuts to the full hour in UTC, e.g. 5400000
     * becomes 3600000. In a zone whose offset is not a whole hour, this differs from
     * getDateWithoutMinutes. For negative input the remainder is negative and the result rises
     * toward zero, e.g. -1800000 gives 0.
     */
    public static long getTimeWithoutMinutes(final long timestamp) {
        long mills = timestamp % HOUR_IN_MS;
        return timestamp - mills;
    }

    /**
     * parse(String) is lenient and stops once the pattern is filled. Out-of-range fields roll
     * over, e.g. a day of 32 moves into the next month, and text after the last field is ignored.
     * Both kinds of input therefore return true.
     */
    public static boolean isDate(final String date, final String dateFormat) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, getLocale());
            simpleDateFormat.parse(date);
            return true;
        } catch(ParseException e) {
        }
        return false;
    }

    /**
     * Returns 0–23 on success. 24 marks a parse failure, since it can never be a real hour.
     */
    public static int getHourOfDay(final String date, final String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(date));

            return cal.get(Calendar.HOUR_OF_DAY);
        } catch(ParseException e) {
            e.printStackTrace();
            return 24;
        }
    }

    /**
     * Calendar.SUNDAY is 1 through SATURDAY 7. -1 means parsing failed.
     */
    public static int getDayOfWeek(final String date, final String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(date));

            return cal.get(Calendar.DAY_OF_WEEK);
        } catch(ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Returns 1–366 on success and -1 on failure.
     */
    public static int getDayOfYear(final String date, final String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(date));

            return cal.get(Calendar.DAY_OF_YEAR);
        } catch(ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public static int getPreviousDayOfWeek(final String date, final String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(date));
            // add rolls the month and year back as needed, so a Sunday (1) gives Saturday (7) even
            // on the first day of a month.
            cal.add(Calendar.DAY_OF_MONTH, -1);

            return cal.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isToday(final Date date) {
        Calendar cal = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        cal.setTime(date);
        today.getTime();
        // Both sides use the default zone. The year is checked too, so the same day-of-year in
        // another year gives false.
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && (
                cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Compares the two arguments by year and day-of-year in the default zone. The result does not
     * depend on argument order.
     */
    public static boolean isSameDay(final Date dateToCheck, final Date givenDate) {
        Calendar givenCalendar = Calendar.getInstance();
        Calendar todayCalendar = Calendar.getInstance();
        givenCalendar.setTime(dateToCheck);
        todayCalendar.setTime(givenDate);

        return todayCalendar.get(Calendar.YEAR) == givenCalendar.get(Calendar.YEAR)
            && (
            todayCalendar.get(Calendar.DAY_OF_YEAR) == givenCalendar.get(Calendar.DAY_OF_YEAR));
    }

    public static Date convertEpochToDate(final long epochDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochDate);
        return calendar.getTime();
    }

    /**
     * Parses in the default zone and returns -1 on failure.
     */
    public static long convertDateToEpoch(final String stringDate, final String format) {
        try {
            DateFormat dateFormat = new SimpleDateFormat(format, getLocale());
            Date date = dateFormat.parse(stringDate);
            return date.getTime();
        } catch(ParseException e) {
            e.printStackTrace();

            return -1;
        }
    }

    /**
     * Three overloads share this name. This one parses a string to a Date and returns null on
     * failure, the next formats a Date, and the three-argument one reformats a string.
     */
    public static Date convertDateToTime(final String stringDate, final String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());

            return simpleDateFormat.parse(stringDate);
        } catch(ParseException e) {
            e.printStackTrace();

            return null;
        }
    }

    public static String convertDateToTime(final Date date, final String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());

        return simpleDateFormat.format(date);
    }

    /**
     * Formats the instant in the default zone with the Polish locale. For example, 0 with
     * FORMAT_TIME gives "01:00" when the default zone is Europe/Warsaw.
     */
    public static String convertEpochToDate(final long epoch, final String format) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(epoch);

        return convertDateToTime(cal.getTime(), format);
    }

    /**
     * Returns null, not the input, when inputFormat does not match, so chained calls must check
     * for null.
     */
    public static String convertDateToTime(final String stringDate, final String inputFormat, final String outputFormat) {
        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, getLocale());
            Date date = inputDateFormat.parse(stringDate);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, getLocale());

            return outputDateFormat.format(date);
        } catch(ParseException e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * The returned Date is a different instant whose UTC fields show Warsaw wall-clock time. For
     * example, 12:00 UTC in January becomes an instant at 13:00 UTC.
     */
    public static Date convertUTCtoLocal(final Date utcDate) {
        Calendar cal = Calendar.getInstance();
        Date current = cal.getTime();
        TimeZone timeZone = TimeZone.getTimeZone("Europe/Warsaw");

        // Uses the Warsaw offset in effect at utcDate. That is +1 h in winter and +2 h in
        // summer.
        long millis = utcDate.getTime() + timeZone.getOffset(utcDate.getTime());

        return new Date(millis);
    }

    public static Date convertLocalToUtc(final Date localDate) {
        Calendar cal = Calendar.getInstance();
        Date current = cal.getTime();
        TimeZone timeZone = TimeZone.getDefault();

        // Subtracts the default zone's offset in effect at localDate. This undoes convertUTCtoLocal
        // only when the default zone is Europe/Warsaw.
        long millis = localDate.getTime() - timeZone.getOffset(localDate.getTime());

        return new Date(millis);
    }

    /**
     * Gives the same result as convertDateToTime(Date, String), since both format with getLocale.
     */
    public static String changeDateToPolishLocale(final Date date, final String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());

        return simpleDateFormat.format(date);
    }

    private static Locale getLocale() {
        if (mPolishLocale != null) {
            return mPolishLocale;
        }

        // Only an available locale whose toString equals "pl", ignoring case, is taken, and it is
        // rebuilt as a language-only Locale. Otherwise pl_PL is used. Either result is cached for
        // the rest of the process.
        Locale [] locales= Locale.getAvailableLocales();
        for (Locale locale : locales) {
            if ("pl".equalsIgnoreCase(locale.toString())) {
                mPolishLocale = new Locale(locale.toString());
                return mPolishLocale;
            }
        }
        mPolishLocale = new Locale("pl", "PL");
        return mPolishLocale;
    }

    /**
     * number is a Calendar day constant, SUNDAY 1 to SATURDAY 7. The day is set within the current
     * week and only the weekday name is printed, so which week is used does not matter.
     */
    public static String changeDayInWeekToName(int number) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, number);

        return changeDateToPolishLocale(cal.getTime(), FORMAT_DAY_NAME);
    }

    /**
     * Null input gives null. Single digits are zero-padded, so hour 9 and minute 5 give "09:05".
     */
    public static String getTimeString(Time time) {
        if (time == null) {
            return null;
        }

        String hourString = Integer.toString(time.hour);
        String minuteString = Integer.toString(time.minute);
        if(hourString.length() == 1) {
            hourString = ZERO + hourString;
        }
        if(minuteString.length() == 1) {
            minuteString = ZERO + minuteString;
        }
        String timeString = hourString + COLON + minuteString;
        return timeString;
    }

    /**
     * timeStamp is in seconds. The day is computed in the default zone, so the same timestamp can
     * give different days on devices in different zones. Output is yyyy-MM-dd with zero-padded
     * month and day.
     */
    public static String getDateStringFromTimeStamp(long timeStamp) {
        try {
            //konwersja do milisek
            long timeStampMillis = Long.parseLong(Long.toString(timeStamp)) * 1000;
            String dateString = null;

            Date date = new Date(timeStampMillis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            String monthString = Integer.toString(month);
            String dayString = Integer.toString(day);

            if(monthString.length() == 1) {
                monthString = ZERO + monthString;
            }
            if(dayString.length() == 1) {
                dayString = ZERO + dayString;
            }

            dateString = year + MINUS + monthString + MINUS + dayString;

            return dateString;
        } catch(Exception e) {
            if(SHOW_DEBUG) {
                Log.d(TAG, "Exception during timestamp to date string conversion, timestamp " + timeStamp + ", exception " + e);
            }
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The hour is 0–23 in the default zone, and both parts are padded, so hour 7 and minute 3 give
     * "07:03".
     */
    public static String getFormattedHourAndMinutes(Date date) {
        StringBuilder builder = new StringBuilder();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (hour < 10) {
            builder.append(ZERO);
        }
        builder.append(hour);
        builder.append(COLON);
        if (minute < 10) {
            builder.append(ZERO);
        }
        builder.append(minute);

        return builder.toString();
    }

    /**
     * Builds the current time as yyyy-MM-dd HH:mm:ss.SSS followed by a signed two-digit hour
     * offset. Milliseconds are padded to three digits, e.g. 7 gives "007" and 45 gives "045".
     */
    public static String getFormattedDate() {
        StringBuilder builder = new StringBuilder();
        GregorianCalendar calendar = new GregorianCalendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int millisecond = calendar.get(Calendar.MILLISECOND);
        // Integer division keeps whole hours only. An offset of 7200000 ms gives 2 and prints
        // "+02", while a half-hour part is dropped, so +5:30 prints "+05".
        int timeZoneOffset = (calendar.getTimeZone().getOffset(calendar.getTimeInMillis())) / 3600000;

        builder.append(year);
        builder.append("-");
        if (month < 10) {
            builder.append("0");
        }
        builder.append(month);
        builder.append("-");
        if (day < 10) {
            builder.append("0");
        }
        builder.append(day);
        builder.append(" ");
        if (hour < 10) {
            builder.append("0");
        }
        builder.append(hour);
        builder.append(":");
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        builder.append(":");
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        builder.append(".");
        if (millisecond < 10) {
            builder.append("00");
            builder.append(millisecond);
        } else if (millisecond < 100) {
            builder.append("0");
            builder.append(millisecond);
        } else {
            builder.append(millisecond);
        }

        int absTimeZoneOffset = Math.abs(timeZoneOffset);
        // A zero offset takes the + branch and prints "+00".
        if (timeZoneOffset < 0) {
            builder.append("-");
        } else {
            builder.append("+");
        }

        if (absTimeZoneOffset < 10) {
            builder.append("0");
        }
        builder.append(absTimeZoneOffset);

        return builder.toString();

    }

    /**
     * Reads FORMAT_FULL_DATE text and rewrites it as day, Polish month name and year. Returns null
     * when the input does not match.
     */
    public static String getDateDayMonthYear(final String date) {
        return convertDateToTime(date, FORMAT_FULL_DATE, FORMAT_DAY_MONTH_YEAR);
    }

    /**
     * Sets UTC so the literal 'Z' in the pattern is correct. Unlike the other methods, this
     * formatter uses the default locale, not getLocale.
     */
    public static String getTimestampISO8601() {
        final TimeZone tz = TimeZone.getTimeZone("UTC");
        final DateFormat df = new SimpleDateFormat(FORMAT_ISO_8601_DATE);
        df.setTimeZone(tz);
        return df.format(new Date());
    }
}
