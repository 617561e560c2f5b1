package com.gemius.sdk.stream;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the Gemius SDK's stream package: the values that the data classes
 * (PlayerData, ProgramData, AdData, EventProgramData, EventAdData) add to Player's hits.
 */
class StreamData {

    final Map<String, String> params = new LinkedHashMap<>();

    void put(String key, Object value) {
        params.put(key, value == null ? null : String.valueOf(value));
    }
}
