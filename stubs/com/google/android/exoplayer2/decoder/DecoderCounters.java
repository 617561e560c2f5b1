// Stand-in for ExoPlayer 2.x (a fork no registry serves): decoder statistics (none are kept here).
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
