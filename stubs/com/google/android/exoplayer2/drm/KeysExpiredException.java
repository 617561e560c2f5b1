// Stand-in for ExoPlayer 2.x (a fork no registry serves): the licence keys have expired.
package com.google.android.exoplayer2.drm;

public final class KeysExpiredException extends Exception {
}
