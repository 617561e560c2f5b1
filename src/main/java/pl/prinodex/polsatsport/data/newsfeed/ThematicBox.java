package pl.prinodex.polsatsport.data.newsfeed;

/**
 * A titled group of feed entries shown together in the news feed.
 */
public class ThematicBox {
    private String title;
    private News[] items;

    public News[] getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
