/*
 * Thin wrapper that holds a single UserContentFeedSubItem in the user_content field, with a getter
 * and a setter.
 */
package pl.prinodex.polsatsport.data.newsfeed;

public class UserContentFeedItem
{
    private UserContentFeedSubItem user_content;

    public UserContentFeedSubItem getUser_content ()
    {
        return user_content;
    }

    public void setUser_content (UserContentFeedSubItem user_content)
    {
        this.user_content = user_content;
    }
}
