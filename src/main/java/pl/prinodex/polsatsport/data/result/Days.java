/*
 * Groups the results that share one date string, with a label for display.
 */
package pl.prinodex.polsatsport.data.result;

import java.util.List;

public class Days {
    public String date;
    public String displayDate;
    public List<Result> results;
}
