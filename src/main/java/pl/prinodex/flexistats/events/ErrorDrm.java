/*
 * Adds no fields; the constructor hands cpid, position, mediaId and src straight to
 * BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class ErrorDrm extends BaseReportEvent {

    public ErrorDrm(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
