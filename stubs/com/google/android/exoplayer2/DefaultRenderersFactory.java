// Stand-in for ExoPlayer 2.x (a fork no registry serves): the renderers a player gets (video, audio, text).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    public @interface ExtensionRendererMode {
    }

    final DrmSessionManager<?> drmSessionManager;
    final int[] rendererTypes = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    public DefaultRenderersFactory(Context context, DrmSessionManager<?> drmSessionManager, @ExtensionRendererMode int extensionRendererMode) {
        this.drmSessionManager = drmSessionManager;
    }
}
