/*
 * Public-field record of one pushed news item: numeric id, timestamp, title and two URLs.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class PushNewsItem {
    public long news_id;
    public long ts;
    public String title;
    public String url;
    public String json_url;
}
