/*
 * Has no fields of its own; the constructor forwards cpid, position, mediaId and src to
 * BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class ChangeQualityEvent extends BaseReportEvent {

    public ChangeQualityEvent(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
