// Stand-in for the Twitter kit's com.twitter.sdk.android.core.TwitterAuthConfig (not served by any
// registry; sign-in is not rebuilt): holds the app's key and secret, which nothing here sends.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
