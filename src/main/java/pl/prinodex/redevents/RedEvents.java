/*
 * Turns player events delivered to EventBus @Subscribe handlers into RedEventsHit records and
 * sends them through one RedEventsHandler that the constructor configures. Each handler that sends
 * a hit works in the same order. First prepareSession reconciles the session id with the shared
 * ReportStaticData singleton. Then getBaseBuilder or getBaseBuilderWithError fills the common
 * fields, the handler adds its event type, score and duration, and the session id returned by
 * dispatch is kept for the next hit. Content counts as live when the media's cpid is 0, and every
 * handler that computes a score uses 0 for live content. Periodic cycle hits come from
 * updatePosition rather than from an event of their own.
 */
package pl.prinodex.redevents;

import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.BaseReportSystemInfo;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.errors.PlayerErrorInfo;
import pl.prinodex.flexistats.events.BeginDrmEvent;
import pl.prinodex.flexistats.events.BeginMidRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPostRollBlockEvent;
import pl.prinodex.flexistats.events.BeginPreRollBlockEvent;
import pl.prinodex.flexistats.events.BufferEndEvent;
import pl.prinodex.flexistats.events.BufferStartEvent;
import pl.prinodex.flexistats.events.ChangeQualityEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.CycleEvent;
import pl.prinodex.flexistats.events.EndMidRollBlockEvent;
import pl.prinodex.flexistats.events.EndPostRollBlockEvent;
import pl.prinodex.flexistats.events.EndPreRollBlockEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.flexistats.events.InterruptedEvent;
import pl.prinodex.flexistats.events.PauseActivityEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.flexistats.events.SeekStartEvent;
import pl.prinodex.flexistats.events.StopEvent;
import pl.prinodex.flexistats.events.UpdatePositionEvent;
import pl.prinodex.redeventsclient.RedEventsConfig;
import pl.prinodex.redeventsclient.RedEventsHandler;
import pl.prinodex.redeventsclient.RedEventsHit;
import pl.prinodex.redeventsclient.Utils.ReDeviceInfo;

public class RedEvents extends BaseReportSystem {


    /**
     * Built once in createClient and reused for every hit; the value each dispatch returns becomes
     * the session id for the following hits.
     */
    private RedEventsHandler redEventsManager;
    /**
     * Read by both builder methods, so it must be current before a builder is created;
     * prepareSession and each dispatch result overwrite it.
     */
    private String sessionId;
    /**
     * The same object passed to the superclass, kept under its concrete type; it supplies the
     * media id and cpid, video length, portal, service settings and cycle interval.
     */
    private RedEventsSystemInfo info;

    /**
     * Instantiates a new Red events.
     *
     * @param reportSystemInfo reporting system basic information
     */
    public RedEvents(BaseReportSystemInfo reportSystemInfo) {
        super(reportSystemInfo);
        // The cast throws ClassCastException for any other BaseReportSystemInfo. It must come
        // before createClient, which reads info on its first line.
        this.info = (RedEventsSystemInfo) reportSystemInfo;

        createClient();
        prepareDeviceInfo();
    }

    /**
     * Creates the handler and gives it a config holding the service URL, user agent, production
     * flag and the device description from prepareDeviceInfo. Nothing is dispatched here; the
     * handler is first used when a subscribed event arrives.
     */
    private void createClient() {
        redEventsManager = new RedEventsHandler();
        RedEventsConfig redEventsConfig = new RedEventsConfig();
        redEventsConfig.setServiceUrl(info.getService());
        redEventsConfig.setUserAgent(info.getUserAgent());
        redEventsConfig.setDeviceInfo(prepareDeviceInfo());
        redEventsConfig.setProduction(info.isProduction());

        redEventsManager.setConfig(redEventsConfig);
    }

    private void cycle(CycleEvent event) {
        // Logs the event class and its position through the inherited logClassParam before any
        // session work.
        logClassParam(event.getClass(), event.getPlayingPosition());

        // Runs before getBaseBuilder because the builder copies the sessionId field, which
        // prepareSession may replace.
        prepareSession();

        int playingPosition = event.getPlayingPosition();
        int playingDuration = event.getPlayingDuration();
        // The inner ternary picks LIVE when cpid is 0, and the outer one compares against LIVE. So
        // cpid 0 gives a score of 0, and any other cpid gives ValueConverter.percentage of the
        // position and info's video length.
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.CYCLE)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .setStreamingSpeed(ReportStaticData.getInstance().getStreamingSpeed())
                .build();

