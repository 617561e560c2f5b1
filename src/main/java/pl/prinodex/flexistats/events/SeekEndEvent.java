/*
 * Stores an isPlaying flag, taken last after the base arguments, alongside the base fields, which
 * go to BaseReportEvent; the flag is read back through isPlaying().
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class SeekEndEvent extends BaseReportEvent {

    private boolean isPlaying;

    public SeekEndEvent(int cpid, int position, String mediaId, SOURCE src, boolean isPlaying) {
        super(cpid, position, mediaId, src);
        this.isPlaying = isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
