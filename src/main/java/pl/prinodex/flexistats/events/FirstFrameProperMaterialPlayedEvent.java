/*
 * Adds nothing to the base event; its constructor sends cpid, position, mediaId and src straight
 * to BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class FirstFrameProperMaterialPlayedEvent extends BaseReportEvent {

    public FirstFrameProperMaterialPlayedEvent(int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
    }
}
