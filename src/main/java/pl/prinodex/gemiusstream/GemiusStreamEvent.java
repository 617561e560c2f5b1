/*
 * Represents one playback action: its wall-clock creation time, its movie position in seconds and
 * a type code. Code 0 is the only begin type, and codes 1–7 are end types. `getRepresentation`
 * renders the event as a text fragment. A play event becomes `offset;position;duration`, computed
 * from second-level differences between `eventTime` and the timestamps passed in. End events
 * become a `$` code, optionally followed by `#programId`. Each rendering that returns text marks
 * the event consumed. A later render of the same play event then takes a shorter branch without
 * the leading `|`, the `^p` marker or the 300-second cap.
 */
package pl.prinodex.gemiusstream;

public class GemiusStreamEvent
{
    /**
     * Code 0 is the only type `isBegEvent` accepts; 8 and 9 are neither begin nor end types.
     */
    public static final int EVENT_TYPE_BEG_EVENT_PLAY = 0;

    public static final int EVENT_TYPE_END_EVENT_PAUSE = 1;

    public static final int EVENT_TYPE_END_EVENT_REWIND = 2;

    public static final int EVENT_TYPE_END_COMPLETED = 3;

    public static final int EVENT_TYPE_END_QUIT = 4;

    public static final int EVENT_TYPE_END_BUFFERING = 5;

    public static final int EVENT_TYPE_END_STOPPED = 6;

    public static final int EVENT_TYPE_END_MOVIE_CHANGED = 7;

    public static final int EVENT_TYPE_FIRST_PLAYING_EVENT = 8;

    public static final int EVENT_TYPE_CHANGE_MOVIE_EVENT = 9;
    private static final boolean mShowDebug = false;
    private static final String mTag = "GemiusStream_v6Event";
    /**
     * Seconds, recomputed on each `getRepresentation` call for a play event.
     */
    public int duration;
    /**
     * Seconds from creation to the timestamp passed to the last render; forced to 0 for the last
     * open event.
     */
    public int offset;
    public boolean consumed;
    /**
     * Wall-clock milliseconds at construction, the base for every duration.
     */
    public long eventTime;
    public int eventType;
    public long position;
    public boolean resetSargEventTime;

    public long getEventTime()
    {
        return eventTime;
    }

    /**
     * Position is expected in whole seconds; callers round it beforehand.
     */
    public GemiusStreamEvent(long position, int eventType)
    {
        this.eventTime = System.currentTimeMillis();
        this.eventType = eventType;
        this.position = position;
        if (eventType == EVENT_TYPE_FIRST_PLAYING_EVENT)
        {
            this.position = 0;
        }
    }

    public boolean isBegEvent()
    {
        return this.eventType == EVENT_TYPE_BEG_EVENT_PLAY;
    }

    public int getEventType()
    {
        return this.eventType;
    }

