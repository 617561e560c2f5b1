package pl.prinodex.polsatsport.data.newsfeed;

/**
 * A breaking-news headline of the news feed and the JSON URL of its article.
 */
public class BreakingNews {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
