/*
 * BeginMidRollBlockEvent adds no fields; its constructor forwards all eight arguments, including
 * cyclePosition, adIndex, advertPosition and sessionId, unchanged to BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class BeginMidRollBlockEvent extends BaseReportEvent {

    public BeginMidRollBlockEvent(int cpid, int position, String mediaId, SOURCE src, int cyclePosition, int adIndex, int advertPosition, String sessionId) {
        super(cpid, position, mediaId, src, cyclePosition, adIndex, advertPosition, sessionId);
    }
}
