/*
 * Public-field holder that pairs a category id and name with that category's changed push news
 * items.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class PushNewsData {
    public int category_id;
    public String category_name;
    public PushNewsItem[] newsfeed_change;

}
