/*
 * Offers two constructors: the four-argument one forwards only the base fields, while the
 * eight-argument one also forwards cyclePosition, adIndex, advertPosition and sessionId to
 * BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class ErrorAdvert extends BaseReportEvent {

    public ErrorAdvert(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }

    public ErrorAdvert(int cpid, int position, String mediaId, SOURCE src, int cyclePosition, int adIndex, int advertPosition, String sessionId) {
        super(cpid, position, mediaId, src, cyclePosition, adIndex, advertPosition, sessionId);
    }
}
