package pl.prinodex.polsatsport.data.comment;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.data.newsfeed.News;

public class CommentList {

	private String[] pages;
	private List<News> commentaries;
	private String page_id;
	private Commentator[] commentators_list;
	private String copyright;

	/**
	 * Stores the given array reference in commentators_list; no other method in the class writes
	 * that field.
	 */
	public void CommentatorList(Commentator[] commentatorsList) {
		commentators_list = commentatorsList;
	}

	public List<News> getCommentaries() {
		return commentaries;
	}

	public Commentator[] getCommentators_list() {
		return commentators_list;
	}

	public String getCopyright() {
		return copyright;
	}

	public String getPage_id() {
		return page_id;
	}

	public String[] getPages() {
		return pages;
	}

	/**
	 * Builds a new list in the same order as commentaries, one entry per News, so three News give
	 * three Commentary entries. commentaries must be set first, because a null list makes the loop
	 * throw.
	 */
	public List<Commentary> getRawCommentary() {
		List<Commentary> newsList = new ArrayList<Commentary>();
		for (News news : commentaries) {
			newsList.add(news.getCommentary());
		}

		return newsList;
	}

	public void setCommentaries(List<News> commentaries) {
		this.commentaries = commentaries;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setPage_id(String pageId) {
		page_id = pageId;
	}

	public void setPages(String[] pages) {
		this.pages = pages;
	}

	/**
	 * Omits pages and prints commentators_list as an array identity rather than its elements.
	 */
	@Override
	public String toString() {
		return "ClassPojo [commentaries = " + commentaries + ", page_id = " + page_id + ", commentators_list = " + commentators_list + ", copyright = " + copyright
				+ "]";
	}

}
