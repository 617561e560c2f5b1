// Stand-in for ExoPlayer 2.x (a fork no registry serves): one DRM session and its state.
package com.google.android.exoplayer2.drm;

public interface DrmSession<T> {
    int STATE_RELEASED = 0;
    int STATE_ERROR = 1;
    int STATE_OPENING = 2;
    int STATE_OPENED = 3;
    int STATE_OPENED_WITH_KEYS = 4;

    final class DrmSessionException extends Exception {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }

    int getState();
}
