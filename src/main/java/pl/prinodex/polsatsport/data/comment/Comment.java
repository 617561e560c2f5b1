/*
 * Holds one comment item as plain string fields plus an array of related News entries. Each field
 * has a getter and setter pair that reads or replaces it directly, with no checks or conversion.
 * Every field stays null until its setter runs or something else fills it.
 */
package pl.prinodex.polsatsport.data.comment;

import pl.prinodex.polsatsport.data.newsfeed.News;

public class Comment {

	private String commentator_id;
	private String commentator_name;
	private String commentator_photo;
	private String content_text;
	private String copyright;
	private String date_text;
	/**
	 * Stored and returned as the same array reference, so a caller that edits the array returned
	 * by getRelated also changes this object.
	 */
	private News[] related;
	private String short_description;
	private String source_text;
	private String title;
	private String www_url;
	
	public String getCommentator_id() {
		return commentator_id;
	}
	public String getCommentator_name() {
		return commentator_name;
	}
	public String getCommentator_photo() {
		return commentator_photo;
	}
	public String getContent_text() {
		return content_text;
	}
	public String getCopyright() {
		return copyright;
	}
	public String getDate_text() {
		return date_text;
	}
	public News[] getRelated() {
		return related;
	}
	public String getShort_description() {
		return short_description;
	}
	public String getSource_text() {
		return source_text;
	}
	public String getTitle() {
		return title;
	}
	public String getWww_url() {
		return www_url;
	}
	/**
	 * Setter parameters use camelCase while the fields keep underscores; each setter only assigns,
	 * so null or empty values are kept as given.
	 */
	public void setCommentator_id(String commentatorId) {
		commentator_id = commentatorId;
	}
	public void setCommentator_name(String commentatorName) {
		commentator_name = commentatorName;
	}
	public void setCommentator_photo(String commentatorPhoto) {
		commentator_photo = commentatorPhoto;
	}
	public void setContent_text(String contentText) {
		content_text = contentText;
	}
	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}
	public void setDate_text(String dateText) {
		date_text = dateText;
	}
	public void setRelated(News[] related) {
		this.related = related;
	}
	public void setShort_description(String shortDescription) {
		short_description = shortDescription;
	}
	public void setSource_text(String sourceText) {
		source_text = sourceText;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWww_url(String wwwUrl) {
		www_url = wwwUrl;
	}
	/**
	 * Lists every field except www_url. The related array prints through Object.toString, which
	 * gives its type and hash code rather than the News entries.
	 */
	@Override
	public String toString() {
		return "ClassPojo [date_text = "+date_text+", commentator_photo = "+commentator_photo+", title = "+title+", short_description = "+short_description+", commentator_name = "+commentator_name+", content_text = "+content_text+", source_text = "+source_text+", commentator_id = "+commentator_id+", copyright = "+copyright+", related = "+related+"]";
	}

		
}
