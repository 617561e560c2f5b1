package pl.prinodex.polsatsport.data.newsfeed;

/**
 * One entry of the video feed: a wrapped video.
 */
public class VideoFeedItem {
    private VideoItem video;

    public VideoItem getVideo() {
        return video;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
    }
}
