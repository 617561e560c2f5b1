/*
 * Thin wrapper over the audience-measurement SDK that sends full and partial page-view events. A
 * single instance is kept statically and holds the Context from the first getInstance(Context)
 * call. Both getInstance variants set the SDK's hit collector host and script identifier, but only
 * when they are still unset.
 */
package pl.prinodex.polsatsport.audience;

import android.content.Context;

import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

public class AudienceReporter
{
    private Context mContext;

    private static AudienceReporter _instance;
    public AudienceReporter(Context context)
    {
        mContext = context;
    }
    /**
     * Later calls reuse the first instance and ignore their context argument.
     */
    public static AudienceReporter getInstance(Context context)
    {
        if (_instance == null)
        {
            _instance = new AudienceReporter(context);
        }

        if (AudienceConfig.getSingleton().getHitCollectorHost() == null)
            AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
        if (AudienceConfig.getSingleton().getScriptIdentifier() == null)
            AudienceConfig.getSingleton().setScriptIdentifier("YOUR_GEMIUS_SCRIPT_IDENTIFIER");

        return _instance;
    }

    /**
     * Each call builds and sends a new full-pageview event bound to the stored context.
     */
    public void sendEventFullPageView()
    {
        AudienceEvent event = new AudienceEvent(mContext);
        event.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        event.sendEvent();
    }

    /* partial pageview, also sent when a screen is closed */
    public void sendEventPartialPageView()
    {
        AudienceEvent event = new AudienceEvent(mContext);
        event.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW);
        event.sendEvent();
    }

    /**
     * Returns null until getInstance(Context) has created the instance. BaseFragment's toolbar
     * back handler relies on that having happened.
     */
    public static AudienceReporter getInstance()
    {
        if (AudienceConfig.getSingleton().getHitCollectorHost() == null)
            AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
        if (AudienceConfig.getSingleton().getScriptIdentifier() == null)
            AudienceConfig.getSingleton().setScriptIdentifier("YOUR_GEMIUS_SCRIPT_IDENTIFIER");

        return _instance;
    }
}
