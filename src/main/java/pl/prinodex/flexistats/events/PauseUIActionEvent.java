/*
 * Adds nothing to the base event; cpid, position, mediaId and src go straight to BaseReportEvent's
 * constructor.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class PauseUIActionEvent extends BaseReportEvent {

    public PauseUIActionEvent(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
