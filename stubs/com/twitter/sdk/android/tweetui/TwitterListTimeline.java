// Stand-in for the Twitter kit's com.twitter.sdk.android.tweetui.TwitterListTimeline (not served by
// any registry; the social service is not rebuilt): names the list (slug and owner) and holds no
// tweets.
package com.twitter.sdk.android.tweetui;

public class TwitterListTimeline {

    final String slug;
    final String ownerScreenName;

    TwitterListTimeline(String slug, String ownerScreenName) {
        this.slug = slug;
        this.ownerScreenName = ownerScreenName;
    }

    public static class Builder {
        private String slug;
        private String ownerScreenName;

        public Builder slugWithOwnerScreenName(String slug, String ownerScreenName) {
            this.slug = slug;
            this.ownerScreenName = ownerScreenName;
            return this;
        }

        public TwitterListTimeline build() {
            return new TwitterListTimeline(slug, ownerScreenName);
        }
    }
}
