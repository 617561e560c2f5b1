package pl.prinodex.polsatsport.data.newsfeed;

/**
 * A video attached to a user-content feed entry; nothing reads its fields.
 */
public class UserContentFeedVideo {
}
