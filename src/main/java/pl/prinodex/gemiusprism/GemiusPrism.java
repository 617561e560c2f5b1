/*
 * Turns player and advert events from the event bus into Gemius Prism hits. Most @Subscribe
 * handlers send one hit with a fixed hit name plus the title, category path, distributor, video
 * length, accounts and service from the report info. Only block size, in-block position, quality
 * or offset come from the event. Both constructors build the client only when the info names a
 * service and at least one account; otherwise the client stays null and every handler returns
 * without sending. Handlers share the info, the client and a one-shot flag that
 * updatePositionEvent uses to forward to watched90Percent once playback reaches 90 percent.
 */
package pl.prinodex.gemiusprism;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.BaseReportSystemInfo;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.events.BeginMidRollBlockEvent;
import pl.prinodex.flexistats.events.BeginMidRollEvent;
import pl.prinodex.flexistats.events.BeginPostRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPostRollEvent;
import pl.prinodex.flexistats.events.BeginPreRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPreRollEvent;
import pl.prinodex.flexistats.events.ChangeQualityEvent;
import pl.prinodex.flexistats.events.ChangeVolumeEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.EndMidRollBlockEvent;
import pl.prinodex.flexistats.events.EndPostRollBlockEvent;
import pl.prinodex.flexistats.events.EndPreRollBlockEvent;
import pl.prinodex.flexistats.events.FirstFramePlayedEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.flexistats.events.NextMaterialUIActionEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.flexistats.events.SeekStartEvent;
import pl.prinodex.flexistats.events.SeekTimeOffsetEvent;
import pl.prinodex.flexistats.events.StopEvent;
import pl.prinodex.flexistats.events.UpdatePositionEvent;
import pl.prinodex.flexistats.events.Watched90PercentEvent;
import pl.prinodex.gemiusprismclient.GemiusPrismAppAgent;
import pl.prinodex.gemiusprismclient.GemiusPrismClient;
import pl.prinodex.gemiusprismclient.GemiusPrismParams;

/**
 * Gemius Prism report system implementation.
 * This class sends playback hits through GemiusPrismClient, optionally with a GemiusPrismAppAgent.
 * */
public class GemiusPrism extends BaseReportSystem {

    /**
     * Only ever set to true, in updatePositionEvent, so the 90 percent threshold forwards to
     * watched90Percent at most once per instance; a Watched90PercentEvent posted on the bus still
     * gets its own hit.
     */
    private boolean watched90percent;
    /**
     * The base info cast to the Prism subtype in both constructors; passing any other
     * BaseReportSystemInfo subclass makes the constructor throw ClassCastException before the
     * client is built.
     */
    private GemiusPrismSystemInfo info;
    /**
     * Null when valid() failed at construction; nullCheck() tests this before any handler touches
     * it.
     */
    private GemiusPrismClient gemiusPrismClient;

    /**
     * Variant without an app agent: same setup as the other constructor, passing null in the app
     * agent slot.
     */
    public GemiusPrism(final Context context, BaseReportSystemInfo reportSystemInfo) {
        super(reportSystemInfo);
        // The cast must come before valid(), which reads the info field rather than the argument.
        this.info = (GemiusPrismSystemInfo) reportSystemInfo;

        // valid() guarantees a non-empty account list, so get(0) cannot fail; only this first
        // account goes to the client constructor, while the full list is still passed with every
        // hit.
        if (valid()) {
            gemiusPrismClient = new GemiusPrismClient(context, reportSystemInfo.getService(),
                reportSystemInfo.getAccounts().get(0), ReportStaticData.getInstance()
                .getAppVersionName(),
                null, reportSystemInfo.getUserAgent());

            // After construction the client gets its HTTP client and then the client and platform
            // values, read from the info once here; a later setClient or setPlatform on the info
            // is not passed on by this class.
            gemiusPrismClient.setHttpClient();
            gemiusPrismClient.setClient(info.getClient());
            gemiusPrismClient.setPlatform(info.getPlatform());
        }
    }

    /**
     * Constructor with GemiusPrismAppAgent support to allow to set it as nullable.
     * @param context app context
     * @param appAgentProvider - optional parameter, it is used if nonNull
     * @param reportSystemInfo info which defines how the report system behaves
     */
    public GemiusPrism(final Context context, final GemiusPrismAppAgent appAgentProvider, final BaseReportSystemInfo reportSystemInfo) {
        super(reportSystemInfo);
        this.info = (GemiusPrismSystemInfo) reportSystemInfo;

        // Same steps as the two-argument constructor, except the given app agent is handed to the
        // client; changes to setup need making in both.
        if (valid()) {
            gemiusPrismClient = new GemiusPrismClient(context, reportSystemInfo.getService(),
                reportSystemInfo.getAccounts().get(0), ReportStaticData.getInstance()
                .getAppVersionName(),
                appAgentProvider, reportSystemInfo.getUserAgent());

            gemiusPrismClient.setHttpClient();
            gemiusPrismClient.setClient(info.getClient());
            gemiusPrismClient.setPlatform(info.getPlatform());
        }

    }

