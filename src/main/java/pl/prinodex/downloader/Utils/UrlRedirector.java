/*
 * Follows a URL's redirect chain to its final address, either synchronously through
 * resolveFinalUrl or on a background thread started by start(). The thread reports to the listener
 * and moves the state from BEGIN to REDIRECTED or ERROR. setListener should be called before
 * start, because run reads the listener on the worker thread and the fields are not synchronized.
 */
package pl.prinodex.downloader.Utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class UrlRedirector implements Runnable {
    private String mUrl;
    private String mFinalUrl;
    private RedirectorState mState;
    private RedirectorInterface mListener;
    private Thread mRedirectThread;
    private static final boolean mShowDebug = false;
    private static final String mTag = "UrlRedirector";


    public interface RedirectorInterface {
        void onRedirectReady(String finalUrl);
        void onError(String url);
    }


    public enum RedirectorState {
        BEGIN,
        REDIRECTED,
        CANCELED,
        ERROR
    }



    /**
     * Resolve a single HTTP URL and all redirects until real url is received.
     *
     * @param finalUrl
     *            URL to resolve.
     * @return same URL if the link isn't a redirect, null if the connection fails.
     */
    public static String resolveFinalUrl(String finalUrl) {
        boolean redirect = false;
        Set<String> visited = new HashSet<String>();
        do {
            if(finalUrl.startsWith("http://") == false)
                return finalUrl;
            if(!visited.add(finalUrl))
                return null;
            HttpURLConnection con = null;
            redirect = false;
            try {
                con = (HttpURLConnection) new URL(finalUrl).openConnection();
                // Redirects are followed by hand, so each hop can be recorded in visited; HEAD
                // avoids downloading bodies, and connects time out after 11 seconds.
                con.setInstanceFollowRedirects(false);
                con.setConnectTimeout(11000);
                con.setRequestMethod("HEAD");
                con.connect();
                if(con.getResponseCode() == 307 || con.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM || con.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP)
                {
                    String location = con.getHeaderField("Location");
                    finalUrl = location == null ? null : new URL(new URL(finalUrl), location).toString();
                    redirect = finalUrl != null;
                }
            }
            catch(Exception e)
            {
                // Any failure, including a malformed Location, makes the whole resolution return
                // null.
                finalUrl = null;
            }
            finally
            {
                if(con != null)
                    con.disconnect();
            }

        }
        while(redirect == true);
        return finalUrl;
    }

    private void startUrlProcess()
    {
        mRedirectThread = new Thread(this);
        mRedirectThread.start();
    }


    public UrlRedirector(String url) {
        mUrl = url;
    }


    public void start() {
        setState(RedirectorState.BEGIN);

        // A null URL goes straight to ERROR without starting a thread or calling the listener.
        if(mUrl == null) {
            setState(RedirectorState.ERROR);
            return;
        }

        startUrlProcess();
    }

    /**
     * Only drops references; a running thread keeps going, but since the listener is now null its
     * result is no longer delivered.
     */
    public void dispose()
    {
        mRedirectThread = null;
        setListener(null);
    }

    public void setListener(RedirectorInterface listener)
    {
        mListener = listener;
    }


    public RedirectorState getState() {
        return mState;
    }


    public void setState(RedirectorState state) {
        mState = state;
    }


    @Override
    public void run() {
        // On failure the listener gets the original URL and is then cleared by dispose.
        mFinalUrl = resolveFinalUrl(mUrl);
        if(mFinalUrl == null) {
            setState(RedirectorState.ERROR);
            if(mListener != null)
                mListener.onError(mUrl);
            dispose();
            return;
        }
        // The listener is called before the state becomes REDIRECTED, so getState inside the
        // callback still returns BEGIN.
        if(mListener != null)
            mListener.onRedirectReady(mFinalUrl);
        setState(RedirectorState.REDIRECTED);
    }


}
