/*
 * Extends SmallNews with an author string and an array of UserContentFeedVideo entries, and
 * inherits all the teaser fields, getters and Parcelable methods of SmallNews.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class UserContentFeedSubItem extends SmallNews
{
    private UserContentFeedVideo[] videos;
    private String author;

    public UserContentFeedSubItem() {
    }

    public String getAuthor() {
        return author;
    }

    public UserContentFeedVideo[] getVideos() {
        return videos;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setVideos(UserContentFeedVideo[] videos) {
        this.videos = videos;
    }
}
