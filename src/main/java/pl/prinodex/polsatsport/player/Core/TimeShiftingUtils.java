package pl.prinodex.polsatsport.player.Core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class contains common methods associated with timeshifting content.
 */
public class TimeShiftingUtils {

    private final static String mTag = "TimeShiftingUtils";
    private final static boolean showDebug = false;

    private static final String mSharedPreferencesKey = "ipla_timeshifting";
    private static final String mSharedPreferencesPrefix = "ipla_timeshifting_seekdate_";
    private static final String SHARED_PREFERENCES_GO_TO_LIVE_VALUE = "go_to_live";

    public final static int SHARED_PREFS_TIME_SHIFT_ACCEPTABLE_DISTANCE_FROM_START = 10 * 60 * 1000; // 10 minutes
    /**
     * These negative markers come from getCurrentSeekBarPositionFromDate. Its normal result is
     * always above zero, so they cannot collide with it.
     */
    public final static int TIME_BELOW_RANGE = -123;
    public final static int TIME_ABOVE_RANGE = -124;
    public final static int TIME_SHIFT_TO_LIVE_RANGE_PERCENT = 99;
    public final static long TIME_SHIFT_TO_LIVE_RANGE_MS = 10*1000;

    /**
     * Saved dates are parsed back with this same pattern. If it changes, dates saved earlier fail
     * to parse and are read as null.
     */
    private static final SimpleDateFormat mSharedPreferencesDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

    private static boolean CHANGE_TIME_FROM_UTC = true;

    /**
     * Get difference (in ms) between start of seekable timeline and end of seekable timeline
     * @param playerManager
     * @return duration (in ms)
     */
    public static long getCurrenLiveSeekableLength(PlayerManager playerManager){
        long length;

        try{
            HLSProxy hlsProxy = playerManager.mHlsProxy;
            // A null date gives 0. Any exception, such as a null playerManager or proxy, also
            // gives 0.
            length = getMilliSecondsBetweenDates(hlsProxy.startDate, hlsProxy.lastSeekableDate);
        }
        catch(Exception e) {
            return 0;
        }

        return length;
    }

    /**
     * Gets date associated with seek bar position
     * @param currentPosition
     * @param playerManager
     * @return associated date
     */
    public static Date getCurrentLiveDateFromSeekBarPosition(long currentPosition, PlayerManager playerManager){

        try{
            Date startDate = playerManager.mHlsProxy.startDate;
            // Example: startDate 12:00:00 with position 90000 gives 12:01:30. The result is then
            // clamped to startDate..lastSeekableDate.
            Date mediaDate = new Date();
            mediaDate.setTime(startDate.getTime() + currentPosition);

            // When clamped, the result is the proxy's own Date object, not a copy, so callers must
            // not modify it.
            if(mediaDate.getTime() > playerManager.mHlsProxy.lastSeekableDate.getTime()) {
                mediaDate = playerManager.mHlsProxy.lastSeekableDate;
            }
            else if(mediaDate.getTime() <= playerManager.mHlsProxy.startDate.getTime()){
                mediaDate = playerManager.mHlsProxy.startDate;
            }

            return mediaDate;
        }
        catch(Exception e) {
            // Any failure falls back to the last seekable date when it is known, otherwise to the
            // current time.
            if((playerManager != null) && (playerManager.mHlsProxy != null) && (playerManager.mHlsProxy.lastSeekableDate != null)) {
                return playerManager.mHlsProxy.lastSeekableDate;
            }
            else {
                return new Date(); // fall back to current date and time
            }
        }
    }

    /**
     * Get current seekbar position based on live stream date
     * @param mediaDate
     * @param playerManager
     * @return seekbar position (in ms)
     */
    public static int getCurrentSeekBarPositionFromDate(Date mediaDate, PlayerManager playerManager){
        int position = 0;

        try{
            if(playerManager != null && playerManager.mHlsProxy != null) {
                Date startDate = playerManager.mHlsProxy.startDate;
                Date lastSeekableDate = playerManager.mHlsProxy.lastSeekableDate;

                // Missing dates are reported as TIME_ABOVE_RANGE, the same as a date at or past
                // the last seekable one.
                if(mediaDate == null || startDate == null || lastSeekableDate == null) {
                    return TIME_ABOVE_RANGE;
                }

                // Both bounds are exclusive: a date equal to startDate or lastSeekableDate is out
                // of range.
                if(mediaDate.getTime() - startDate.getTime() <= 0) {
                    return TIME_BELOW_RANGE;
                }
                if(lastSeekableDate.getTime() - mediaDate.getTime() <= 0) {
                    return TIME_ABOVE_RANGE;
                }

                position = (int)getMilliSecondsBetweenDates(startDate, mediaDate);
            }
        }
        catch(Exception e){
            // On an exception the position falls back to the full seekable length. If that also
            // throws, it stays 0.
            try {
                position = (int)getCurrenLiveSeekableLength(playerManager);
            }
            catch(Exception e1){

            }
        }

        return position;
    }

