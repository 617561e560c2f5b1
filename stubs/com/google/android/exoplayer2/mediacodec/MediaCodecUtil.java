// Stand-in for ExoPlayer 2.x (a fork no registry serves): lists the device's decoders for a type.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }

    private MediaCodecUtil() {
    }

    /**
     * The decoders that take mimeType; with secure, only those that play protected buffers.
     */
    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure) throws DecoderQueryException {
        List<MediaCodecInfo> result = new ArrayList<>();
        try {
            for (android.media.MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        boolean isSecure = info.getCapabilitiesForType(type).isFeatureSupported(
                                android.media.MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                        if (isSecure || !secure) {
                            result.add(new MediaCodecInfo(info.getName(), isSecure));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return result;
    }
}
