package com.gemius.sdk.stream;

/**
 * Stand-in for the Gemius SDK's advert event details (com.gemius.sdk.stream.EventAdData).
 */
public class EventAdData extends StreamData {

    public void setAdPosition(int adPosition) {
        put("adposition", adPosition);
    }

    public void setBreakSize(int breakSize) {
        put("breaksize", breakSize);
    }
}
