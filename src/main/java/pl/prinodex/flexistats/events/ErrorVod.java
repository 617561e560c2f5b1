/*
 * Carries no extra state; the constructor passes cpid, position, mediaId and src directly to
 * BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class ErrorVod extends BaseReportEvent {

    public ErrorVod(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
