// Stand-in for the push SDK com.jallavo.sdk.JallaVo (not served by any registry): a push service
// can't be had here. It keeps this install's subscriber id (made once, stored in its preferences)
// and the last push token that FcmMessagingServiceDelegate was handed; nothing is sent anywhere.
package com.jallavo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class JallaVo {

    private static JallaVo instance;

    private final SharedPreferences preferences;

    private JallaVo(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("jallavo_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized JallaVo getInstance(Context context) {
        if (instance == null) {
            instance = new JallaVo(context);
        }
        return instance;
    }

    public static synchronized JallaVo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("JallaVo.getInstance(Context) was not called");
        }
        return instance;
    }

    public ListenableFuture<String> createSubscriber() {
        String id = preferences.getString("subscriber_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("subscriber_id", id).apply();
        }
        return Futures.immediateFuture(id);
    }

    public void registerSubscriber() {
        preferences.edit().putBoolean("registered", true).apply();
    }

    public void unregisterSubscriber() {
        preferences.edit().putBoolean("registered", false).apply();
    }

    public ListenableFuture<String> getPushToken() {
        String token = preferences.getString("push_token", null);
        if (token == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("no push token yet"));
        }
        return Futures.immediateFuture(token);
    }

    public void setPushToken(String token) {
        preferences.edit().putString("push_token", token).apply();
    }
}