        // Routes the returned id through setSessionId so that the field, the shared session id and
        // the previous material id all change together.
        setSessionId(redEventsManager.dispatch(hit));
    }


    /**
     * Fills the fields shared by every non-error hit: app session, current session id, algorithm
     * id, selection source, user, media id, video length, portal, streaming speed and content
     * type. Callers then add the event type and the fields specific to that event before calling
     * build.
     */
    private RedEventsHit.Builder getBaseBuilder() {
        // A cpid of 0 marks live content. Any other value, including a negative one, is treated as
        // VOD.
        RedEventsHit.CONTENT contentType = info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD;

        RedEventsHit.Builder hit = new RedEventsHit.Builder();
        hit
                .setAppSessionId(ReportStaticData.getInstance().getAppSessionId())
                .setSessionId(sessionId)
                .setAlgoId(ReportStaticData.getInstance().getAlgoId())
                .setSelectionSource(ReportStaticData.getInstance().getSelectionSource())
                .setUserId(ReportStaticData.getInstance().getUserId())
                .setMediaId(info.getMediaId().getId())
                .setVideoLength(info.getVideoLength())
                .setPortal(info.getPortal())
                .setStreamingSpeed(ReportStaticData.getInstance().getStreamingSpeed())
                .setContentType(contentType);

        return hit;
    }

    /**
     * Builds the same common fields as getBaseBuilder plus the error type. It then attaches detail
     * objects for whichever of the backend and player errors is present; either or both may be
     * null.
     */
    private RedEventsHit.Builder getBaseBuilderWithError(String errorType, PlayerErrorInfo playerError, BackendErrorInfo backendError) {
        RedEventsHit.CONTENT contentType = info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD;

        RedEventsHit.Builder hit = new RedEventsHit.Builder();
        hit
                .setAppSessionId(ReportStaticData.getInstance().getAppSessionId())
                .setSessionId(sessionId)
                .setErrorType(errorType)
                .setAlgoId(ReportStaticData.getInstance().getAlgoId())
                .setSelectionSource(ReportStaticData.getInstance().getSelectionSource())
                .setUserId(ReportStaticData.getInstance().getUserId())
                .setMediaId(info.getMediaId().getId())
                .setVideoLength(info.getVideoLength())
                .setPortal(info.getPortal())
                .setStreamingSpeed(ReportStaticData.getInstance().getStreamingSpeed())
                .setContentType(contentType);
        // A null backend error leaves both backend fields unset. Otherwise its code is stored
        // twice, once as the code field and once inside the detail object.
        if (backendError != null) {
            hit = hit.setBackendErrorCode(backendError.errorCode)
                    .setBackendErrorInfo(new RedEventsHit.BackendErrorInfo(backendError.errorCode, backendError.serviceUrl, backendError.message, backendError.messageId));
        }
        // A null player error is skipped the same way. The detail object copies its code,
        // playlist, video and subtitle URLs, ad flag and Widevine level.
        if (playerError != null) {
            hit = hit.setPlayerErrorCode(playerError.errorCode)
                    .setPlayerErrorInfo(new RedEventsHit.PlayerErrorInfo(playerError.errorCode, playerError.playlistUrl, playerError.videoUrl, playerError.subtitlesUrl, playerError.isAd, playerError.widevineLevel));
        }

        return hit;
    }

    /**
     * Integer division truncates toward zero. For example, 90999 ms becomes 90 s, 999 ms becomes 0
     * s, and -1500 ms becomes -1 s.
     */
    private int getPositionInSeconds(int positionInMilliseconds) {
        return positionInMilliseconds / 1000;
    }


    /**
     * Describes the device from ReportStaticData's device type, mapped by ValueConverter to a code
     * and a label, together with the app version name. A new object is built on each call.
     */
    private ReDeviceInfo prepareDeviceInfo() {
        ReDeviceInfo deviceInfo = new ReDeviceInfo();

        String devCode = ValueConverter.toDeviceCode(ReportStaticData.getInstance().getDeviceType());
        String devLabel = ValueConverter.toDeviceLabel(ReportStaticData.getInstance().getDeviceType());
        String appVersionName = ReportStaticData.getInstance().getAppVersionName();

        deviceInfo.setDevClass(devCode);
        deviceInfo.setDevType(devLabel);
        deviceInfo.setClientVersion(appVersionName);

        return deviceInfo;
    }


    /**
     * Adopts whatever ValueConverter.valueIfSameMaterial returns for the current material id, the
     * previously recorded material id and the stored shared session id. It then records the
     * current id as the material being played.
     */
    private void prepareSession() {
        String currMaterialId = info.getMediaId().getId();
        // Going through setSessionId also rewrites the previous material id to the current one, so
        // a later call compares against this material.
        setSessionId(ValueConverter.valueIfSameMaterial(currMaterialId, ReportStaticData.getInstance().getPrevMaterialId(), ReportStaticData.getInstance().getSessionId()));
        ReportStaticData.getInstance().setMaterialId(currMaterialId);
    }

    /**
     * Keeps the instance field and ReportStaticData in step. Afterwards, the previous material id
     * names the media this instance reports on.
     */
    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        ReportStaticData.getInstance().setPrevMaterialId(info.getMediaId().getId());
        ReportStaticData.getInstance().setSessionId(sessionId);
    }

    /**
     * Sent when the first frame of the proper material plays. Playing duration is fixed at 0
     * because viewing time only starts here, and the score comes from the converted position, for
     * example 120500 ms gives 120 s.
     */
    @Subscribe
    public void begin(FirstFrameProperMaterialPlayedEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BEGIN)
                .setScore(score)
                .setPlayingDuration(0)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * DRM start carries the event's status. It leaves score and playing duration null, since no
     * position is taken from this event.
     */
    @Subscribe
    public void beginDrm(BeginDrmEvent event) {
        prepareSession();

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BEGIN_DRM)
                .setStatus(event.getStatus())
                .setScore(null)
                .setPlayingDuration(null)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Both position and duration are converted from milliseconds to seconds before the score is
     * computed and the hit is built.
     */
    @Subscribe
    public void beginMidRollBlock(BeginMidRollBlockEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BEGIN_MIDROLL)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Like begin, it reports a playing duration of 0 and scores the converted position.
     */
    @Subscribe
    public void beginPostRollBlock(BeginPostRollBlockEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BEGIN_POSTROLL)
                .setScore(score)
                .setPlayingDuration(0)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Sends null score and duration, and sets no sell model or license id, unlike the handlers for
     * blocks later in playback.
     */
    @Subscribe
    public void beginPreRoll(BeginPreRollBlockEvent event) {
        prepareSession();

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BEGIN_PREROLL)
                .setScore(null)
                .setPlayingDuration(null)
                .setQuality(event.getQuality())
                .build();

        // The returned id goes only into the field. ReportStaticData keeps the values
        // prepareSession set until a handler that calls setSessionId runs.
        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * The score uses the position at which buffering ended; the duration is the converted playing
     * duration from the event.
     */
    @Subscribe
    public void bufferingEnd(BufferEndEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());

        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BUFFERING_END)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        // Like beginPreRoll, this stores the dispatch result in the field only.
        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * Mirrors bufferingEnd and sends BUFFERING_START with the position and duration converted to
     * seconds.
     */
    @Subscribe
    public void bufferingStart(BufferStartEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.BUFFERING_START)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * Reports the quality the event carries, along with the converted position score and duration
     * at the moment of the change.
     */
    @Subscribe
    public void changeQuality(ChangeQualityEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.CHANGE_QUALITY)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Completion uses no position. VOD is scored as 100 outright, live stays 0, and only the
     * duration is converted to seconds.
     */
    @Subscribe
    public void end(CompleteEvent event) {
        prepareSession();

        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : 100;

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.END)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Closes a mid-roll block with the same fields as beginMidRollBlock, under END_MIDROLL.
     */
    @Subscribe
    public void endMidRollBlock(EndMidRollBlockEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.END_MIDROLL)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Closes a post-roll block. Unlike its begin counterpart, it reports the converted playing
     * duration instead of 0.
     */
    @Subscribe
    public void endPostRollBlock(EndPostRollBlockEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.END_POSTROLL)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));

    }

    /**
     * Matches beginPreRoll: null score and duration, no sell model or license, and the result is
     * stored through setSessionId.
     */
    @Subscribe
    public void endPreRoll(EndPreRollBlockEvent event) {
        prepareSession();

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.END_PREROLL)
                .setScore(null)
                .setPlayingDuration(null)
                .setQuality(event.getQuality())
                .build();

        setSessionId(redEventsManager.dispatch(hit));

    }

    /**
     * Uses the error-aware builder so that the error type and any backend or player details travel
     * with the hit, and it also copies the event's status.
     */
    @Subscribe
    public void genericError(GenericErrorEvent event) {
        prepareSession();
        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilderWithError(event.getErrorType(), event.getPlayerError(), event.getBackendError())
                .setEventType(RedEventsHit.EVENT.GENERIC_ERROR)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .setStatus(event.getStatus())
                .build();

        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * Has the same shape as genericError, including error details and status, but is sent as
     * INTERRUPTED.
     */
    @Subscribe
    public void interrupted(InterruptedEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilderWithError(event.getErrorType(), event.getPlayerError(), event.getBackendError())
                .setEventType(RedEventsHit.EVENT.INTERRUPTED)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .setStatus(event.getStatus())
                .build();

        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * Pause from a UI action. The pause triggered by PauseActivityEvent further down sends the
     * same PAUSE type with identical fields.
     */
    @Subscribe
    public void pause(PauseUIActionEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.PAUSE)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));

    }

    /**
     * Sent at the start of a seek, so the score reflects the position before the jump.
     */
    @Subscribe
    public void seek(SeekStartEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.SEEK)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Stop scores the converted position like the other playback handlers, unlike end, which uses
     * a fixed score of 100.
     */
    @Subscribe
    public void stop(StopEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.STOP)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Handles InitEvent as the TRY hit, the first hit of a session. Score and duration are null,
     * and no sell model or license is set.
     */
    @Subscribe
    public void tryHit(InitEvent event) {
        prepareSession();

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.TRY)
                .setScore(null)
                .setPlayingDuration(null)
                .setQuality(event.getQuality())
                .build();

        setSessionId(redEventsManager.dispatch(hit));
    }

    /**
     * Resuming from a UI play action sends UNPAUSE, and the dispatch result is kept in the field
     * only.
     */
    @Subscribe
    public void unpause(PlayUIActionEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.UNPAUSE)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        sessionId = redEventsManager.dispatch(hit);
    }

    /**
     * The only handler that does not send a hit directly. It turns position updates into cycle
     * hits at a fixed spacing set by info's interval.
     */
    @Subscribe
    public void updatePosition(UpdatePositionEvent event) {

        int cycleInterval = info.getIntervalInSeconds();

        // Fires only when the duration is a nonzero multiple of the interval. With an interval of
        // 30, durations 30 and 60 send a cycle, while 0 and 45 do not. An interval of 0 makes the
        // modulo throw ArithmeticException.
        if (event.getPlayingDuration() != 0 && (event.getPlayingDuration() % cycleInterval == 0))
            cycle(new CycleEvent(event.getPlayingPosition(), event.getPlayingDuration(), event.getQuality(), event.getSource()));
    }

    /**
     * Pause caused by the activity rather than the user. It sends the same PAUSE event type and
     * fields as the UI pause handler.
     */
    @Subscribe
    public void pause(PauseActivityEvent event) {
        prepareSession();

        int playingPosition = getPositionInSeconds(event.getPlayingPosition());
        int playingDuration = getPositionInSeconds(event.getPlayingDuration());
        float score = (info.getMediaId().getCpid() == 0 ? RedEventsHit.CONTENT.LIVE : RedEventsHit.CONTENT.VOD) == RedEventsHit.CONTENT.LIVE ? 0 : ValueConverter.percentage(playingPosition, info.getVideoLength());

        RedEventsHit hit = getBaseBuilder()
                .setEventType(RedEventsHit.EVENT.PAUSE)
                .setScore(score)
                .setPlayingDuration(playingDuration)
                .setQuality(event.getQuality())
                .setSellModel(ReportStaticData.getInstance().getSellMode())
                .setLicenseId(ReportStaticData.getInstance().getCurrentLicenseId())
                .build();

        setSessionId(redEventsManager.dispatch(hit));

    }
}
