package com.gemius.sdk;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.prinodex.commonutils.BackendHost;

/**
 * Stand-in for the Gemius SDK's global settings (com.gemius.sdk.Config); no registry serves the
 * SDK. It keeps the app name and version and sends the hits of the audience and stream stand-ins:
 * a GET of {@code <host>/_<time>/redot.gif?<params>} on one background thread, through
 * {@link BackendHost#url(String)}, so the {@code backend.url} setting points it at the local
 * collector.
 */
public class Config {

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    private static boolean loggingEnabled;
    private static String appInfo;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setAppInfo(String name, String version) {
        appInfo = name + "/" + version;
    }

    /** Sends one hit to the collector host; null values are left out. */
    public static void sendHit(String host, Map<String, String> params) {
        if (host == null || host.isEmpty()) {
            return;
        }
        StringBuilder url = new StringBuilder(host.endsWith("/") ? host : host + "/")
                .append('_').append(System.currentTimeMillis()).append("/redot.gif?app=")
                .append(Uri.encode(String.valueOf(appInfo)));
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                url.append('&').append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
            }
        }
        final String target = BackendHost.url(url.toString());
        SENDER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                connection.disconnect();
                if (loggingEnabled) {
                    Log.d("GemiusSDK", code + " " + target);
                }
            } catch (IOException e) {
                if (loggingEnabled) {
                    Log.w("GemiusSDK", "hit not sent: " + target, e);
                }
            }
        });
    }
}
