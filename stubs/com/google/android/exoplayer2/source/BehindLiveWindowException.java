// Stand-in for ExoPlayer 2.x (a fork no registry serves): playback fell behind a live window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
