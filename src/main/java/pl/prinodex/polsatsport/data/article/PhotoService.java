/*
 * Pairs a title with a list of Media items; the list is stored and returned as given, not copied.
 */
package pl.prinodex.polsatsport.data.article;

import java.util.List;

public class PhotoService {
	private String title;
	private List<Media> photos;
	
	public List<Media> getPhotos() {
		return photos;
	}
	public String getTitle() {
		return title;
	}
	public void setPhotos(List<Media> photos) {
		this.photos = photos;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
