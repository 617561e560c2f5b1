/*
 * Wraps one Media entry for the play queue, with flags for whether it was added as a successor and
 * whether it has been processed.
 */
package pl.prinodex.polsatsport.player.PlayerQueue;

import pl.prinodex.polsatsport.data.article.Media;

public class PlayerQueueItem {
    public Media media;
    public boolean successor;
    public boolean processed;

    public PlayerQueueItem(Media media){
        this.media = media;
        processed = false;
    }
    /**
     * A bare URL becomes a video Media marked as a successor, which PlayerQueueManager checks
     * before adding more successors.
     */
    public PlayerQueueItem(String url){
        this.media = new Media();
        this.media.setUrl(url);
        this.media.setType("video");
        processed = false;
        successor = true;
    }
}
