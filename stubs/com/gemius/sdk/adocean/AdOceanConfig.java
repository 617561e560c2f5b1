package com.gemius.sdk.adocean;

/**
 * Stand-in for the Gemius SDK's AdOcean settings (com.gemius.sdk.adocean.AdOceanConfig). Ad
 * services are not rebuilt: the emitter host is only kept.
 */
public class AdOceanConfig {

    private static String emitterHost;

    public static void setEmitterHost(String host) {
        emitterHost = host;
    }
}
