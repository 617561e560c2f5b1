package com.gemius.sdk.stream;

/**
 * Stand-in for the Gemius SDK's stream player data (com.gemius.sdk.stream.PlayerData), sent with
 * every hit of its Player.
 */
public class PlayerData extends StreamData {

    public void setResolution(String resolution) {
        put("resolution", resolution);
    }

    public void setVolume(int volume) {
        put("volume", volume);
    }
}
