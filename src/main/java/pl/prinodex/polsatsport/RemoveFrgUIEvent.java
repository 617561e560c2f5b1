package pl.prinodex.polsatsport;

import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;

/**
 * Posted on the EventBus to take the player's GUI fragment out of the screen (fragment id newsId)
 * that shows it.
 */
public class RemoveFrgUIEvent {

    public String articleId;
    private final IplaFragmentGui iplaFragmentGui;
    private final String newsId;

    public RemoveFrgUIEvent(IplaFragmentGui iplaFragmentGui, String newsId) {
        this.iplaFragmentGui = iplaFragmentGui;
        this.newsId = newsId;
    }

    public IplaFragmentGui getIplaFragmentGui() {
        return iplaFragmentGui;
    }

    public String getNewsId() {
        return newsId;
    }
}
