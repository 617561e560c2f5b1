// Stand-in for ExoPlayer 2.x (a fork no registry serves): the older name of the player listener.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
    interface EventListener extends Player.EventListener {
    }
}
