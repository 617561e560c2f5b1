// Stand-in for ExoPlayer 2.x (a fork no registry serves): gives out DRM sessions for protected media.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

public interface DrmSessionManager<T> {
    DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData, boolean keysOnly,
                                 DefaultDrmSession.KeyObtainListener keyObtainListener);
}