    public boolean isEndEvent()
    {
        switch (this.eventType)
        {
            case EVENT_TYPE_END_EVENT_PAUSE:
            case EVENT_TYPE_END_EVENT_REWIND:
            case EVENT_TYPE_END_COMPLETED:
            case EVENT_TYPE_END_QUIT:
            case EVENT_TYPE_END_MOVIE_CHANGED:
            case EVENT_TYPE_END_BUFFERING:
            case EVENT_TYPE_END_STOPPED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns null when the computed duration is 0, which drops the segment and leaves `consumed`
     * unchanged. `endMoviePosition` of -1 means the segment is still open, and `programId` of -1
     * means no program suffix.
     */
    public CharSequence getRepresentation(long currentTimestamp, long endMoviePosition, boolean isLastOpen, long programId, int reason, int maxDuration)
    {
        StringBuilder representation = new StringBuilder();
        boolean shouldSendFlexi = false;
        if (eventType == EVENT_TYPE_FIRST_PLAYING_EVENT)
        {
            // Example: rendered 3.4 s after creation, this gives `3;0;0!f`, since position is
            // always 0 for this type.
            representation.append(getDurationOfEvent(currentTimestamp)).append(";").append(position).append(";0!f");
        } else if (eventType == EVENT_TYPE_BEG_EVENT_PLAY)
        {
            if (!consumed)
            {
                // `|` separates this segment from the previous one unless this is the last open
                // event.
                if (!isLastOpen)
                {
                    representation.append("|");
                }
                offset = getDurationOfEvent(currentTimestamp);
                if (isLastOpen && offset != 0)
                    offset = 0;
                representation.append(offset).append(";");
                // Keeps the position inside the movie; for example, with max 600, position 650
                // becomes 599.
                if (maxDuration > 0 && position >= maxDuration)
                {
                    position = maxDuration - 1;
                }
                representation.append(position).append(";");
                if (maxDuration > 0 && position + duration > maxDuration)
                {
                    duration = (int) (maxDuration - position);
                }
                if (endMoviePosition != -1)
                {
                    // When completed with a known length, the segment runs to the end; for
                    // example, max 600 and position 550 gives 50.
                    if (reason == EVENT_TYPE_END_COMPLETED && maxDuration > 0)
                    {
                        duration = (int) (maxDuration - position);
                    } else
                    {
                        // The closing value is measured against `eventTime` as a millisecond
                        // timestamp.
                        duration = getDurationOfEvent(endMoviePosition);
                        if (duration == 0)
                        {
                            return null;
                        }
                    }
                    // Events longer than 300 s are cut to their last 300 s
                    if (duration > 300)
                    {
                        int fullDuration = duration;
                        duration = 300;
                        // Keeps the offset, including any leading `|`, and moves the position
                        // forward by the excess; for example, duration 420 at position 100 becomes
                        // position 220 with duration 300.
                        String offsetPart = representation.substring(0, representation.indexOf(";"));
                        representation = new StringBuilder(offsetPart);
                        representation.append(";");
                        representation.append(position + (fullDuration - 300));
                        representation.append(";");
                    }
                    representation.append(duration);
                }
                else
                {
                    duration = getDurationOfEvent(System.currentTimeMillis());
                    if (duration == 0)
                    {
                        return null;
                    }
                    // This simplifies to 300 - offset; for example, offset 20 gives 280, whatever
                    // the elapsed time.
                    duration = (duration + (300 - (offset + duration)));
                    representation.append(duration);
                }

                if (programId != -1)
                {
                    shouldSendFlexi = true;
                }
                representation.append("^p");
            } else
            {
                // The consumed case renders without `|`, `^p` or the 300-second cap, and measures
                // duration up to now.
                offset = getDurationOfEvent(currentTimestamp);
                if (isLastOpen && offset != 0)
                    offset = 0;
                representation.append(offset).append(";");
                if (maxDuration > 0 && position >= maxDuration)
                {
                    position = maxDuration - 1;
                }
                representation.append(position).append(";");
                duration = getDurationOfEvent(System.currentTimeMillis());
                if (endMoviePosition != -1 && reason == EVENT_TYPE_END_COMPLETED && maxDuration > 0)
                {
                    duration = (int) (maxDuration - position);
                }
                if (duration == 0)
                {
                    return null;
                }
                if (maxDuration > 0 && position + duration > maxDuration)
                {
                    duration = (int) (maxDuration - position);
                }
                representation.append(duration);
                if (programId != -1)
                {
                    shouldSendFlexi = true;
                }
            }
        } else if (eventType == EVENT_TYPE_END_EVENT_PAUSE)
        {
            // End types produce only a two-character code. Types 7 and 9 match no branch and leave
            // the text empty before any suffix.
            representation.append("$p");
        } else if (this.eventType == EVENT_TYPE_END_EVENT_REWIND)
        {
            representation.append("$r");
        } else if (eventType == EVENT_TYPE_END_COMPLETED)
        {
            representation.append("$c");
        } else if (eventType == EVENT_TYPE_END_QUIT)
        {
            representation.append("$q");
        } else if (eventType == EVENT_TYPE_END_STOPPED)
        {
            representation.append("$s");
        } else if (eventType == EVENT_TYPE_END_BUFFERING)
        {
            representation.append("$b");
        }

        // The `#programId` suffix is added for any rendered play event, and for any other event
        // that is the last open one.
        if (shouldSendFlexi || (isLastOpen && programId != -1))
        {
            if (representation.toString().endsWith("^p$p"))
            {
                representation.replace(representation.length() - 4, representation.length(), "$p");
            } else if (representation.toString().endsWith("^p$c"))
            {
                representation.replace(representation.length() - 4, representation.length(), "$c");
            }
            representation.append("#");
            representation.append(programId);
        }
        consumed = true;
        return representation;
    }

    /**
     * Always non-negative: it floors when the timestamp is after creation and ceils when before;
     * for example, 2500 ms after gives 2 and 2500 ms before gives 3.
     */
    public int getDurationOfEvent(long currentTimestamp)
    {
        long millis;
        if (currentTimestamp >= eventTime)
        {
            millis = currentTimestamp - eventTime;
            return (int) Math.floor(millis / 1000.0d);
        }
        millis = eventTime - currentTimestamp;
        return (int) Math.ceil(millis / 1000.0d);
    }

    /**
     * A non-zero offset takes precedence. Otherwise the movie position is added; for example,
     * duration 30 at position 120 gives 150. A quit at position 0 returns 1.
     */
    public int getCalculatedActionDuration(long moviePosition)
    {
        if (offset != 0)
        {
            return duration + offset;
        }
        if (this.eventType == EVENT_TYPE_END_QUIT && moviePosition == 0)
        {
            return 1;
        }
        return duration + ((int) moviePosition);
    }

    public boolean isResetSargEventTime()
    {
        return resetSargEventTime;
    }

    public void setResetSargEventTime(boolean resetSargEventTime)
    {
        this.resetSargEventTime = resetSargEventTime;
    }

    public boolean isEventConsumed()
    {
        return this.consumed;
    }

}
