package com.gemius.sdk.stream;

/**
 * Stand-in for the Gemius SDK's program event details (com.gemius.sdk.stream.EventProgramData).
 */
public class EventProgramData extends StreamData {

    public void setAutoPlay(boolean autoPlay) {
        put("autoplay", autoPlay ? 1 : 0);
    }

    public void setPartID(int partId) {
        put("part", partId);
    }
}
