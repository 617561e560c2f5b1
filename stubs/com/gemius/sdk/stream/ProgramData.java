/*
 * Each setter stores its value as text under one fixed key, and addCustomParameter can overwrite
 * those same keys.
 */
package com.gemius.sdk.stream;

/**
 * Stand-in for the Gemius SDK's stream program description (com.gemius.sdk.stream.ProgramData),
 * registered by Player.newProgram and sent with the program's events.
 */
public class ProgramData extends StreamData {

    public enum ProgramType {
        VIDEO
    }

    public void setName(String name) {
        put("name", name);
    }

    public void setDuration(int duration) {
        put("duration", duration);
    }

    public void setProgramType(ProgramType programType) {
        put("type", programType);
    }

    public void setSeries(String series) {
        put("series", series);
    }

    public void setTypology(String typology) {
        put("typology", typology);
    }

    public void setPremiereDate(String premiereDate) {
        put("premiere", premiereDate);
    }

    public void setQuality(String quality) {
        put("quality", quality);
    }

    public void addCustomParameter(String key, String value) {
        put(key, value);
    }
}
