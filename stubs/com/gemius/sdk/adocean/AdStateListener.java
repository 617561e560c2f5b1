package com.gemius.sdk.adocean;

/**
 * Stand-in for the Gemius SDK's AdOcean advert listener (com.gemius.sdk.adocean.AdStateListener).
 */
public interface AdStateListener {

    void onAdReady(boolean ready);

    void onFail(Throwable throwable);

    void onContentReady();

    void onAdClosed();
}
