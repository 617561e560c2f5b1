/*
 * Gathers static helpers for the player that need no instance state: some touch the window's
 * system UI flags, some read device facts through the application context from PolsatApplication,
 * and others shape timing or exceptions. Two lookups are cached in static fields, so only the
 * first call for each does the real work and later calls return the stored answer. A cached
 * failure is still cached: readCPUFreq keeps "0" and isAdblockInstalled keeps false.
 */
package pl.prinodex.polsatsport.polsatplayer.util;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.InputStream;
import java.util.Random;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class Utils
{
  private static final String mTag = "Utils";
  private static final boolean mShowDebug = false;
  
  /**
   * Three states: null means not yet checked, and TRUE or FALSE is the cached answer.
   */
  private static Boolean mIsAdblockInstalled = null;
  /**
   * Null until readCPUFreq first runs; afterwards it holds the trimmed result, even when that is
   * the "0" fallback.
   */
  private static String mCPUFreq = null;

  
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static void dialogHideBar(Dialog dialog)
  {
    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2)
    {
    	if (dialog == null)
    		return;
			try
			{
	      int uiOptions = dialog.getWindow().getDecorView().getSystemUiVisibility();
	      // Each XOR runs only when its flag bit is clear, so it just sets that bit and keeps
	      // every bit already present in uiOptions.
	      if(currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN)
	      {
	      	// Hides Status Bar
	      	if ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) <= 0)
	      		uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
	      }
	
	      if(currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2)
	      {
	      	// Keeps the bars hidden after user interaction
	      	if ((uiOptions & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) <= 0)
	      		uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	      }
	
	      // The combined flags are written back in one call, so flags that were already on stay
	      // on.
	      dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
      } catch(Throwable e)
      {
      	// Any failure, such as a dialog with no window, is printed and ignored, and the bars stay
      	// as they were.
      	e.printStackTrace();
      }
    }
  }
  
  public static String getDeviceId()
  {
  	Context context = PolsatApplication.getAppContext();
		TelephonyManager tm = 
      (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  	// The telephony id is preferred; ANDROID_ID is the fallback when there is no TelephonyManager
  	// or it returns null.
  	if (tm != null && tm.getDeviceId() != null)
		{
			return tm.getDeviceId();
		}
		return Settings.Secure.getString(context.getContentResolver(),
    	Settings.Secure.ANDROID_ID);
  }

  public static long getRandomIntervalForRetry()
  {
  	Random random = new Random();
  	// nextInt(3001) gives 0 to 3000, so the delay is 2000 to 5000 ms inclusive; for example a draw
  	// of 1234 gives 3234 ms.
  	int defaultInterval = random.nextInt(3001) + 2000;
  	
  	return defaultInterval;
  }
  
  public static boolean isAdblockInstalled()
  {
  	// A cached answer skips the package manager lookup entirely.
  	if (mIsAdblockInstalled != null)
  		return mIsAdblockInstalled;
  	
  	try
  	{
			Context context = PolsatApplication.getAppContext();
			// Returns false without caching it, so a later call with a context still does the real
			// check.
			if (context == null)
				return false;
			PackageManager pm = context.getPackageManager();
			// Throws NameNotFoundException when the package is absent; only that exception is
			// turned into a cached FALSE, and any other one propagates with nothing cached.
			pm.getPackageInfo("org.adblockplus.android", PackageManager.GET_ACTIVITIES);
			mIsAdblockInstalled = Boolean.TRUE;
		} catch (PackageManager.NameNotFoundException e)
		{
			mIsAdblockInstalled = Boolean.FALSE;
		}
  	
  	return mIsAdblockInstalled;
  }
  
  public static void logToCrashlytics(String message, Throwable exception)
  {
  	// Delegates with a null dataUrl.
  	logToCrashlytics(message, exception, null);
  }
  
  public static void logToCrashlytics(String message, Throwable exception, String dataUrl)
  {
  	String device = Build.DEVICE + " " + Build.MODEL;
  	String adblock = "adblock: " + isAdblockInstalled();
  	String.format("%s, %s", device, adblock);
  }
  
  public static void handleNetworkChange(Context context, boolean networkChecked)
  {
  }

	public static Exception prepareExceptionWithCustomStack(String message, String fileName)
	{
  	Exception e = new Exception(message);
		// Frame 0 is this method's own frame and frame 1 is its caller's, so the stack must hold
		// at least two frames.
		StackTraceElement[] stackTrace = e.getStackTrace();
		String className = stackTrace[1].getClassName();
		String methodName = stackTrace[1].getMethodName();
		int lineNumber = stackTrace[1].getLineNumber();
		// Frame 0 is replaced by the caller's class, method and line paired with the given file
		// name, so the trace's top entry points at the caller but names fileName.
		stackTrace[0] = new StackTraceElement(className, methodName, fileName,
				lineNumber);
		e.setStackTrace(stackTrace);
	  	
		return e;
	}

  public static void sleep(long pauseTime 	)
  {
  	try
  	{
			// On interruption the stack trace is printed and the method returns early, before the
			// full pause has passed.
			Thread.sleep(pauseTime);
		} catch (InterruptedException e)
		{
			e.printStackTrace();
		}
  }

  public static Process safeExecuteRuntimeCommand(String os) 
  {
   	return null;
  }

  public static String readCPUFreq()
  {
   	// Only the first call does the read; every later call returns the cached string.
   	if (mCPUFreq != null)
   		return mCPUFreq;
   	
    String res = "0";
    
    try
    {
	    Process ps = safeExecuteRuntimeCommand("/system/bin/cat /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
	    InputStream is = ps.getInputStream();
	    byte[] buf = new byte [1024];
	    String out = "";
	
	    // Each pass turns the whole 1024-byte buffer into text, including unused zero bytes, and
	    // appends it to out.
	    while (is.read(buf) != -1) 
	    {
	      out = out + new String (buf);
	    }
	    is.close ();
	    res = out;
    } catch (Throwable e)
    {
    	
    }
    
    // trim strips the NUL padding and the trailing newline, since it removes every character up to
    // and including a space.
    mCPUFreq = res.trim();
    
    return mCPUFreq;
  }
}
