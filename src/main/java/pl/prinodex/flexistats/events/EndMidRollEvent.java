/*
 * EndMidRollEvent adds no fields; its constructor passes every argument, including cyclePosition,
 * adIndex, advertPosition and sessionId, to BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class EndMidRollEvent extends BaseReportEvent {

    public EndMidRollEvent(int cpid, int position, String mediaId, SOURCE src, int cyclePosition, int adIndex, int advertPosition, String sessionId) {
        super(cpid, position, mediaId, src, cyclePosition, adIndex, advertPosition, sessionId);
    }
}
