package pl.prinodex.polsatsport.data.newsfeed;

public class UserContentFeed
{
    private String copyright;

    /**
     * An int here, while NewsFeed keeps its page id as a String.
     */
    private int page_id;

    private String[] pages;

    private UserContentFeedItem[] user_content_feed;

    public String getCopyright ()
    {
        return copyright;
    }

    public void setCopyright (String copyright)
    {
        this.copyright = copyright;
    }

    public int getPage_id ()
    {
        return page_id;
    }

    public void setPage_id (int page_id)
    {
        this.page_id = page_id;
    }

    public String[] getPages ()
    {
        return pages;
    }

    public void setPages (String[] pages)
    {
        this.pages = pages;
    }

    public UserContentFeedItem[] getUser_content_feed ()
    {
        return user_content_feed;
    }

    public void setUser_content_feed (UserContentFeedItem[] user_content_feed)
    {
        this.user_content_feed = user_content_feed;
    }
}
