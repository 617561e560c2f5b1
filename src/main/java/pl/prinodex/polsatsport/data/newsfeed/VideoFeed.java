/*
 * One page of the video feed: an array of page names and an array of VideoFeedItem entries, both
 * null until set.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class VideoFeed {
    private String[] pages;

    private VideoFeedItem[] videos;

    public VideoFeed() {
    }

    public String[] getPages() {
        return pages;
    }

    public VideoFeedItem[] getVideos() {
        return videos;
    }

    public void setPages(String[] pages) {
        this.pages = pages;
    }

    public void setVideos(VideoFeedItem[] videos) {
        this.videos = videos;
    }

}
