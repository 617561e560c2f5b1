/*
 * Reports player and advert events from an EventBus to a Gemius stream Player. init creates the
 * Player on the main looper from the InitEvent and the system info, then registers the program
 * with newProgram. After that, each subscribed handler turns its event into a programEvent or
 * adEvent. Each call carries the media id passed through Helper.crateId, the playing position
 * converted by Helper.millisToSeconds, and part id 1. Events that carry a source go to a video or
 * an advert variant. Most handlers return early while no Player exists. Every SDK call is wrapped
 * in a try/catch that prints the exception and swallows it, so a failed report never reaches the
 * event bus.
 */
package pl.prinodex.gemiusaudience;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.EventAdData;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;
import com.gemius.sdk.stream.ProgramData;

import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.BaseReportSystemInfo;
import pl.prinodex.flexistats.events.BeginMidRollBlockEvent;
import pl.prinodex.flexistats.events.BeginMidRollEvent;
import pl.prinodex.flexistats.events.BeginPreRollEvent;
import pl.prinodex.flexistats.events.BufferEndEvent;
import pl.prinodex.flexistats.events.BufferStartEvent;
import pl.prinodex.flexistats.events.ChangeQualityEvent;
import pl.prinodex.flexistats.events.ChangeVolumeEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.EndMidRollBlockEvent;
import pl.prinodex.flexistats.events.EndMidRollEvent;
import pl.prinodex.flexistats.events.EndPreRollEvent;
import pl.prinodex.flexistats.events.FirstFramePlayedEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.flexistats.events.NextMaterialUIActionEvent;
import pl.prinodex.flexistats.events.PauseActivityEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.flexistats.events.ResumeActivityEvent;
import pl.prinodex.flexistats.events.SeekEndEvent;
import pl.prinodex.flexistats.events.SeekStartEvent;
import pl.prinodex.flexistats.events.StopEvent;
import pl.prinodex.flexistats.events.UpdatePositionEvent;
import pl.prinodex.gemiusaudience.utils.GemiusAudienceParams;
import pl.prinodex.gemiusaudience.utils.Helper;

public class GemiusAudience extends BaseReportSystem {

    /**
     * Given to the Player in init and used there to read the current volume.
     */
    private Context context;

    private GemiusAudienceSystemInfo info;

    /**
     * Null until the runnable posted by init has run; events that arrive earlier are dropped by
     * the handlers that call nullCheck.
     */
    private Player mStreamPlayer;

    public GemiusAudience(Context context, BaseReportSystemInfo reportSystemInfo) {
        super(reportSystemInfo);
        // A ClassCastException is thrown here if the info passed in is not a
        // GemiusAudienceSystemInfo.
        this.info = (GemiusAudienceSystemInfo) reportSystemInfo;
        this.context = context;
    }

