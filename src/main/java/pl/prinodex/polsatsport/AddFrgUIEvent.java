package pl.prinodex.polsatsport;

/**
 * Posted on the EventBus to put the player's GUI fragment back into the screen whose article and
 * fragment (news id) it names.
 */
public class AddFrgUIEvent {

    public String articleId;
    private String newsId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
