/*
 * BeginPostRollEvent has no state of its own; the constructor hands all eight arguments, ad
 * position data and sessionId included, to BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class BeginPostRollEvent extends BaseReportEvent {

    public BeginPostRollEvent(int cpid, int position, String mediaId, SOURCE src, int cyclePosition, int adIndex, int advertPosition, String sessionId) {
        super(cpid, position, mediaId, src, cyclePosition, adIndex, advertPosition, sessionId);
    }
}