    /**
     * Method will return the string (label) to display on screen
     * @param mediaDate
     * @return string description representing given date
     */
    public static String getCurrentTimeTextFromDate(Date mediaDate){

        String dateString;

        SimpleDateFormat stringFormatter = new SimpleDateFormat("HH:mm:ss");

        // A null mediaDate formats the current time with no offset added.
        if(CHANGE_TIME_FROM_UTC) {
            Date currentDate = new Date();
            TimeZone tz = Calendar.getInstance().getTimeZone();
            long offset;

            if(mediaDate != null) {
                offset = tz.getOffset(mediaDate.getTime());
                currentDate.setTime(mediaDate.getTime() + offset);
            }

            dateString = stringFormatter.format(currentDate);
        }
        else {
            dateString = stringFormatter.format(mediaDate);
        }

        return dateString;
    }

    /**
     * Method calculates difference between two dates (in milliseconds)
     * @param startDate
     * @param endDate
     * @return difference between two dates (in milliseconds), 0 if any date is null
     */
    public static long getMilliSecondsBetweenDates(Date startDate, Date endDate) {

        if((startDate == null) || (endDate == null)) {
            return 0;
        }

        return endDate.getTime() - startDate.getTime();
    }

    /**
     * Method calculates time in minutes to live position based on current date
     * @param currentDate
     * @param playerManager
     * @return time in minutes to live position
     */
    public static int getMinutesToLivePosition(Date currentDate, PlayerManager playerManager) {
        int minutes = 0;

        try {
            // Integer division truncates, so 179999 ms gives 2 minutes. A null currentDate gives
            // 0, and a date past the last seekable one gives a negative count.
            minutes = (int) ((getMilliSecondsBetweenDates(currentDate, playerManager.mHlsProxy.lastSeekableDate) / 1000) / 60);
        }
        catch(Exception e){
        }

        return minutes;
    }

    /**
     * Method reads date form shared preferences
     * @param context
     * @param mediaId
     * @return date of last timeshift position associated with passed media ID or null if nothing is found
     */
    public static Date getSeekDateFromSharedPreferences(Context context, String mediaId) {
        if(context == null) {
            return null;
        }

        SharedPreferences sharedPref = context.getSharedPreferences(mSharedPreferencesKey, Context.MODE_PRIVATE);

        // An absent entry defaults to the go-live marker, so both absent and marker return null. A
        // null mediaId becomes the text "null" in the key.
        String mediaSeekDate = sharedPref.getString(mSharedPreferencesPrefix + mediaId, SHARED_PREFERENCES_GO_TO_LIVE_VALUE);
        Date outputDate = null;

        if((mediaSeekDate == null) || (mediaSeekDate.equals(SHARED_PREFERENCES_GO_TO_LIVE_VALUE))) {
            outputDate = null;
        }
        else {
            try {
                outputDate = mSharedPreferencesDateFormat.parse(mediaSeekDate);
            }
            catch(ParseException e){
                outputDate = null;
            }
        }

        return outputDate;
    }

    /**
     * Returns value indicating if hls proxy start and last seekable dates are initialized
     * @param playerManager
     * @return value indicating if hls proxy dates are initialized
     */
    public static boolean isHLSProxyTimeStampInitialized(PlayerManager playerManager) {
        if(playerManager != null && playerManager.mHlsProxy != null) {
            if( (playerManager.mHlsProxy.startDate != null) &&
                    (playerManager.mHlsProxy.lastSeekableDate != null)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores new date to shared preferences related to passed media id, or the go-to-live marker if date is null
     * @param context
     * @param mediaId
     * @param seekDate
     */
    public static void setSeekDateInSharedPreferences(Context context, String mediaId, Date seekDate) {
        if(context == null) {
            return;
        }

        SharedPreferences sharedPref = context.getSharedPreferences(mSharedPreferencesKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        if(seekDate == null) {
            editor.putString(mSharedPreferencesPrefix + mediaId, SHARED_PREFERENCES_GO_TO_LIVE_VALUE);
        }
        else {
            String dateString = mSharedPreferencesDateFormat.format(seekDate);
            editor.putString(mSharedPreferencesPrefix + mediaId, dateString);
        }

        // apply() exists from API 9 and writes asynchronously. commit() is the blocking fallback
        // for older devices.
        if(Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        }
        else {
            editor.commit();
        }
    }
}
