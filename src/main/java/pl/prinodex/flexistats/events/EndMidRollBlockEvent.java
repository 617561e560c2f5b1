/*
 * EndMidRollBlockEvent keeps no state of its own and forwards all eight arguments, ad position
 * data and sessionId included, to BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class EndMidRollBlockEvent extends BaseReportEvent {

    public EndMidRollBlockEvent(int cpid, int position, String mediaId, SOURCE src, int cyclePosition, int adIndex, int advertPosition, String sessionId) {
        super(cpid, position, mediaId, src, cyclePosition, adIndex, advertPosition, sessionId);
    }
}
