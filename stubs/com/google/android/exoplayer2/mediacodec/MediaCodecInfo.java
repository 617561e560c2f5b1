// Stand-in for ExoPlayer 2.x (a fork no registry serves): one decoder of the device.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    public final boolean secure;

    public MediaCodecInfo(String name, boolean secure) {
        this.name = name;
        this.secure = secure;
    }
}
