/*
 * Sends one hit through Config.sendHit: the script identifier, the lowercased event type
 * (full_pageview unless set) and the extra parameters joined as key=value with bars.
 */
package com.gemius.sdk.audience;

import com.gemius.sdk.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Gemius SDK's audience event base (com.gemius.sdk.audience.BaseEvent): an event
 * type and extra parameters, sent as one hit to the configured collector host.
 */
public class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW, PARTIAL_PAGEVIEW, ACTION
    }

    private EventType eventType = EventType.FULL_PAGEVIEW;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void sendEvent() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", AudienceConfig.getSingleton().getScriptIdentifier());
        params.put("et", eventType.name().toLowerCase());
        StringBuilder extra = new StringBuilder();
        for (Map.Entry<String, String> parameter : extraParameters.entrySet()) {
            extra.append(extra.length() == 0 ? "" : "|").append(parameter.getKey()).append('=').append(parameter.getValue());
        }
        params.put("extra", extra.toString());
        Config.sendHit(AudienceConfig.getSingleton().getHitCollectorHost(), params);
    }
}
