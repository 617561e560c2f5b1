/*
 * Maps player events delivered through EventBus `@Subscribe` methods onto the hit manager. Most
 * handlers wrap the event's playing position, rounded to seconds, in a `GemiusStreamEvent` with a
 * begin (play) or end (pause, rewind, completed, quit) type, and pass it to `addAction`.
 * `addAction` queues it for the hit manager's background thread. The mid-roll handlers create no
 * event. They write the hit manager's shared `midRollDeadline`, which the five-minute timer reads
 * to decide how the next sarg is obtained. The buffering handlers record nothing, and activity
 * pause and resume reuse the pause and play types without logging.
 */
package pl.prinodex.gemiusstream;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.events.BeginMidRollBlockEvent;
import pl.prinodex.flexistats.events.BufferEndEvent;
import pl.prinodex.flexistats.events.BufferStartEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.EndMidRollBlockEvent;
import pl.prinodex.flexistats.events.FirstFramePlayedEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.PauseActivityEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.flexistats.events.ResumeActivityEvent;
import pl.prinodex.flexistats.events.SeekEndEvent;
import pl.prinodex.flexistats.events.SeekStartEvent;
import pl.prinodex.flexistats.events.StopEvent;

public class GemiusStream extends BaseReportSystem
{

    public GemiusStreamHitManager hitManager;
    public GemiusStreamSystemInfo systemInfo;

    /**
     * Building the hit manager starts its looper thread and opens the database, so this
     * constructor blocks until that thread's handler exists.
     */
    public GemiusStream(Context context, GemiusStreamSystemInfo systemInfo)
    {
        super(systemInfo);
        this.hitManager = new GemiusStreamHitManager(context, systemInfo);
        this.systemInfo = systemInfo;
    }

    /**
     * Empty, so buffering produces no event; the END_BUFFERING type is not created anywhere in
     * this class.
     */
    @Subscribe
    public void bufferingEnd(BufferEndEvent bufferEndEvent)
    {

    }

    @Subscribe
    public void bufferingStart(BufferStartEvent bufferStartEvent)
    {

    }

    @Subscribe
    public void firstPlaying(FirstFramePlayedEvent event)
    {
        logClassParam(event.getClass(), systemInfo.getTitle());
        // The event constructor forces position 0 for FIRST_PLAYING, so the rounded position
        // computed here is discarded.
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT));
    }

    @Subscribe
    public void materialStart(FirstFrameProperMaterialPlayedEvent event)
    {
        logClassParam(event.getClass(), systemInfo.getTitle());
        GemiusStreamEvent gemiusStreamEvent = new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY);
        // Flags this play event so `isResetSargEventTime` returns true for whatever consumes it
        // from the sarg.
        gemiusStreamEvent.setResetSargEventTime(true);
        this.hitManager.addAction(gemiusStreamEvent);
    }

    @Subscribe
    public void midRollEnd(EndMidRollBlockEvent event) {
        logClassParam(event.getClass(), systemInfo.getTitle());

        // `Long.MAX_VALUE` can never be earlier than the current time, so later timer ticks stop
        // passing `ignoreTimeout` as true.
        this.hitManager.midRollDeadline.set(Long.MAX_VALUE);
    }

    @Subscribe
    public void midRollStart(BeginMidRollBlockEvent event)
    {
        logClassParam(event.getClass(), systemInfo.getTitle());

        // From now on, any five-minute tick sees a deadline earlier than the current time and
        // calls `getNextSarg(true)`.
        this.hitManager.midRollDeadline.set(System.currentTimeMillis());
    }

    @Subscribe
    public void pause(PauseUIActionEvent pauseUIActionEvent)
    {
        logClassParam(pauseUIActionEvent.getClass(), systemInfo.getTitle() + " " + pauseUIActionEvent.getPlayingPosition());
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(pauseUIActionEvent.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_END_EVENT_PAUSE));
    }

    @Subscribe
    public void pauseActivity(PauseActivityEvent pauseActivityEvent)
    {
        // Same pause end type as a UI pause, but no log line is written.
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(pauseActivityEvent.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_END_EVENT_PAUSE));
    }

    @Subscribe
    public void play(PlayUIActionEvent playUIActionEvent)
    {
        logClassParam(playUIActionEvent.getClass(), systemInfo.getTitle() + " " + playUIActionEvent.getPlayingPosition());
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(playUIActionEvent.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY));
    }

    @Subscribe
    public void playbackCompleted(CompleteEvent event)
    {
        logClassParam(event.getClass(), systemInfo.getTitle());
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_END_COMPLETED));
    }

    @Subscribe
    public void resumeActivity(ResumeActivityEvent resumeActivityEvent)
    {
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(resumeActivityEvent.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY));
    }

    @Subscribe
    public void seekEnd(SeekEndEvent event)
    {
        // Reopens a play segment only if playback continued after the seek; a seek made while
        // paused leaves the rewind end as the last action.
        if (event.isPlaying())
        {
            this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY));
        }
    }

    @Subscribe
    public void seekStart(SeekStartEvent event)
    {
        // Closes the running segment with a rewind end whether or not playback is active.
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_END_EVENT_REWIND));
    }

    @Subscribe
    public void stop(StopEvent event)
    {
        logClassParam(event.getClass(), systemInfo.getTitle());
        // A stop is recorded with the QUIT end type, not `EVENT_TYPE_END_STOPPED`.
        this.hitManager.addAction(new GemiusStreamEvent(GemiusStreamUtils.getRoundedSeconds(event.getPlayingPosition()), GemiusStreamEvent.EVENT_TYPE_END_QUIT));
    }
}
