/*
 * One day's group of programme items, filled by TVStation when it splits its schedule by emission
 * date.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;

public class ProgramDay extends BaseData {
    public String date;
    public List<ProgramItem> program_items;
}
