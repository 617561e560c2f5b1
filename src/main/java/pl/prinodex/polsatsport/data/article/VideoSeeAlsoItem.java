package pl.prinodex.polsatsport.data.article;

import pl.prinodex.polsatsport.data.newsfeed.VideoItem;

/**
 * One entry of a video's see-also list: a wrapped video.
 */
public class VideoSeeAlsoItem {
    private VideoItem video;

    public VideoItem getVideo() {
        return video;
    }
}