    /**
     * True means the client is missing and the calling handler must return early.
     */
    private boolean nullCheck() {
        return gemiusPrismClient == null;
    }

    private boolean valid() {
        // Requires non-null info, a non-empty service string and a non-empty accounts list; if any
        // check fails the client stays null and every hit is silently dropped.
        return info != null && info.getService() != null && !info.getService().isEmpty()
            && info.getAccounts() != null && !info.getAccounts().isEmpty();
    }

    @Subscribe
    public void beginMidRollBlock(BeginMidRollBlockEvent beginMidRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        // Each sending handler logs the event class with the title before the hit, so the log
        // shows which events reached this system.
        logClassParam(beginMidRollBlockEvent.getClass(), info.getTitle());
        // Block-level advert hits pass the event's block size and PARAM_ADVERT_POSITION_NONE in
        // the position slot, with null quality; the same category path fills both the second and
        // fourth arguments.
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/MidRoll_StartBloku",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), beginMidRollBlockEvent.getBlockSize(),
            GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void beginPostRollBlock(BeginPostRollBlockEvent beginPostRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(beginPostRollBlockEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PostRoll_StartBloku",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), beginPostRollBlockEvent.getBlockSize(),
            GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void beginPreRoll(BeginPreRollEvent beginPreRollEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(beginPreRollEvent.getClass(), info.getTitle());
        // Unlike the block start and end hits, a single pre-roll passes the event's getInBlock()
        // in the position slot, next to the block size.
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PreRoll",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(),
            null, info.getDistributor(), info.getVideoLength(),
            beginPreRollEvent.getBlockSize(), beginPreRollEvent.getInBlock(), null, 0,
            info.getAccounts(), info.getService());
    }

    @Subscribe
    public void beginPreRollBlock(BeginPreRollBlockEvent beginPreRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(beginPreRollBlockEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PreRoll_StartBloku",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), beginPreRollBlockEvent.getBlockSize(),
            GemiusPrismParams.PARAM_ADVERT_POSITION_NONE, null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void changeQuality(ChangeQualityEvent changeQualityEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(changeQualityEvent.getClass(), info.getTitle());
        // Only quality change and main-material start pass the event's quality; the other plain
        // playback hits pass null in that slot.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Zmiana_Jako\u015bci",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), changeQualityEvent.getQuality(),
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void contact(FirstFramePlayedEvent firstFramePlayedEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(firstFramePlayedEvent.getClass(), info.getTitle());
        // Triggered by FirstFramePlayedEvent, which is a different event from
        // FirstFrameProperMaterialPlayedEvent, handled by playingMainMaterial.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Kontakt_Gemius_Stream",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void endMidRollBlock(EndMidRollBlockEvent endMidRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(endMidRollBlockEvent.getClass(), info.getTitle());
        // End-of-block hits mirror the matching start-of-block hits with a different hit name;
        // block size comes from the end event.
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/MidRoll_KoniecBloku",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), endMidRollBlockEvent.getBlockSize(), GemiusPrismParams.PARAM_ADVERT_POSITION_NONE,
            null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void endPostRollBlock(EndPostRollBlockEvent endPostRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(endPostRollBlockEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PostRoll_KoniecBloku",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), endPostRollBlockEvent.getBlockSize(), GemiusPrismParams.PARAM_ADVERT_POSITION_NONE,
            null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void endPreRollBlock(EndPreRollBlockEvent endPreRollBlockEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(endPreRollBlockEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PreRoll_KoniecBloku",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), endPreRollBlockEvent.getBlockSize(), GemiusPrismParams.PARAM_ADVERT_POSITION_NONE,
            null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void init(InitEvent initEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(initEvent.getClass(), info.getTitle());
        // InitEvent contributes nothing but its class to the log; the hit is built from info
        // fields only.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Nowy_Materia\u0142",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null, info.getDistributor(),
            info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void nextMaterialEvent(NextMaterialUIActionEvent nextMaterialUIActionEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(nextMaterialUIActionEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Nast\u0119pny_Materia\u0142",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void pause(PauseUIActionEvent pauseUIActionEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(pauseUIActionEvent.getClass(), info.getTitle());
        // Pause, stop, seek start, start, volume change, init, next material, complete and the 90
        // percent hit all send fixed names with no event data and 0 in the slot after video
        // length.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Pauza", info.getCategoryPath()
            , info.getTitle(), info.getCategoryPath(), null, info.getDistributor(),
            info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void playingEndMaterial(CompleteEvent completeEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(completeEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Koniec_Materia\u0142u",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void playingMainMaterial(FirstFrameProperMaterialPlayedEvent
                                        firstFrameProperMaterialPlayedEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(firstFrameProperMaterialPlayedEvent.getClass(), info.getTitle());
        // The quality comes from the event that marks the first frame of the proper material.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Start_Materia\u0142u_G\u0142\u00f3wnego",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), firstFrameProperMaterialPlayedEvent
                .getQuality(),
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void playingMidroll(BeginMidRollEvent beginMidRollEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(beginMidRollEvent.getClass(), info.getTitle());
        // Like a single pre-roll, a mid-roll passes the event's getInBlock() rather than
        // PARAM_ADVERT_POSITION_NONE.
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/MidRoll",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), beginMidRollEvent.getBlockSize(),
            beginMidRollEvent.getInBlock(), null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void playingPostRoll(BeginPostRollEvent beginPostRollEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(beginPostRollEvent.getClass(), info.getTitle());
        // Same shape as the mid-roll hit, with the post-roll event's block size and in-block
        // position.
        gemiusPrismClient.addPlaybackAdvertHit("Odtwarzanie/PostRoll",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), beginPostRollEvent.getBlockSize(),
            beginPostRollEvent.getInBlock(), null, 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void playingStop(StopEvent stopEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(stopEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Stop", info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null, info.getDistributor(),
            info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void seek(SeekStartEvent seekStartEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(seekStartEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Przewijanie", info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null, info.getDistributor(),
            info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void seekOffset(SeekTimeOffsetEvent seekTimeOffsetEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(seekTimeOffsetEvent.getClass(), info.getTitle());
        // The timeshift offset is appended to the hit name, so an offset of 30 yields
        // "Odtwarzanie/Przewijanie/30" and each distinct offset becomes a distinct hit name.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Przewijanie/" + seekTimeOffsetEvent
                .getTimeshiftOffset(),
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void start(PlayUIActionEvent playUIActionEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(playUIActionEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Start",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void updatePositionEvent(UpdatePositionEvent updatePositionEvent) {
        if (nullCheck()) {
            return;
        }
        // The threshold is 90 percent of the video length, e.g. length 600 gives 6.0 * 90 = 540.0;
        // it is compared directly with the playing position, so both must use the same unit.
        double percent = (info.getVideoLength() / 100.0) * 90;
        // Fires only when the flag is unset, the position has reached the threshold and the media
        // id's cpid equals 1; other cpids never trigger it from here, and position updates
        // themselves are not logged.
        if (!watched90percent && updatePositionEvent.getPlayingPosition() >= percent && info
            .getMediaId().getCpid() == 1) {
            // The flag is set before forwarding, so later updates at or past the threshold skip
            // this branch.
            watched90percent = true;
            // The new event is built from the update's position, duration, quality and source and
            // passed straight to watched90Percent as a method call, not posted to the bus.
            watched90Percent(new Watched90PercentEvent(updatePositionEvent.getPlayingPosition(),
                updatePositionEvent.getPlayingDuration(), updatePositionEvent.getQuality(),
                updatePositionEvent.getSource()));
        }
    }

    @Subscribe
    public void volumeChange(ChangeVolumeEvent changeVolumeEvent) {
        if (nullCheck()) {
            return;
        }
        logClassParam(changeVolumeEvent.getClass(), info.getTitle());
        // The volume level is not read from the event; only the fact of a change is reported.
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/Zmiana_G\u0142o\u015bno\u015bci",
            info.getCategoryPath(), info.getTitle(), info.getCategoryPath(), null,
            info.getDistributor(), info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }

    @Subscribe
    public void watched90Percent(Watched90PercentEvent watched90PercentEvent) {
        if (nullCheck()) {
            return;
        }
        // Reached both from the bus and directly from updatePositionEvent; the event's position,
        // duration, quality and source are logged only through its class and are not used in the
        // hit.
        logClassParam(watched90PercentEvent.getClass(), info.getTitle());
        gemiusPrismClient.addPlaybackHit("Odtwarzanie/90_Procent",
            info.getCategoryPath(),
            info.getTitle(), info.getCategoryPath(), null, info.getDistributor(),
            info.getVideoLength(), 0, info.getAccounts(), info.getService());
    }
}
