// Stand-in for ExoPlayer 2.x (a fork no registry serves): the description of one track.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String containerMimeType;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int sampleRate;
    public final int channelCount;
    public final String language;
    public final DrmInitData drmInitData;

    public Format(String id, String containerMimeType, String codecs, int bitrate, int width, int height,
                  int sampleRate, int channelCount, String language, DrmInitData drmInitData) {
        this.id = id;
        this.containerMimeType = containerMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.language = language;
        this.drmInitData = drmInitData;
    }

    /**
     * Video, audio or text, from the size or the container type.
     */
    public int getTrackType() {
        // ExoPlayer takes the track type from the sample MIME type, but here any positive height
        // means video; otherwise an audio container means audio, and anything else is text.
        if (height > 0 || (containerMimeType != null && containerMimeType.startsWith("video"))) {
            return C.TRACK_TYPE_VIDEO;
        }
        return containerMimeType != null && containerMimeType.startsWith("audio") ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + codecs + ", " + bitrate + ", " + language + ", ["
                + width + ", " + height + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
