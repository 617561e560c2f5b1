/*
 * Fires advert tracking requests over HTTP without blocking the caller or reporting any result.
 */
package pl.prinodex.polsatsport.player.Adverts;

import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class AdvertUtils
{
    private static final boolean showDebug = false;
    private static final String mTag = "AdvertUtils";
    
    public static void sendAdvertHit(final String url)
    {
        if (showDebug) {Log.d(mTag, "sendAdvertHit()");}

        // Each call starts a new thread, so sendAdvertHit returns at once; the request is a GET
        // through the client from HttpUtils.getInstance() with the user agent from UserAgents.
        new Thread(new Runnable() 
        {
            @Override
            public void run() 
            {
                Request request;
                Response response;
                try
                {
                    request = new Request.Builder()
                                         .url(url)
                                         .addHeader("User-Agent", UserAgents.getUAForAdOcean())
                                         .build();
                    // execute() blocks only this worker thread; the response is closed to release
                    // its connection, and any failure, such as a malformed url, is silently
                    // swallowed.
                    response = HttpUtils.getInstance().getHttpClient().newCall(request).execute();
                    if (response != null)
                    {
                        String msg = "code: " + response.code();
                        if (showDebug) {Log.d(mTag, "sendAdvertHit(): " + msg);}
                        response.close();
                    }
                }
                catch(Throwable e) { }
            }
        }).start();
    }
    
}
