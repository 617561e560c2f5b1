package pl.prinodex.polsatsport.data.runtime;

import java.util.Timer;
import java.util.TimerTask;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;

public class RuntimeVariableManager {
  private static final String TAG = RuntimeVariableManager.class.getSimpleName();

  private static RuntimeVariableManager sInstance;
  private static final Object sLock = new Object();

  private static final int FOREGROUND_TIMER_PERIOD = 1000 * 60 * 5; // 5 min

  private Timer mForegroundTimer;
  
  private String mLastCategory;



  /**
   * Returns the lazily created shared instance. The constructor is public, so other instances can
   * still be made, and they do not share state with this one.
   */
  public static synchronized RuntimeVariableManager getInstance() {
    if (sInstance == null) {
      synchronized (sLock) {
        if (sInstance == null) {
          sInstance = new RuntimeVariableManager();
        }
      }
    }
    return sInstance;
  }


  /**
   * Starts with an empty category, so the timer task only sends null after setLastCategory(null).
   */
  public RuntimeVariableManager() {
    mLastCategory = "";
  }

  // ----------------------------------------------------------------------------------------------

  /**
   * Current content URL
   */
  private String mCurrentContentUrl = null;

  private static String removePrefixUrl(final String url) {
    String _url = url;

    if (_url != null) {
      if (_url.startsWith("http://")) {
        _url = _url.substring(7);
      } else if (_url.startsWith("https://")) {
        _url = _url.substring(8);
      }
    }
    return _url;
  }

  /**
   * Recurses after stripping a scheme, so schemes are removed until none leads, and only text
   * without a scheme, or null, is stored.
   */
  public synchronized void setCurrentContentUrl(String currentContentUrl) {
    if (currentContentUrl != null) {
      if (currentContentUrl.startsWith("http://")) {
        setCurrentContentUrl(removePrefixUrl(currentContentUrl));
        return;
      } else if (currentContentUrl.startsWith("https://")) {
        setCurrentContentUrl(removePrefixUrl(currentContentUrl));
        return;
      }
    }

    mCurrentContentUrl = currentContentUrl;
  }

  public synchronized void clearCurrentContentUrl() {
    mCurrentContentUrl = null;
  }

  public String getCurrentContentUrl() {
    return mCurrentContentUrl;
  }
  
  public String getLastCategory() {
    return mLastCategory;
  }


  public boolean isCurrentContentUrl(final String url) {
    String _url = removePrefixUrl(url);
    if (_url != null) {
      return _url.equals(mCurrentContentUrl);
    }
    return false;
  }
  
  /**
   * Runs on the Timer's own thread and reads mLastCategory when it fires, so a category set later
   * is reported at the next tick.
   */
  public class ForegroundTimerTask extends TimerTask {
    @Override
    public void run() {
      GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(PolsatApplication.getAppContext(), "Bezczynność", mLastCategory);
    }
  };

  
  /**
   * Cancels any running timer before creating a new one, so repeated foreground calls never leave
   * two reporters. The first report comes five minutes after entry, then one every five minutes.
   */
  public void onAppEnterForeground() {
    if (mForegroundTimer != null)
    {
      mForegroundTimer.cancel();
      mForegroundTimer = null;
    }
    mForegroundTimer = new Timer();
    mForegroundTimer.schedule(new ForegroundTimerTask(), 0 + FOREGROUND_TIMER_PERIOD, FOREGROUND_TIMER_PERIOD);
  }
  
  /**
   * Drops the cancelled timer, because a cancelled Timer cannot schedule again; the next
   * foreground entry creates a fresh one.
   */
  public void onAppEnterBackground() {
    if (mForegroundTimer != null) {
      mForegroundTimer.cancel();
      mForegroundTimer = null;
    }
  }
  
  public void setLastCategory(String lastCategory) {
    this.mLastCategory = lastCategory;
  }

}
