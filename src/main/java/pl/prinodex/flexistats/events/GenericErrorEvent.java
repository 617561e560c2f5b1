/*
 * Extends BaseReportErrorEvent rather than BaseReportEvent, so it also takes clientId, sysId and
 * the backend and player error records; all eight arguments go unchanged to the superclass.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportErrorEvent;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.errors.PlayerErrorInfo;

public class GenericErrorEvent extends BaseReportErrorEvent {

    public GenericErrorEvent(String clientId, String sysId, int cpid, int position, String mediaId, SOURCE src, BackendErrorInfo backendErrorInfo, PlayerErrorInfo playerErrorInfo) {
        super(clientId, sysId, cpid, position, mediaId, src, backendErrorInfo, playerErrorInfo);
    }
}
