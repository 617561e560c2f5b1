/*
 * Records a volume together with its max, both taken before the base arguments and stored as
 * given; a reader wanting a fraction divides them, so volume 5 with max 10 gives 0.5.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class ChangeVolumeEvent extends BaseReportEvent {

    private int volume;
    private int max;

    public ChangeVolumeEvent(int volume, int max, int cpid, int position, String mediaId, SOURCE src) {
        super(cpid, position, mediaId, src);
        this.volume = volume;
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public int getVolume() {
        return volume;
    }
}
