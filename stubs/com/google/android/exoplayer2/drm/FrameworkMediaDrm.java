// Stand-in for ExoPlayer 2.x (a fork no registry serves): the platform CDM. There is no CDM here:
// the key request carries the stream's init data, and no key response is ever accepted, so
// protected media never plays.
package com.google.android.exoplayer2.drm;

import android.media.DeniedByServerException;

import com.google.android.exoplayer2.C;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {

    private FrameworkMediaDrm() {
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (!C.WIDEVINE_UUID.equals(uuid)) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }
        return new FrameworkMediaDrm();
    }

    @Override
    public KeyRequest getKeyRequest(byte[] initData, String mimeType) {
        return new KeyRequest(initData, "");
    }

    @Override
    public void provideKeyResponse(byte[] response) throws DeniedByServerException {
        throw new DeniedByServerException("This stand-in CDM accepts no keys");
    }
}