    /**
     * Advert events use the event's own id as the ad id, and its position in the block and the
     * block size as break data; pauseAdvert and playAdvert build the same data.
     */
    private void closeAdvert(BaseReportEvent event) {
        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.CLOSE, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Program events from this class use autoPlay true, except playVideo when called with false.
     */
    private void closeVideo(BaseReportEvent event) {
        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.CLOSE, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the ad id with its duration; preRoll and midRoll call it before sending PLAY for
     * the same id.
     */
    private void newAdAudience(String adId, int duration) {
        try {
            AdData adData = new AdData();
            adData.setDuration(duration);
            mStreamPlayer.newAd(adId, adData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when there is no Player, that is, when reporting must be skipped.
     */
    private boolean nullCheck() {
        return mStreamPlayer == null;
    }

    private void pauseAdvert(BaseReportEvent event) {
        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PAUSE, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pauseVideo(BaseReportEvent event) {
        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PAUSE, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playAdvert(BaseReportEvent event) {
        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * autoPlay is false only for a user play action (playUi); resumes, proper-material starts and
     * the end of a mid-roll block pass true.
     */
    private void playVideo(BaseReportEvent event, boolean autoPlay) {
        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(autoPlay);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A source other than VIDEO or ADVERT matches no case and reports nothing.
     */
    @Subscribe
    public void activityPaused(PauseActivityEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {

            case VIDEO:
                pauseVideo(event);
                break;
            case ADVERT:
                pauseAdvert(event);
                break;
        }
    }

    /**
     * A resume is reported as PLAY, not as a distinct event type.
     */
    @Subscribe
    public void activityResumed(ResumeActivityEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                playVideo(event, true);
                break;
            case ADVERT:
                playAdvert(event);
                break;
        }
    }

    /**
     * The end of a single mid-roll ad is reported as an advert COMPLETE.
     */
    @Subscribe
    public void advertCompleteAudience(EndMidRollEvent event) {
        if (nullCheck())
            return;

        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.COMPLETE, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The start of a mid-roll block is reported on the program as BREAK.
     */
    @Subscribe
    public void breakAudience(BeginMidRollBlockEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventData = new EventProgramData();
            eventData.setAutoPlay(true);
            eventData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.BREAK, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void changeQuality(ChangeQualityEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventData = new EventProgramData();
            eventData.setAutoPlay(true);
            eventData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.CHANGE_QUAL, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CLOSE for the video or for the current advert, depending on the event's source.
     */
    @Subscribe
    public void close(StopEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                closeVideo(event);
                break;
            case ADVERT:
                closeAdvert(event);
                break;
        }
    }

    @Subscribe
    public void complete(CompleteEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.COMPLETE, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The end of a mid-roll block is reported as the program playing again, with autoPlay true.
     */
    @Subscribe
    public void endMidRollBlock(EndMidRollBlockEvent event) {
        playVideo(event, true);
    }

    /**
     * Only the posting is guarded by the outer try; failures while building the Player or the
     * program are caught inside the runnable. The program is registered under
     * Helper.crateId(info.getMediaId()), the same id every later event uses, so they refer to it.
     */
    @Subscribe
    public void init(final InitEvent event) {
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        final PlayerData data = new PlayerData();

                        // Resolution comes from the event's width and height, and volume from the
                        // device through the context.
                        data.setResolution(Helper.getResolutionString(event.getWidth(), event.getHeight()));
                        data.setVolume(Helper.getCurrentVolumeForAudience(context));
                        // Only the first account is used; with an empty account list get(0)
                        // throws, the inner catch takes it, and mStreamPlayer stays null, so the
                        // guarded handlers then report nothing.
                        mStreamPlayer = new Player(info.getUserAgent(), info.getService(), info.getAccounts().get(0), data);

                        mStreamPlayer.setContext(context);

                        ProgramData programData = new ProgramData();

                        programData.setName(info.getTitle());
                        programData.setDuration(info.getVideoLength());
                        programData.setProgramType(ProgramData.ProgramType.VIDEO);
                        programData.setSeries(info.getSeries());
                        // The typology is sent as its String.valueOf text.
                        programData.setTypology(String.valueOf(info.getTypology()));
                        programData.setPremiereDate(info.getPremiereDate());
                        programData.setQuality(event.getQuality());
                        // The custom parameter keys are sent exactly as written.
                        programData.addCustomParameter("BRN", info.getPartner());
                        programData.addCustomParameter("KAF", info.getFunctionalCategory());
                        programData.addCustomParameter("cat", info.getCategoryPath());
                        programData.addCustomParameter("d", info.getDistributor());
                        programData.addCustomParameter("mt", info.getMediaType());
                        programData.addCustomParameter("c", GemiusAudienceParams.getClientData(info.getClient(), info.getPlatform()));

                        mStreamPlayer.newProgram(Helper.crateId(info.getMediaId()), programData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad is registered with newAd first, so that it is known before its PLAY event is sent.
     */
    @Subscribe
    public void midRoll(BeginMidRollEvent event) {
        newAdAudience(event.getId(), event.getDuration());
        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A user's move to the next material is reported as a NEXT program event.
     */
    @Subscribe
    public void nextMaterial(NextMaterialUIActionEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.NEXT, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void pause(PauseUIActionEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                pauseVideo(event);
                break;
            case ADVERT:
                pauseAdvert(event);
                break;
        }
    }

    public void pauseUi(PauseUIActionEvent event) {

        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                pauseVideo(event);
                break;
            case ADVERT:
                pauseAdvert(event);
                break;
        }
    }

    /**
     * Any first frame is reported as program PLAY; the proper-material variant below dispatches by
     * source instead.
     */
    @Subscribe
    public void play(FirstFramePlayedEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void playUi(PlayUIActionEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                playVideo(event, false);
                break;
            case ADVERT:
                playAdvert(event);
                break;
        }
    }

    /**
     * Follows the same newAd-then-PLAY order as midRoll.
     */
    @Subscribe
    public void preRoll(BeginPreRollEvent event) {
        if (nullCheck())
            return;

        newAdAudience(event.getId(), event.getDuration());
        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The end of a pre-roll is reported as an advert COMPLETE, in the same way as the end of a
     * mid-roll ad.
     */
    @Subscribe
    public void preRollEnd(EndPreRollEvent event) {
        if (nullCheck())
            return;

        try {
            EventAdData eventAdData = new EventAdData();
            eventAdData.setAdPosition(event.getInBlock());
            eventAdData.setBreakSize(event.getBlockSize());
            mStreamPlayer.adEvent(Helper.crateId(info.getMediaId()), event.getId(), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.COMPLETE, eventAdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The start of a seek sends SEEK, and the matching SeekEndEvent handler sends PLAY, so each
     * seek is reported as that pair.
     */
    @Subscribe
    public void seek(SeekStartEvent event) {
        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.SEEK, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the playing position is sent with CHANGE_VOL; the new volume value is not passed.
     */
    @Subscribe
    public void volumeChange(ChangeVolumeEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.CHANGE_VOL, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void play(FirstFrameProperMaterialPlayedEvent event) {
        if (nullCheck())
            return;

        switch (event.getSource()) {
            case VIDEO:
                playVideo(event, true);
                break;
            case ADVERT:
                playAdvert(event);
                break;
        }
    }

    @Subscribe
    public void play(SeekEndEvent event) {
        if (nullCheck())
            return;

        try {
            EventProgramData eventProgramData = new EventProgramData();
            eventProgramData.setAutoPlay(true);
            eventProgramData.setPartID(getPartId());
            mStreamPlayer.programEvent(Helper.crateId(info.getMediaId()), Helper.millisToSeconds(event.getPlayingPosition()), Player.EventType.PLAY, eventProgramData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buffering start and end are received but report nothing.
     */
    @Subscribe
    public void buffer(BufferStartEvent event) {
    }

    @Subscribe
    public void play(BufferEndEvent event) {

    }

    /**
     * Receives the same StopEvent as close, which does the reporting; this handler does nothing.
     */
    @Subscribe
    public void stop(StopEvent event) {
    }

    /**
     * Position updates are received but not reported.
     */
    @Subscribe
    public void updatePosition(UpdatePositionEvent event) {


    }


    /**
     * Every program event carries part id 1.
     */
    private int getPartId() {
        return 1;
    }
}
