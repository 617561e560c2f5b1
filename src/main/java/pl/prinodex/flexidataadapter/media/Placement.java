/*
 * Plain pair of an id and a position string, with no behaviour.
 */
package pl.prinodex.flexidataadapter.media;

public class Placement {
    public String id;
    public String position;
}
