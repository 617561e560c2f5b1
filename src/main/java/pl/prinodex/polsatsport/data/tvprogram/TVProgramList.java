/*
 * The full programme list of TV stations, with a pass that fills each station's end times and a
 * lookup of a station by id.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import java.util.Comparator;
import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;

public class TVProgramList extends BaseData {
    public List<TVStation> channels;

    public void generateEndTime () {
        for (TVStation station : channels) {
            station.generateEndTime();
        }
    }

    public static class ProgramItemDateComparator implements Comparator<ProgramItem> {
        @Override
        public int compare(ProgramItem lhs, ProgramItem rhs) {
            // Orders items by ascending emissionDate using Long.compareTo, so no subtraction can
            // overflow.
            return Long.valueOf(lhs.emissionDate).compareTo(rhs.emissionDate);
        }
    }

    /**
     * A linear scan that returns the first station with a matching id, or null if none matches;
     * channels must be non-null.
     */
    public TVStation getProgramById(int id) {
        for (TVStation station : channels) {
            if(station.id == id) {
                return station;
            }
        }
        return null;
    }
}
