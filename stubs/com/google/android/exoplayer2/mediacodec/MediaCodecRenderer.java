// Stand-in for ExoPlayer 2.x (a fork no registry serves): holds the decoder start-up failure type.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
