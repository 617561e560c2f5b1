/*
 * Keeps the app's settings in one private SharedPreferences file, with typed get and put helpers
 * that all read from one SharedPreferences object and write through one shared editor. getInstance
 * lazily creates a single process-wide helper from the application context, and dispose drops it
 * so the next call builds a new one. On top of these helpers sit a one-shot first-launch flag and
 * a vote log. The vote log is a JSON string that maps each survey id to the time it was voted on.
 * checkVotable reads that log, and markVote prunes expired entries and records a new vote, both
 * using isMoreThan24h as the expiry test.
 */
package pl.prinodex.polsatsport.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Class manage application preferences
 *
 */
public class PreferencesHelper {

	public static final String PREF_PREF_NEW_TOKEN = "PREF_PREF_NEW_TOKEN";

    public static final String PREF_USER_AGENT = "PREF_USER_AGENT";

	public static final String PREF_AUTH_APP = "PREF_AUTH_APP";
	public static final String PREF_CONFIG_APP = "PREF_CONFIG_APP";
    public static final String PREF_CONFIG_USER_AGENT = "PREF_CONFIG_USER_AGENT";
	public static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
	public static final String PREF_WELCOME_FAVOURITE_OPENED = "PREF_WELCOME_FAVOURITE_OPENED";
    public static final String PREF_IS_FIRST_OPEN_APP = "PREF_IS_FIRST_OPEN_APP";
    public static final String PREF_IS_USER_CONTENT_GET_VIDEO_DB_FIRST = "PREF_IS_USER_CONTENT_GET_VIDEO_DB_FIRST";
	public static final String PREF_AUTH_RELOAD_PERIOD = "PREF_AUTH_RELOAD_PERIOD";
	public static final String PREF_AUTH_LAST_UPDATE = "PREF_AUTH_LAST_UPDATE";
	public static final String PREF_CONFIG_RELOAD_PERIOD = "PREF_CONFIG_RELOAD_PERIOD";
	public static final String PREF_CONFIG_LAST_UPDATE = "PREF_CONFIG_LAST_UPDATE";
	public static final String PREF_APP_VERSION = "PREF_APP_VERSION";
	public static final String PREF_FONT_SIZE = "PREF_FONT_SIZE";
	public static final String PREF_CONTRAST_ENABLED = "PREF_CONTRAST_ENABLED";
	public static final String PREF_ACCEPT_ALL_PERMISSION = "PREF_ACCEPT_ALL_PERMISSION";
    public static final String PREF_AUTO_PLAY_BY_3G_4G = "PREF_AUTO_PLAY_BY_3G_4G";
	/**
	 * Three font-size levels, numbered 0 to 2.
	 */
	public static final int FONT_NORMAL = 0;
	public static final int FONT_BIG = 1;
	public static final int FONT_HUGE = 2;
	public static final String PREF_NOTIFICATION_ON_OFF = "PREF_NOTIFICATION_ON_OFF";
	public static final String PREF_CATEGORY = "PREF_CATEGORY";
	public static final String PREF_CITY = "PREF_CITY";
	public static final String PREF_GEO_USERNAME = "PREF_GEO_USERNAME";
	public static final String PREF_GEO_PASS = "PREF_GEO_PASS";
	public static final String PREF_THEME = "PREF_THEME";
	public static final String PREF_SUBSCRIBER_ID = "PREF_SUBSCRIBER_ID";
	public static final String PREF_OLD_SUBSCRIBER_ID = "PREF_OLD_SUBSCRIBER_ID";
	public static final String PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN";
	public static final String PREF_DO_NOT_SHOW_USER_CONTENT_POLICY = "PREF_DO_NOT_SHOW_USER_CONTENT_POLICY";
	/**
	 * Stores a JSON object string such as {"12":1000000}, mapping survey id to vote time; it is
	 * compared against millisecond offsets in isMoreThan24h.
	 */
	public static final String PREF_VOTE_IDS = "PREF_VOTE_IDS";
	public static final String PREF_CURRENT_VERSION = "CURRENT_VERSION";

