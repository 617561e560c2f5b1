// Stand-in for ExoPlayer 2.x (a fork no registry serves): playback speed and pitch (always normal here).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
