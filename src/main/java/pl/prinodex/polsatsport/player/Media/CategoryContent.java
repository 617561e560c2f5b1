/*
 * Holds a list of MediaDef results together with offset, count and total counters.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.List;

public class CategoryContent {

    public int offset;
    public int count;
    public int total;

    public List<MediaDef> results;

    public List<MediaDef> getResults()
    {
        return results;
    }
}
