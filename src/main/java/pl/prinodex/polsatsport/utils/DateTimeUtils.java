/*
 * Formats millisecond timestamps into date and time text using five shared formatters with fixed
 * patterns; each method loads the timestamp into a fresh Calendar and formats its Date while
 * holding a lock on the formatter it uses.
 */
package pl.prinodex.polsatsport.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateTimeUtils {

    // SimpleDateFormat is not thread-safe, so every use is synchronized on the instance
    public static final SimpleDateFormat FORMAT_YYYYMMDD_1 = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat FORMAT_YYYYMMDD_2 = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_HHmm_1 = new SimpleDateFormat("HH:mm");
    /**
     * The EEEE day name, and the language it is written in, follow the JVM default locale at the
     * time this formatter is created.
     */
    public static final SimpleDateFormat FORMAT_EEEEYYYYMMDD_2 = new SimpleDateFormat("EEEE, yyyy-MM-dd");
    public static final SimpleDateFormat FORMAT_DDMMYY_1 = new SimpleDateFormat("dd.MM.yy");

    public static String convertTo_yyyyMMdd(long timestamp) {
        Calendar cal = getCalendarInstance();
        cal.setTimeInMillis(timestamp);
        synchronized (FORMAT_YYYYMMDD_1) {
            return FORMAT_YYYYMMDD_1.format(cal.getTime());
        }
    }

    public static String convertTo_HHmm(long timestamp) {
        Calendar cal = getCalendarInstance();
        cal.setTimeInMillis(timestamp);
        synchronized (FORMAT_HHmm_1) {
            return FORMAT_HHmm_1.format(cal.getTime());
        }
    }

    /**
     * Returns a two-element array with the weekday-and-date text at index 0 and the HH:mm time at
     * index 1.
     */
    public static String[] convertTo_date_time(long timestamp) {
        Calendar cal = getCalendarInstance();
        cal.setTimeInMillis(timestamp);
        String time, date;
        // Each lock is released before the next is taken, so a thread never holds two formatter
        // locks at once.
        synchronized (FORMAT_HHmm_1) {
            time = FORMAT_HHmm_1.format(cal.getTime());
        }
        synchronized (FORMAT_EEEEYYYYMMDD_2) {
            date = FORMAT_EEEEYYYYMMDD_2.format(cal.getTime());
        }
        return new String[] {date, time};
    }

    public static String convertTo_EEEEyyyyMMdd(long timestamp) {
        Calendar cal = getCalendarInstance();
        cal.setTimeInMillis(timestamp);
        synchronized (FORMAT_EEEEYYYYMMDD_2) {
            return FORMAT_EEEEYYYYMMDD_2.format(cal.getTime());
        }
    }

    /**
     * Uses the same array order: the dd.MM.yy date comes first and the HH:mm time second.
     */
    public static String[] convertTo_YYMMDD_and_HHmm(long timestamp) {
        Calendar cal = getCalendarInstance();
        cal.setTimeInMillis(timestamp);
        String time, date;
        synchronized (FORMAT_HHmm_1) {
            time = FORMAT_HHmm_1.format(cal.getTime());
        }
        synchronized (FORMAT_DDMMYY_1) {
            date = FORMAT_DDMMYY_1.format(cal.getTime());
        }

        return new String[] {date, time};
    }

    /**
     * Returns a new Calendar on each call, so callers never share one; the UTC zone governs its
     * own field reads, while format receives only the Date from getTime().
     */
    public static Calendar getCalendarInstance() {
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        Calendar cal = Calendar.getInstance(utcTimeZone);
        return cal;
    }


}
