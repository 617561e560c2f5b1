/*
 * Process-wide singleton caching four player settings stored through SharedPreferencesUtils. Each
 * getter reads its stored value only on first use and then returns the cached copy. Each setter
 * updates the cache and stores the value at once. Defaults: GSM enabled true, parental limit 0,
 * quality "quality_last", aspect "16:9".
 */
package pl.prinodex.polsatsport.player.Utilities;

public class Settings {
	private static final String SETTING_GSM_ENABLED = "Gsm enabled";
	private static final String SETTING_PARENTAL_CONTROL = "Parental control";
	private static final Object mLock = new Object();
	private static volatile Settings sInstance;
	/**
	 * Each cache field is null until its getter first loads it or its setter assigns it.
	 */
	private Boolean mIsGsmEnabled = null;
	private Integer mParentalControlLimit = null;
	private String mQuality = null;
	private String mAspect = null;

	private Settings() {
	}

	/**
	 * Double-checked locking. sInstance is volatile so other threads see a fully built instance.
	 */
	public static Settings getInstance() {
		if (sInstance == null) {
			synchronized (mLock) {
				if (sInstance == null) {
					sInstance = new Settings();
				}
			}
		}
		return sInstance;
	}

	public String getAspect() {
		// Stored values written outside setAspect after the first read are not seen, because the
		// cached copy wins.
		if (mAspect == null) {
			mAspect = SharedPreferencesUtils.getString("player_aspect", "16:9");
		}
		return mAspect;
	}

	public int getParentalControlLimit() {
		if (mParentalControlLimit == null) {
			mParentalControlLimit = SharedPreferencesUtils.getInt(SETTING_PARENTAL_CONTROL, 0);
		}
		// Unboxes the cached Integer, which the line above always fills, with 0 as the default.
		return mParentalControlLimit;
	}

	public String getQuality() {
		if (mQuality == null) {
			mQuality = SharedPreferencesUtils.getString("settings_quality_default", "quality_last");
		}
		return mQuality;
	}

	public boolean isGsmEnabled() {
		if (mIsGsmEnabled == null) {
			mIsGsmEnabled = SharedPreferencesUtils.getBoolean(SETTING_GSM_ENABLED, true);
		}
		return mIsGsmEnabled;
	}

	public void setAspect(String aspect) {
		mAspect = aspect;
		SharedPreferencesUtils.storeString("player_aspect", mAspect);
	}

	public void setIsGsmEnabled(boolean isGsmEnabled) {
		mIsGsmEnabled = isGsmEnabled;
		SharedPreferencesUtils.storeBoolean(SETTING_GSM_ENABLED, isGsmEnabled);
	}

	public void setParentalControlLimit(int limit) {
		// Updates the cache before storing, so getParentalControlLimit returns the new limit at
		// once.
		mParentalControlLimit = limit;
		SharedPreferencesUtils.storeInt(SETTING_PARENTAL_CONTROL, mParentalControlLimit);
	}

	public void setVideoQuality(String mQuality) {
		this.mQuality = mQuality;
		SharedPreferencesUtils.storeString("settings_quality_default", this.mQuality);
	}
}
