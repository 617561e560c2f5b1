/*
 * Keeps one app-wide SharedPreferences file behind static typed getters and setters that set it up
 * on first use. Each get and store call first runs init when the settings object or the shared
 * editor is still null, so whichever call comes first creates both. getSettings does not do this
 * and returns null until some other call has run init. Any exception, such as a missing
 * application context, makes a getter return its default and makes a setter drop the value without
 * a sign. All writes share one editor and are committed with apply.
 */
package pl.prinodex.polsatsport.polsatplayer.util;

import android.content.Context;
import android.content.SharedPreferences;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class SharedPreferencesUtils
{
  private static String mTag = "SharedPreferencesUtils";
  private static String mSettingsName = "cpgo_shared_preferences_settings";
  
  /**
   * Set together by init and reused afterwards; both stay null until the first get or store call.
   */
  private static SharedPreferences mSharedPreferencesSettings;
  /**
   * One editor reused by every store call, so each put is followed at once by apply to commit only
   * that change.
   */
  private static SharedPreferences.Editor mSharedPreferencesEditor;
  
  public static SharedPreferences getSettings()
  {
    return mSharedPreferencesSettings;
  }

  public static boolean getBoolean(String key, boolean defaultValue)
  {
    try
    {
      // Checking both fields means a half-finished init, where the settings object was set but
      // edit() then failed, is retried on the next call.
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      return mSharedPreferencesSettings.getBoolean(key, defaultValue);
    } catch (Exception e) {
    }
    return defaultValue;
  }

  public static int getInt(String key, int defaultValue)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      return mSharedPreferencesSettings.getInt(key, defaultValue);
    } catch (Exception e) {
    }
    return defaultValue;
  }

  /**
   * The default is an int and is widened to long both for the lookup and for the fallback return.
   */
  public static long getLong(String key, int defaultValue)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      return mSharedPreferencesSettings.getLong(key, defaultValue);
    } catch (Exception e) {
    }
    return defaultValue;
  }

  public static String getString(String key, String defaultValue)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      return mSharedPreferencesSettings.getString(key, defaultValue);
    } catch (Exception e) {
    }
    return defaultValue;
  }

  private static void init()
  {
    Context context = PolsatApplication.getAppContext();
    
    // MODE_PRIVATE limits the file to this app's own user id.
    mSharedPreferencesSettings = context.getSharedPreferences(mSettingsName, Context.MODE_PRIVATE);
    mSharedPreferencesEditor = mSharedPreferencesSettings.edit();

    // Load the preferences in the background.
    Thread t = new Thread(new Runnable(){
      @Override
      public void run() {
        // getAll returns only once the file is in memory; its result is discarded, so the call
        // only makes that loading happen on this thread instead of the caller's.
        getSettings().getAll();
      }});
    t.start();
  }

  public static void storeBoolean(String key, boolean value)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      mSharedPreferencesEditor.putBoolean(key, value);
      // apply updates the in-memory values at once and writes to disk asynchronously, so it
      // returns without reporting a write failure.
      mSharedPreferencesEditor.apply();
    } catch (Exception e) {
    }
  }

  public static void storeInt(String key, int value)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      mSharedPreferencesEditor.putInt(key, value);
      mSharedPreferencesEditor.apply();
    } catch (Exception e) {
    }
  }

  public static void storeLong(String key, long value)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      mSharedPreferencesEditor.putLong(key, value);
      mSharedPreferencesEditor.apply();
    } catch (Exception e) {
    }
  }

  public static void storeString(String key, String value)
  {
    try
    {
      if	(mSharedPreferencesSettings == null || mSharedPreferencesEditor == null)
      {
        init();
      }
      mSharedPreferencesEditor.putString(key, value);
      mSharedPreferencesEditor.apply();
    } catch (Exception e) {
    }
  }
}
