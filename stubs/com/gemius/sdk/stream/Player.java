/*
 * Each hit holds the fixed keys, then the player, program-or-advert and event values, with later
 * values replacing equal keys; an unregistered id adds nothing, and sendHit drops the null ad id
 * of program events.
 */
package com.gemius.sdk.stream;

import android.content.Context;

import com.gemius.sdk.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Gemius SDK's stream player (com.gemius.sdk.stream.Player). It keeps the
 * programs and adverts it is told about and sends each program or advert event as one hit to the
 * collector host (Config.sendHit), with the player's, the program's or advert's and the event's
 * values.
 */
public class Player {

    public enum EventType {
        PLAY, PAUSE, STOP, CLOSE, BUFFER, BREAK, SEEK, COMPLETE, NEXT, CHANGE_QUAL, CHANGE_RES, CHANGE_VOL
    }

    private final String playerId;
    private final String hitCollectorHost;
    private final String scriptIdentifier;
    private final PlayerData playerData;
    private final Map<String, ProgramData> programs = new HashMap<>();
    private final Map<String, AdData> ads = new HashMap<>();

    public Player(String playerId, String hitCollectorHost, String scriptIdentifier, PlayerData playerData) {
        this.playerId = playerId;
        this.hitCollectorHost = hitCollectorHost;
        this.scriptIdentifier = scriptIdentifier;
        this.playerData = playerData;
    }

    public void setContext(Context context) {
    }

    public void newProgram(String programId, ProgramData programData) {
        programs.put(programId, programData);
    }

    public void newAd(String adId, AdData adData) {
        ads.put(adId, adData);
    }

    public void programEvent(String programId, int offset, EventType eventType, EventProgramData eventData) {
        send(programId, null, offset, eventType, programs.get(programId), eventData);
    }

    public void adEvent(String programId, String adId, int offset, EventType eventType, EventAdData eventData) {
        send(programId, adId, offset, eventType, ads.get(adId), eventData);
    }

    private void send(String programId, String adId, int offset, EventType eventType, StreamData described, StreamData eventData) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", scriptIdentifier);
        params.put("player", playerId);
        params.put("program", programId);
        params.put("ad", adId);
        params.put("event", eventType.name());
        params.put("offset", String.valueOf(offset));
        for (StreamData data : new StreamData[]{playerData, described, eventData}) {
            if (data != null) {
                params.putAll(data.params);
            }
        }
        Config.sendHit(hitCollectorHost, params);
    }
}
