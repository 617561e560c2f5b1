package com.gemius.sdk.stream;

/**
 * Stand-in for the Gemius SDK's stream advert description (com.gemius.sdk.stream.AdData),
 * registered by Player.newAd and sent with the advert's events.
 */
public class AdData extends StreamData {

    public void setDuration(int duration) {
        put("adduration", duration);
    }
}
