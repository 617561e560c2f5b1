/*
 * Delivers measurement hit URLs as HTTP GET requests, one at a time and in the order they were
 * submitted. sendHitUrl and sendWifiOnlyHitUrl wrap each URL in an unstarted Thread and append it
 * to mSendThreadsQueue. Only the head thread runs; when it finishes it calls
 * startFirstThreadFromQueue with a nonzero code, which drops it and starts the next. Each thread
 * retries a failed request within a try count and a time limit. setHttpClient must run before
 * sending, because a thread that finds no client ends at once with code -1.
 */
package pl.prinodex.gemiusprismclient;

import android.webkit.CookieManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GemiusPrismHitSender {
    /**
     * Built by setHttpClient and read by each send thread when it runs; until it is set, each
     * queued hit ends without a request.
     */
    private OkHttpClient mHttpClient = null;
    private String mTag = "GemiusPrismHitSender";

    /**
     * Bridges OkHttp cookies to the process-wide Android CookieManager, so hits share cookies with
     * WebViews in the app. Exceptions in either direction are caught and printed, so the request
     * goes on without cookies rather than failing.
     */
    private CookieJar mCookieStore=new CookieJar() {


        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

            try {
                CookieManager cookieManager = CookieManager.getInstance();

                for (Cookie cookie : cookies) {
                    // cookie.toString() gives Set-Cookie syntax, which setCookie stores against
                    // the full request URL.
                    cookieManager.setCookie(url.toString(), cookie.toString());
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {

            List<Cookie> cookies=new ArrayList<>();


            try {
                CookieManager cookieManager = CookieManager.getInstance();
                if(cookieManager.getCookie(url.toString())!=null) {
                    // getCookie returns all pairs in one string, e.g. "sid=abc; lang=pl", which
                    // the split turns into "sid=abc" and " lang=pl". Each piece is trimmed and
                    // parsed against the request URL, and pieces Cookie.parse rejects are skipped.
                    // With no stored cookie the empty list is returned.
                    String[] cookieStr = cookieManager.getCookie(url.toString()).split("[,;]");

                    for (int x = 0; x < cookieStr.length; x++) {
                        Cookie cookie = Cookie.parse(url, cookieStr[x].trim());
                        if (cookie != null) {
                            cookies.add(cookie);
                        }

                    }
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            return cookies;
        }


    };

    /**
     * Together these cap one hit at 5 attempts, and no new attempt starts once 15 whole seconds
     * have passed since the first.
     */
    static private final int MAX_HTTP_RESPONSE_RETRIES = 5;
    static private final int MAX_HTTP_RESPONSE_RETRY_TIME = 15; // in seconds

    private boolean mShowDebug = true;
    /**
     * FIFO of unstarted send threads whose head is the one running; it is only touched inside
     * synchronized methods of this object.
     */
    private LinkedList<Thread> mSendThreadsQueue = new LinkedList<Thread>();

    /**
     * Builds the thread for one hit without starting it; the lock covers only construction, and
     * the body runs later outside it.
     */
    private synchronized Thread getSendThread(final String completeCyfoUrl, final String userAgent) {
        return new Thread(new Runnable() {

            @Override
            public void run() {
                // Copied once, so every retry of this hit uses the same client.
                OkHttpClient httpClient = mHttpClient;
                if (httpClient != null) {
                    long startTime = System.nanoTime();
                    int tries = 0;
                    // Stays 0 until a response arrives, and 0 counts as retryable below, so an
                    // IOException on the first attempt leads to a retry.
                    int respCode = 0;
                    Response response = null;
                    while (true) {
                        if (tries > 0 && mShowDebug) {
                            String logMsg = "HTTP request retry(" + tries + "), last resp code:" + respCode + ", URL: " + completeCyfoUrl;

                        }
                        try {
                            Request.Builder requestBuilder = new Request.Builder()
                                    .url(completeCyfoUrl)
                                    .addHeader("Connection", "close");  // do not keep session open

                            // add User-Agent only if requested
                            if (userAgent != null) {
                                requestBuilder.addHeader("User-Agent", userAgent);
                            }

                            // Blocking call on this worker thread; the finally block closes the
                            // response on every path.
                            response = httpClient.newCall(requestBuilder.build()).execute();

                            respCode = response.code();
                            // 200 ends the hit at once with code 1. Any other 2xx or 3xx code then
                            // fails the retry test below and ends with code 2.
                            if (respCode == HttpURLConnection.HTTP_OK) {
                                if (mShowDebug) {
                                }

                                startFirstThreadFromQueue(1);
                                return;
                            } else if ((respCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) && ((respCode != HttpURLConnection.HTTP_GATEWAY_TIMEOUT) && (respCode != 522))) {
                                // wait 5s before retrying server errors other than 504 and 522
                                Thread.sleep(5000);
                            }

                        } catch (IOException e) {
                            if (mShowDebug) {
                                String logMsg = "IO exception: " + e;

                            }

                            long nanoTime = System.nanoTime() - startTime;
                            // Elapsed whole seconds: nanoseconds divided by 1,000,000,000, so 3.7
                            // s gives 3.
                            long operTime = nanoTime / (1000000 * 1000);

                            // Pause 1 s only if another attempt can still follow: under 14 s
                            // elapsed and fewer than 4 tries so far. Otherwise it falls straight
                            // through to the final check.
                            if ((operTime < (MAX_HTTP_RESPONSE_RETRY_TIME - 1)) && (tries < (MAX_HTTP_RESPONSE_RETRIES - 1))) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException interruptedException) {
                                    if (mShowDebug) {
                                        String logMsg = "Interrupted exception: " + interruptedException;

                                    }
                                    // An interrupt during the pause ends this hit with code -4 and
                                    // passes the queue on.
                                    startFirstThreadFromQueue(-4);
                                    return;
                                }
                            }
                        } catch (InterruptedException e) {
                            if (mShowDebug) {
                                String logMsg = "Interrupted exception: " + e;

                            }
                            // Only the 5 s server-error pause can throw this, and the hit then
                            // ends with code -5.
                            startFirstThreadFromQueue(-5);
                            return;
                        } catch (OutOfMemoryError e) {
                            if (mShowDebug) {
                                String logMsg = "Out of memory error  " + e;

                            }
                            // After an OutOfMemoryError the thread waits 1 s and then reaches the
                            // usual retry check.
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException interruptedException) {
                                if (mShowDebug) {
                                    startFirstThreadFromQueue(-6);
                                }
                                return;
                            }
                        } finally {
                            if (response != null)
                                response.close();
                        }

                        long nanoTime = System.nanoTime() - startTime;
                        long operTime = nanoTime / (1000000 * 1000); // time in seconds

                        // Counted after each attempt, so the first attempt makes tries 1.
                        tries++;
                        // check number of retries and HTTP operation time (even if not all retries performed)
                        // 408 (request timeout), 419 (Authentication Timeout), 5xx errors and missing response code are retried
                        if (!((operTime < MAX_HTTP_RESPONSE_RETRY_TIME) && (tries < MAX_HTTP_RESPONSE_RETRIES) && (respCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || respCode == 419 || respCode >= 500 || respCode == 0))) {
                            startFirstThreadFromQueue(2);
                            return;
                        }
                    }

                } else {
                    if (mShowDebug) {
                    }

                    // No client: finish this hit with -1 so the queue keeps moving.
                    startFirstThreadFromQueue(-1);
                }
            }
        });
    }


    /**
     * Queues the hit exactly as sendHitUrl does.
     */
    public synchronized void sendWifiOnlyHitUrl(String completeCyfoUrl, final String userAgent) {
        if (mShowDebug) {
            String logMsg = "SEND ONLY WIFI HIT URL: " + completeCyfoUrl;

        }
        mSendThreadsQueue.add(getSendThread(completeCyfoUrl, userAgent));

        // Size 1 after adding means nothing is running, so this thread starts now. Otherwise the
        // running head starts the next thread when it finishes.
        if (mSendThreadsQueue.size() == 1) {
            startFirstThreadFromQueue(0);
        }
    }

    public synchronized void sendHitUrl(String completeCyfoUrl, final String userAgent) {
        if (mShowDebug) {
            String logMsg = "SEND URL: " + completeCyfoUrl;

        }

        mSendThreadsQueue.add(getSendThread(completeCyfoUrl, userAgent));

        if (mSendThreadsQueue.size() == 1) {
            startFirstThreadFromQueue(0);
        }
    }


    /**
     * Creates the client once, with 15 s connect and read timeouts and the CookieManager-backed
     * jar; later calls keep the existing client.
     */
    public void setHttpClient() {
        if (mHttpClient == null) {
           mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .cookieJar(mCookieStore)
                    .build();

            // client extended with cookie store
            if (mHttpClient == null) {
                if (mShowDebug) {
                }
            }
        }
    }

    /**
     * Code 0 is the enqueue path: nothing has finished, so nothing is removed. Any nonzero code
     * means the head thread is done; it is removed and the new head, if any, is started. Code 1
     * follows a 200, code 2 ends the retry loop, and negative codes come from the error and
     * no-client paths.
     */
    public synchronized void startFirstThreadFromQueue(int code) {
        try {
            if ((code != 0) && !mSendThreadsQueue.isEmpty()) {
                mSendThreadsQueue.removeFirst(); // operation from queue finished, so remove ...
            }
            if (!mSendThreadsQueue.isEmpty()) { // ... and start next
                if (mShowDebug) {
                    String logMsg = "Start request http thread with code" + code;

                }
                mSendThreadsQueue.getFirst().start();
            }
        } catch (Throwable t) {
            if (mShowDebug) {
                String logMsg = "Error in starting gemius prism http request thread! Code " + code;

            }
        }
    }


}
