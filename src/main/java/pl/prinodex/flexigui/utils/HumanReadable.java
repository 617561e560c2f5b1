/*
 * Turns counts of seconds and milliseconds into display text: an ad countdown template whose @X,
 * @Y, @P and @R markers are filled with seconds, minutes and word endings, clock-style durations,
 * a clock time from a timestamp, and signed seek offsets.
 */
package pl.prinodex.flexigui.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class HumanReadable {

    private static NumberFormat plusMinuesF = new DecimalFormat("+#;-#");

    public static String getAdvertTimeString(String advertTime, int secondsLeft) {
        int seconds = secondsLeft % 60;

        int minutes = secondsLeft / 60;

        String str = secondsOrMinutes(seconds, minutes, advertTime);

        str = replaceLastChar(seconds, str, "@P");
        str = replaceLastChar(minutes, str, "@R");
        return str.trim();

    }

    /**
     * Picks the ending by count: "ę" for exactly 1, "y" when the last digit is 2 to 4 outside 12
     * to 14 (22 gives "y", 13 gives ""), otherwise nothing, including for 0.
     */
    private static String replaceLastChar(int count, String str, String target) {
        if (count == 1) {
            str = str.replace(target, "ę");
        } else {
            int last = count % 10;

            if (last >= 2 && last <= 4) {
                last = count % 100;

                if (last < 10 || last > 20) {
                    str = str.replace(target, "y");
                } else {
                    str = str.replace(target, "");
                }
            } else {
                str = str.replace(target, "");
            }
        }

        return str;
    }

    private static String secondsOrMinutes(int seconds, int minutes, String advertTime) {
        // With zero minutes the literal "@Y minut" text is dropped whole, so the template must
        // contain it exactly for the minutes part to vanish.
        if (minutes == 0) {
            advertTime = advertTime.replace("@Y minut", "");
        } else {
            advertTime = advertTime.replace("@Y", String.valueOf(minutes));
        }

        return advertTime
                .replace("@X", String.valueOf(seconds));
    }

    /*
     * Milliseconds to hours, minutes and seconds string
     */
    public static String millisToHoursMinutesSeconds(long millis) {
        String timeText;


        // Peels off whole hours, then minutes, leaving seconds; 3,725,000 ms prints "1:02:05",
        // while 65,000 ms prints "01:05" with no hour part.
        long hour = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hour);

        long min = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(min);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        timeText = String.format(Locale.ENGLISH, "%02d:%02d", min, seconds);

        if (hour > 0) {
            timeText = String.format(Locale.ENGLISH, "%d:%s", hour, timeText);
        }
        return timeText;
    }

    public static String getCurrentTimeTextFromTimestamp(long timeStamp) {

        if (timeStamp <= 0) {
            return "00:00:00";

        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            Date dateSelectedTime = new Date(timeStamp);
            Date dateNow = new Date();
            Calendar calendar = Calendar.getInstance();
            TimeZone timeZone = calendar.getTimeZone();
            // Shifts the instant by the default zone's offset at that instant, then formats it
            // with a formatter that also uses the default zone.
            long timeZoneOffset = timeZone.getOffset(dateSelectedTime.getTime());
            dateNow.setTime(dateSelectedTime.getTime() + timeZoneOffset);

            return dateFormat.format(dateNow);
        }
    }


    /**
     * The explicit positive and negative prefixes always show a sign: 10 gives "+10s", -5 gives
     * "-5s".
     */
    public static String secondsToSeekString(int seekSec) {
        return String.format("%ss", plusMinuesF.format(seekSec));
    }

    public static String secondsToMinutesSeconds(int seconds) {
        if (seconds <= -60 || seconds >= 60) {
            // Integer division truncates toward zero, so 125 gives "2m05s" and -125 gives "-2m05s"
            // with the remainder unsigned.
            int minutes = Math.round(seconds / 60);
            String result = String.valueOf(minutes) + "m";
            result += String.format(Locale.getDefault(), "%02ds", Math.abs(seconds - 60 * minutes));
            return result;
        } else {
            return String.valueOf(seconds) + "s";
        }
    }

}
