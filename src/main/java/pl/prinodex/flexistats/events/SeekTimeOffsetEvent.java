/*
 * Stores a timeshiftOffset next to the base fields; the constructor takes it third, between
 * position and mediaId, and since both are ints a swapped call still compiles.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class SeekTimeOffsetEvent extends BaseReportEvent {
    private int timeshiftOffset;

    public SeekTimeOffsetEvent(int cpid, int position, int timeshiftOffset, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
        this.timeshiftOffset = timeshiftOffset;
    }

    public int getTimeshiftOffset() {
        return timeshiftOffset;
    }
}
