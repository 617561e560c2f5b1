// Stand-in for the push SDK's com.jallavo.sdk.push.service.FcmMessagingServiceDelegate (not served
// by any registry): keeps the token Firebase hands over for JallaVo.getPushToken(); messages need
// no handling of the SDK's own here.
package com.jallavo.sdk.push.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.jallavo.sdk.JallaVo;

public class FcmMessagingServiceDelegate {

    private final Context context;

    public FcmMessagingServiceDelegate(Context context) {
        this.context = context;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
        JallaVo.getInstance(context).setPushToken(token);
    }

    public void onDestroy() {
    }
}
