/*
 * Pairs a string id with a numeric cpid that is -1 until set.
 */
package pl.prinodex.flexidataadapter.media;

public class MediaId {

    public int cpid = -1;
    public String id;

    public MediaId() {
    }
}
