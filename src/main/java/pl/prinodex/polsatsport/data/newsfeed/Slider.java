/*
 * Wraps one SmallNews for a slider; toString labels it big_news even though the field is named
 * news.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class Slider
{
    private SmallNews news;

    public SmallNews getNews ()
    {
        return news;
    }

    public void setNews (SmallNews news)
    {
        this.news = news;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [big_news = "+news+"]";
    }
}