	/**
	 * Name of the preferences file itself; changing it would leave every previously stored value
	 * unreadable through this class.
	 */
	private static final String PREF_KEY = "PLUS_FUN_PREF_KEY";
	/**
	 * Lazily created shared instance; dispose sets it back to null.
	 */
	public static PreferencesHelper mPrefs;
	/**
	 * Backing key for checkFirstTimeOpenApp, separate from PREF_IS_FIRST_OPEN_APP.
	 */
	private static final String PREF_APP_FIRST_OPENED = "PREF_APP_FIRST_OPENED";
	/**
	 * One editor is created in the constructor and reused by every put method and remove.
	 */
	public SharedPreferences.Editor editor;
    private SharedPreferences sharedPreference;

	public PreferencesHelper(Context context) {
		sharedPreference = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
		editor = sharedPreference.edit();
    }

    /**
     * Writes asynchronously with apply() on API 9 and above, and synchronously with commit() below
     * that. On OutOfMemoryError it runs a GC and retries once with a blocking commit(). Any other
     * Throwable is swallowed, so a failed write is silent to the caller.
     */
    private void commitOrApplyPreferences(SharedPreferences.Editor editor) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				editor.apply();
			} else {
				editor.commit();
			}
		} catch (Throwable e) {
			if (e instanceof OutOfMemoryError) {
				System.gc();

				// retry as can succeed now
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
					editor.commit();
				}
			}
		}
	}

	public static void dispose() {
		mPrefs = null;
	}

	/**
	 * Holds the application context rather than the caller's context, so the long-lived instance
	 * does not keep an Activity alive.
	 */
	public static PreferencesHelper getInstance(Context context) {
		if (mPrefs == null) {
			mPrefs = new PreferencesHelper(context.getApplicationContext());
		}

		return mPrefs;
    }

	/**
	 * Returns true only when timelong plus the window is strictly before now. The window is 24 h
	 * in ms, or 60 s when DataManager.sMockConfig is set. Example in mock mode with timelong
	 * 1,000,000: at now 1,060,000 the sum equals now and it returns false; at 1,060,001 it returns
	 * true.
	 */
	@Deprecated
	public static boolean isMoreThan24h(long timelong) {
		long currentTime = Utility.getCurrentTime();
		if (DataManager.sMockConfig) {
			return timelong + 60 * 1000 >= currentTime ? false : true;
		} else {
			return timelong + 24 * 60 * 60 * 1000 >= currentTime ? false : true;
		}
	}

    /**
     * Reads before writing, so only the very first call on a fresh preferences file returns true,
     * and every later call returns false.
     */
    public boolean checkFirstTimeOpenApp() {
        boolean isFirstOpenApp = getBoolean(PREF_APP_FIRST_OPENED, true);
        putBoolean(PREF_APP_FIRST_OPENED, false);
        return isFirstOpenApp;
    }

	/**
	 * Only reads the flag; this class never writes PREF_WELCOME_FAVOURITE_OPENED.
	 */
	public boolean checkFirstTimeWelcomFavourite() {
		return getBoolean(PREF_WELCOME_FAVOURITE_OPENED, true);
	}

	/**
	 * A survey is votable when it has no entry in the vote log or its entry is older than the
	 * isMoreThan24h window. If the stored JSON cannot be parsed, the error is logged and the
	 * result stays true.
	 */
	public boolean checkVotable(Survey survey) {
		String voteIdsValue = getString(PREF_VOTE_IDS, "");
		JSONObject jsonVoteIdsObject;
		boolean isVotable = true;
        try {
            if (TextUtils.isEmpty(voteIdsValue)) {
				jsonVoteIdsObject = new JSONObject();
			} else {
				jsonVoteIdsObject = new JSONObject(voteIdsValue);
			}

			if (jsonVoteIdsObject.has(survey.getId())) {
				long voteTime = jsonVoteIdsObject.getLong(survey.getId());
				isVotable = isMoreThan24h(voteTime);
			}
        } catch (JSONException e) {
            e.printStackTrace();
        }

		return isVotable;
	}

    /**
     * Get a boolean value from shared preferences for the given key
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        boolean value = defaultValue;
        SharedPreferences perfs = sharedPreference;
        value = perfs.getBoolean(key, defaultValue);
        return value;
    }

    /**
     * Get a float value from shared preferences for the given key
     */
    public float getFloat(String key, float defaultValue) {
        float value = defaultValue;
        SharedPreferences perfs = sharedPreference;
        value = perfs.getFloat(key, defaultValue);
        return value;
    }

    /**
     * Get a int value from shared preferences for the given key
     */
    public int getInt(String key, int defaultValue) {
        int value = defaultValue;
        SharedPreferences perfs = sharedPreference;
        value = perfs.getInt(key, defaultValue);
        return value;
    }

    public long getLong(String key, long defaultValue) {
        long value = defaultValue;
        SharedPreferences perfs = sharedPreference;
        value = perfs.getLong(key, defaultValue);
        return value;
    }

    /**
     * Get a String value from shared preferences for the given key
     */
    public String getString(String key, String defaultValue) {
        String value = defaultValue;
        SharedPreferences perfs = sharedPreference;
        value = perfs.getString(key, defaultValue);
        return value;
    }

    public boolean isUserContentGetVideoDbFirst() {
        return getBoolean(PREF_IS_USER_CONTENT_GET_VIDEO_DB_FIRST, false);
    }

    /**
     * Parses the vote log, drops every entry that isMoreThan24h reports as expired, then adds or
     * overwrites this survey's entry with the current time and saves. Pruning here keeps the
     * stored JSON from growing with old surveys. If the stored JSON cannot be parsed, nothing is
     * saved.
     */
    public void markVote(Survey survey) {
		String voteIdsValue = getString(PREF_VOTE_IDS, "");
		JSONObject jsonVoteIdsObject;
        try {
            if (TextUtils.isEmpty(voteIdsValue)) {
				jsonVoteIdsObject = new JSONObject();
			} else {
				jsonVoteIdsObject = new JSONObject(voteIdsValue);
			}

			long currentTime = Utility.getCurrentTime();
			// Removals go to a copy made by a toString round-trip, so the keys iterator over the
			// original object is never disturbed while entries are deleted.
			JSONObject editJsonVoteIdsObject = new JSONObject(jsonVoteIdsObject.toString());

			for (Iterator<String> i = jsonVoteIdsObject.keys(); i.hasNext();) {
				String id = i.next();
				long timeLong = jsonVoteIdsObject.getLong(id);

				if (isMoreThan24h(timeLong)) {
					editJsonVoteIdsObject.remove(id);
				}
			}

			editJsonVoteIdsObject.put(survey.getId(), currentTime);
			putString(PREF_VOTE_IDS, editJsonVoteIdsObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Each put writes one value and immediately applies through the shared editor; there is no
	 * batching across calls.
	 */
	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = this.editor;
		editor.putBoolean(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putFloat(String key, float value) {
		SharedPreferences.Editor editor = this.editor;
		editor.putFloat(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = this.editor;
		editor.putInt(key, value);
		commitOrApplyPreferences(editor);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putLong(key, value);
        commitOrApplyPreferences(editor);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putString(key, value);
        commitOrApplyPreferences(editor);
    }

    /**
     * Deletes the key, so later getters return their default value.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = this.editor;
        editor.remove(key);
        commitOrApplyPreferences(editor);
    }

    public void setIsUserContentGetVideoDbFirst(boolean isGet) {
        putBoolean(PREF_IS_USER_CONTENT_GET_VIDEO_DB_FIRST, isGet);
    }
}
