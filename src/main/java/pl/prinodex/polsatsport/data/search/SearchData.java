/*
 * Holds one set of search results as News items together with a page count, on top of whatever
 * BaseData carries; nothing here ties pages to the size of results.
 */
package pl.prinodex.polsatsport.data.search;

import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.newsfeed.News;

public class SearchData extends BaseData {

	private int pages;
	private List<News> results;

	public int getPages() {
		return pages;
	}

	public List<News> getResults() {
		return results;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public void setResults(List<News> results) {
		this.results = results;
	}

}
