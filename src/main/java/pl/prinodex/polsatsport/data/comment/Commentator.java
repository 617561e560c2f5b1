package pl.prinodex.polsatsport.data.comment;

/**
 * An author of comments: name, photo URL and the URL of the list of their comments.
 */
public class Commentator {
	private String name;

	private String photo;

	private String url;

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}

	public String getUrl() {
		return url;
	}
}
