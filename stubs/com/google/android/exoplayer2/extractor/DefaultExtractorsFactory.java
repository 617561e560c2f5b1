// Stand-in for ExoPlayer 2.x (a fork no registry serves): the container parsers (the stand-in reads MP4 headers only).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
