// Stand-in for ExoPlayer 2.x (a fork no registry serves): asks the CDM for a key request, has the
// callback take it to the licence server and hands the answer back to the CDM, on its own thread.
// The fork's KeyObtainListener hears the outcome on the session's looper.
package com.google.android.exoplayer2.drm;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class DefaultDrmSession<T> implements DrmSession<T> {

    public interface KeyObtainListener {
        void onKeyFetchSuccess(String licenseUri, DrmSession session);

        void onKeyFetchError(Exception e, DrmSession session);
    }

    private volatile int state = STATE_OPENING;

    DefaultDrmSession(final UUID uuid, final ExoMediaDrm<T> mediaDrm, final MediaDrmCallback callback,
                      final DrmInitData drmInitData, Looper looper, final KeyObtainListener keyObtainListener,
                      final Handler eventHandler, final DefaultDrmSessionManager.EventListener eventListener) {
        final Handler handler = new Handler(looper);
        // Each session makes one key request on a new thread, with no provisioning step and no
        // retry.
        new Thread(() -> {
            Exception error = null;
            String licenseUri = null;
            try {
                DrmInitData.SchemeData schemeData = drmInitData.get(uuid);
                if (schemeData == null) {
                    throw new IllegalStateException("Media does not support " + uuid);
                }
                if (callback == null) {
                    throw new IllegalStateException("No MediaDrmCallback to reach a licence server");
                }
                ExoMediaDrm.KeyRequest request = mediaDrm.getKeyRequest(schemeData.data, schemeData.mimeType);
                licenseUri = request.getDefaultUrl();
                mediaDrm.provideKeyResponse(callback.executeKeyRequest(uuid, request));
            } catch (Exception e) {
                error = e;
            }
            final Exception result = error;
            final String uri = licenseUri;
            handler.post(() -> {
                if (state == STATE_RELEASED) {
                    return;
                }
                state = result == null ? STATE_OPENED_WITH_KEYS : STATE_ERROR;
                if (keyObtainListener != null) {
                    if (result == null) {
                        keyObtainListener.onKeyFetchSuccess(uri, this);
                    } else {
                        keyObtainListener.onKeyFetchError(result, this);
                    }
                }
            });
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(() -> {
                    if (result == null) {
                        eventListener.onDrmKeysLoaded();
                    } else {
                        eventListener.onDrmSessionManagerError(result);
                    }
                });
            }
        }, "DrmSession").start();
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * Only marks the session released, so a pending listener call is dropped; the event listener
     * is still posted, and no CDM session is closed.
     */
    public void release() {
        state = STATE_RELEASED;
    }
}
