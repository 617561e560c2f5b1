// Stand-in for ExoPlayer 2.x (a fork no registry serves): opens a DefaultDrmSession for the
// scheme it was made for. The fork's forceDownload asks for a fresh licence rather than a stored
// one; this stand-in stores none, so every session asks the server.
package com.google.android.exoplayer2.drm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {

    public interface EventListener {
        void onDrmKeysLoaded();

        void onDrmSessionManagerError(Exception e);

        void onDrmKeysRestored();

        void onDrmKeysRemoved();
    }

    private final UUID uuid;
    private final ExoMediaDrm<T> mediaDrm;
    private final MediaDrmCallback callback;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private boolean forceDownload = true;

    public DefaultDrmSessionManager(Context context, UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
                                    EventListener eventListener, boolean playClearSamplesWithoutKeys, int initialDrmRequestRetryCount) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    @Override
    public DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData, boolean keysOnly,
                                        DefaultDrmSession.KeyObtainListener keyObtainListener) {
        return new DefaultDrmSession<>(uuid, mediaDrm, callback, drmInitData, playbackLooper, keyObtainListener,
                eventHandler, eventListener);
    }
}
