/*
 * Event for a user change; WatchedContent clears its cached and stored data when userLogingOut is
 * true.
 */
package pl.prinodex.watchedcontent;

public class UserChangedEvent
{
	public final boolean isQuietReLogin;
	public boolean userLogingOut;

	public UserChangedEvent()
	{
		isQuietReLogin = false;
	}

	public UserChangedEvent(boolean quietReLogin)
	{
		this.isQuietReLogin = quietReLogin;
	}
}
