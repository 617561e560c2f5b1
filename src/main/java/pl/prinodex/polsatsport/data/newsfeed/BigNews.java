/*
 * Carries one headline item's text fields: id, title, short description, image URL, category and
 * badge text, plus a video flag. All seven are strings with matching getters and setters.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class BigNews
{
    private String badge_text;

    private String news_id;

    /**
     * Kept as a String rather than a boolean, so callers must interpret its text themselves.
     */
    private String has_video;

    private String title;

    private String desc_short;

    private String image_url;

    private String category_text;

    public String getBadge_text ()
    {
        return badge_text;
    }

    public void setBadge_text (String badge_text)
    {
        this.badge_text = badge_text;
    }

    public String getNews_id ()
    {
        return news_id;
    }

    public void setNews_id (String news_id)
    {
        this.news_id = news_id;
    }

    public String getHas_video ()
    {
        return has_video;
    }

    public void setHas_video (String has_video)
    {
        this.has_video = has_video;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getDesc_short ()
    {
        return desc_short;
    }

    public void setDesc_short (String desc_short)
    {
        this.desc_short = desc_short;
    }

    public String getImage_url ()
    {
        return image_url;
    }

    public void setImage_url (String image_url)
    {
        this.image_url = image_url;
    }

    public String getCategory_text ()
    {
        return category_text;
    }

    public void setCategory_text (String category_text)
    {
        this.category_text = category_text;
    }

    /**
     * Lists all seven fields in a bracketed key = value form; null fields print as the word null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [badge_text = "+badge_text+", news_id = "+news_id+", has_video = "+has_video+", title = "+title+", desc_short = "+desc_short+", image_url = "+image_url+", category_text = "+category_text+"]";
    }
}
