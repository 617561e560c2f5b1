/*
 * Resolves a stream URL by following HTTP redirects on its own thread and reports the result
 * through StreamResolverInterface. A caller sets a listener and then calls start. run resolves the
 * URL, calls onRedirectReady, marks REDIRECTED and hands on to getPlayer, which for DRM types 1
 * and 4 marks PLAYER_READY and calls onStreamReady. A failure marks ERROR, calls onError and
 * disposes the resolver. The state, the listener and the running flag are shared between the
 * caller's thread and the worker thread.
 */
package pl.prinodex.polsatsport.player.Core;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Resolves redirected URLs on a background thread. When resolving is finished supplies listener interface
 * with URL.
 */

public class StreamResolver implements Runnable {

    private final static boolean mShowDebug = false;
    private final static String mTag = "StreamResolver";
    public enum StreamResolverState {
        BEGIN, REDIRECTED, PLAYER_READY, CANCELED, ERROR
    }
    private StreamResolverState mState;

    /**
     * Volatile, and copied to a local before each callback in run and getPlayer, so a
     * setListener(null) from another thread between the null check and the call cannot cause a
     * NullPointerException.
     */
    private volatile StreamResolverInterface mListener;
    private String mUrl;
    private Integer mAdvertIndex;
    private int mDrmType;
    /**
     * Set at the start of run; getPlayer reports only while it is set, and dispose clears it so a
     * disposed resolver stays silent.
     */
    private boolean mIsRunning;
    private Thread mRedirectThread;

    private String mFinalUrl;

    public interface StreamResolverInterface
    {
        void onRedirectReady(String url, Integer advertIndex);

        void onStreamReady(Object streamResolverObject, String url);
        void onError();
    }
    private static String buildErrorMsg(String url, Exception e) {
      return "exception name: " + e.getClass().getSimpleName() + ", url: " + url;
    }


    private void startUrlProcess() {
        mRedirectThread = new Thread(this);
        mRedirectThread.start();
    }
    /**
     * Follows HTTP redirects (301, 302, 307) of the given url one by one.
     * Stops resolving when URL is not redirected further and returns it; rtsp URLs are returned as they are.
     * In case of exception or a redirect loop returns invalid(null).
     *
     */
    public String resolveFinalUrl(String url) {
        String newUrl = url;
        // Holds every URL visited so far; a repeat, such as A redirecting to B and B back to A,
        // returns null instead of looping forever.
        Set<String> visited = new HashSet<String>();

        // An rtsp URL, given or reached by a redirect, ends the walk unchanged without opening a
        // connection.
        while (newUrl != null && !newUrl.startsWith("rtsp://")) {
            if (!visited.add(newUrl)) {
                return null;
            }
            int responseCode;
            boolean isRedired = false;
            HttpURLConnection con = null;
            try {
                con = (HttpURLConnection) new URL(newUrl).openConnection();
                // Redirects are followed by hand so that each hop passes the loop check and the
                // rtsp test.
                con.setInstanceFollowRedirects(false);
                con.setConnectTimeout(11000);
                con.setRequestMethod("HEAD");
                con.connect();
                responseCode = con.getResponseCode();
                if (responseCode == 307 ||
                        responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                        responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String location = con.getHeaderField("Location");
                    newUrl = location == null ? null : new URL(new URL(newUrl), location).toString();
                    isRedired = true;
                }

            } catch (Exception e) {
                // Any failure, including a malformed URL, an I/O error or a non-HTTP scheme whose
                // connection fails the cast, yields null.
                newUrl = null;
                break;

            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            // Any other status, including 200 or an error such as 404, ends the walk and returns
            // the current URL.
            if(!isRedired) {
                return newUrl;
            }
        }

        return newUrl;
    }

    public StreamResolver(String url, Integer advertIndex, int drmType) {
        mUrl = url;
        mDrmType = drmType;
        mAdvertIndex = advertIndex;
        mIsRunning = false;
    }

    /**
     * Does not interrupt the worker; it only clears the flag and the listener, so later callbacks
     * are dropped.
     */
    public void dispose() {
        mIsRunning = false;
        mRedirectThread = null;
        setListener(null);
    }

    /**
     * Other DRM types get no onStreamReady and stay REDIRECTED; clearing mIsRunning makes a second
     * call a no-op.
     */
    public void getPlayer(int drmType) {
        if ((drmType == 1) ||
                (drmType == 4)) {
            if(mIsRunning) {
                setState(StreamResolverState.PLAYER_READY);
                StreamResolverInterface listener = mListener;
                if(listener != null)
                    listener.onStreamReady(0, mFinalUrl);
            }
            mIsRunning = false;
        }
    }

    public StreamResolverState getState() {
        return mState;
    }
    @Override
    public void run() {
        mIsRunning = true;
        mFinalUrl = resolveFinalUrl(mUrl);

        if(mFinalUrl != null){
            // inform listener about url
            StreamResolverInterface listener = mListener;
            if(listener != null) {
                // onRedirectReady fires before the state becomes REDIRECTED and before any
                // onStreamReady.
                listener.onRedirectReady(mFinalUrl, mAdvertIndex);
            }
            setState(StreamResolverState.REDIRECTED);
            getPlayer(mDrmType);
        }
        else{
            setState(StreamResolverState.ERROR);
            StreamResolverInterface listener = mListener;
            if(listener != null) {
                listener.onError();
            }
            dispose();
        }
    }
    public void setListener(StreamResolverInterface listener)
    {
        mListener = listener;
    }

    public void setState(StreamResolverState state) {
        mState = state;
    }
    /**
     * A null URL is reported as an error synchronously on the caller's thread; otherwise each call
     * starts a new worker thread.
     */
    public void start() {
        setState(StreamResolverState.BEGIN);

        if(mUrl == null) {
            setState(StreamResolverState.ERROR);
            if(mListener != null) {
                mListener.onError();
            }
            return;
        }
        startUrlProcess();
    }
}
