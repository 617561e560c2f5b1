// Stand-in for ExoPlayer 2.x (a fork no registry serves): the crypto object of the platform CDM.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {
}
