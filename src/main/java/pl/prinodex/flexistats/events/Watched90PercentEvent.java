/*
 * Keeps no state of its own; its constructor forwards cpid, position, mediaId and src to
 * BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class Watched90PercentEvent extends BaseReportEvent {

    public Watched90PercentEvent(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
