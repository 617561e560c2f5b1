package com.gemius.sdk.adocean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Gemius SDK's AdOcean billboard view (com.gemius.sdk.adocean.BillboardAd). Ad
 * services are not rebuilt: an empty view whose load() reports, on the main thread, that no ad
 * could be had, so the app moves on to its next ad type.
 */
public class BillboardAd extends View {

    private AdStateListener adStateListener;

    public BillboardAd(Context context) {
        super(context);
    }

    public void setReloadInterval(int seconds) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setAdStateListener(AdStateListener listener) {
        adStateListener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adStateListener != null) {
                adStateListener.onFail(new IllegalStateException("no ad server here"));
            }
        });
    }
}
