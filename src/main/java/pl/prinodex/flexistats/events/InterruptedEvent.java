/*
 * Built on BaseReportErrorEvent, taking clientId and sysId first and the BackendErrorInfo and
 * PlayerErrorInfo records last; the constructor forwards all eight arguments unchanged to the
 * superclass.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportErrorEvent;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.errors.PlayerErrorInfo;

public class InterruptedEvent extends BaseReportErrorEvent {

    public InterruptedEvent(String clientId, String sysId, int cpid, int position, String mediaId, SOURCE src, BackendErrorInfo backendErrorInfo, PlayerErrorInfo playerErrorInfo) {
        super(clientId, sysId, cpid, position, mediaId, src, backendErrorInfo, playerErrorInfo);
    }
}
