/*
 * Carries a snapshot of playback state for one report: position, played duration, quality, source,
 * an optional status and optional block fields. The public constructors set different subsets and
 * there are no setters, so fields a constructor skips stay null or 0 for the event's lifetime.
 */
package pl.prinodex.flexistats;

import pl.prinodex.commonutils.L;
import pl.prinodex.flexistats.dto.SOURCE;

public class BaseReportEvent {

    /**
     * Candidate values for status; the constructors store whatever string they are given without
     * checking it against these.
     */
    public static final String STATUS_OK = "ok";
    public static final String STATUS_ERR = "error";
    public static final String STATUS_NO_ACCESS = "no-access";

    /**
     * Boxed, so the no-argument constructor leaves them null. getPlayingPosition and
     * getPlayingDuration unbox, so they must only be called on events built with a position and
     * duration.
     */
    private Integer playingPosition;
    private Integer playingDuration;
    private String quality;
    private SOURCE source;
    private String status;
    /**
     * duration, inBlock, blockSize and id are set only by the eight- and nine-argument
     * constructors.
     */
    private int duration;
    private int inBlock;
    private int blockSize;
    private String id;

    public BaseReportEvent(int playingPosition, int playingDuration,
                           String quality, SOURCE source) {
        super();
        this.playingPosition = playingPosition;
        this.playingDuration = playingDuration;
        this.quality = quality;
        this.source = source;
    }

    public BaseReportEvent(int playingPosition, int playingDuration,
                           String quality, SOURCE source, String status) {
        super();
        this.playingPosition = playingPosition;
        this.playingDuration = playingDuration;
        this.quality = quality;
        this.source = source;
        this.status = status;
    }

    public BaseReportEvent(int playingPosition, int playingDuration,
                           String quality, SOURCE source, int duration, int inBlock,
                           int blockSize, String id) {
        super();
        this.playingPosition = playingPosition;
        this.playingDuration = playingDuration;
        this.quality = quality;
        this.source = source;
        this.duration = duration;
        this.inBlock = inBlock;
        this.blockSize = blockSize;
        this.id = id;
    }

    public BaseReportEvent(int playingPosition, int playingDuration,
                           String quality, SOURCE source, int duration, int inBlock,
                           int blockSize, String id, String status) {
        super();
        this.playingPosition = playingPosition;
        this.playingDuration = playingDuration;
        this.quality = quality;
        this.source = source;
        this.duration = duration;
        this.inBlock = inBlock;
        this.blockSize = blockSize;
        this.id = id;
        this.status = status;
    }

    /**
     * Sets only quality; every other field stays at its default.
     */
    private BaseReportEvent(String quality) {
        this.quality = quality;
    }

    private BaseReportEvent(Object param) {
        L.e("Reports", "executed event: " + getClass().getSimpleName() + " param: " + param);
    }

    public BaseReportEvent() {
        // Sets no fields; the log line uses getClass(), so it names the concrete subclass that was
        // constructed rather than BaseReportEvent.
        L.e("Reports", "executed event: " + getClass().getSimpleName());
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getInBlock() {
        return inBlock;
    }

    public int getPlayingDuration() {
        return playingDuration;
    }


    public int getPlayingPosition() {
        return playingPosition;
    }

    public String getQuality() {
        return quality;
    }

    public SOURCE getSource() {
        return source;
    }


    public String getStatus() {
        return status;
    }

}
