package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;

/**
 * Posted once when a new material starts, before its first frame. Carries the video size known at
 * that time; position, duration and quality are not known yet and stay unset.
 */
public class InitEvent extends BaseReportEvent {

    private int width;
    private int height;

    public InitEvent(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
