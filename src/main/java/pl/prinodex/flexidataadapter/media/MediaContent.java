/*
 * Holds one page of a media listing: results carries the items, while total, count, offset and
 * limit are stored exactly as set. They are not compared with results.size() or with each other.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.List;

/**
 * One page of a media listing: the media on it and the paging numbers of the answer.
 */
public class MediaContent {
    /**
     * Null until setResults is called; callers should not assume an empty list.
     */
    private List<Media> results;
    private int total;
    private int count;
    private int offset;
    private int limit;

    public List<Media> getResults() {
        return results;
    }

    public void setResults(List<Media> results) {
        this.results = results;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
