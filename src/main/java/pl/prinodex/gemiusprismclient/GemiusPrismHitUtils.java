/*
 * Answers, for the goal name given to the constructor, which optional parameters a hit for that
 * goal carries. It also supplies formatting helpers for a timestamp, a sanitized string and a
 * playback-length bucket. The is* checks match the goal by substring or by exact GemiusPrismParams
 * goal constants.
 */
package pl.prinodex.gemiusprismclient;

import android.text.format.Time;

/**
 * Utility functions specific for Gemius Prism Hit client
 */
public class GemiusPrismHitUtils {

    /**
     * Never reassigned after construction; a null goal makes every is* method throw
     * NullPointerException.
     */
    private String mGoalName;

    /* Constructor */
    public GemiusPrismHitUtils(String goal) {
        mGoalName = goal;
    }

    /**
     * getCurrentFormattedDate - returns string with formatted date YYYY.MM.DD-HH:MM:SS
     *
     * @return string with date
     */
    public String getCurrentFormattedDate() {
        // Time() with no argument uses the device's default time zone.
        Time currentTime = new Time();
        currentTime.setToNow();


        String year = Integer.toString(currentTime.year);

        // Time.month is 0-based, hence the +1. Each field below gets a leading zero when it has
        // one digit, e.g. month field 2 becomes "03" and minute 5 becomes "05".
        String month = Integer.toString(currentTime.month + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = Integer.toString(currentTime.monthDay);
        if (day.length() == 1) {
            day = "0" + day;
        }
        String hour = Integer.toString(currentTime.hour);
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String minute = Integer.toString(currentTime.minute);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String second = Integer.toString(currentTime.second);
        if (second.length() == 1) {
            second = "0" + second;
        }
        String datetime = year + "." + month + "." + day + "-" + hour + ":" + minute + ":" + second;

        return datetime;
    }

    /**
     * getEscapedString
     *
     * @return string with spaces, '=', '&' and '+' replaced by '_'
     */
    public String getEscapedString(String oldString) {
        // Null passes through unchanged; for example "a b=c&d+e" becomes "a_b_c_d_e".
        if (oldString == null)
            return null;
        String newString = oldString;
        newString = newString.replace(" ", "_");
        newString = newString.replace("=", "_");

        newString = newString.replace("&", "_");
        newString = newString.replace("+", "_");
        return newString;
    }

    /**
     * getPlaybackLengthFromDuration
     *
     * @return string with length
     */
    public String getPlaybackLengthFromDuration(long duration) {
        // Buckets include their lower bound: 5 gives "5-10", 14 gives "10-15", and 15 or more
        // gives "15". Both -1 and 0 give "live", while any other negative value, such as
        // PARAM_LENGTH_NONE, lands in "0-5".
        if (duration == GemiusPrismParams.PARAM_LENGTH_LIVE || duration == 0) {
            return GemiusPrismParams.PARAM_LIVE;
        } else {
            if (duration < 5) {
                return GemiusPrismParams.PARAM_LENGTH_5;
            } else if (duration < 10) {
                return GemiusPrismParams.PARAM_LENGTH_10;
            } else if (duration < 15) {
                return GemiusPrismParams.PARAM_LENGTH_15;
            } else {
                return GemiusPrismParams.PARAM_LENGTH_OVER_15;
            }
        }
    }

    /**
     * isCategoriesPresent
     *
     * @return boolean
     */
    public boolean isCategoriesPresent() {
        boolean result = false;

        // Order matters: a goal containing "Odtwarzanie/" is true even if it also contains
        // "Widget". For example, "Interfejs/Przeglądanie/X" is true, "Interfejs/Menu" stays false,
        // and GOAL_BEZCZYNNOSC is true because it has none of the markers.
        if (mGoalName.indexOf("Odtwarzanie/") != -1) {
            result = true;
        } else if (mGoalName.indexOf("Widget") != -1) {
            result = false;
        } else if (mGoalName.indexOf("Interfejs/Przeglądanie") != -1) {
            result = true;
        } else if (mGoalName.indexOf("Interfejs") == -1) {
            result = true;
        }

        return result;
    }

    /**
     * isAdvertNumberPresent
     *
     * @return boolean
     */
    public boolean isAdvertNumberPresent() {
        boolean result = false;
        // Exact match against the six ad-block start and end goals only; a plain roll goal such as
        // GOAL_ODTWARZANIE_PREROLL is false here.
        if (mGoalName.indexOf("Interfejs/") == -1 && mGoalName.indexOf("Internal/") == -1) {
            if (mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_PREROLL_START) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_PREROLL_KONIEC) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_MIDROLL_START) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_MIDROLL_KONIEC) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_POSTROLL_START) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_POSTROLL_KONIEC)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * isAdvertPositionPresent
     *
     * @return boolean
     */
    public boolean isAdvertPositionPresent() {
        boolean result = false;
        // Only the three plain roll goals qualify, so for each of the nine ad goals exactly one of
        // the advert number and advert position checks is true.
        if (mGoalName.indexOf("Interfejs/") == -1 && mGoalName.indexOf("Internal/") == -1) {
            if (mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_PREROLL) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_MIDROLL) ||
                    mGoalName.equals(GemiusPrismParams.GOAL_ODTWARZANIE_POSTROLL)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * isMediaPresent
     *
     * @return boolean
     */
    public boolean isMediaPresent() {
        // A substring test, so every goal containing "Odtwarzanie/" counts, including error and ad
        // goals.
        return mGoalName.indexOf("Odtwarzanie/") != -1;
    }

}
