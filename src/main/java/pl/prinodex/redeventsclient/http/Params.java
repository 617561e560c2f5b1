/*
 * Plain mutable holder for one event's fields, filled by ParamsBuilder.build and read by
 * ParamUtils.buildParamsJson. validateInfo reports absent required fields as readable text.
 * toJsonObject serializes the current values. Neither calls the other, so a caller wanting only
 * complete payloads has to check that validateInfo returns an empty string before serializing.
 * Required fields vary with the event type: quality is not needed for TRY, and status is needed
 * for BEGIN_DRM, INTERRUPTED and GENERIC_ERROR.
 */
package pl.prinodex.redeventsclient.http;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.redeventsclient.RedEventsHit;

public class Params {
    /**
     * Primitive, so it is 0 when never set, and validateInfo treats 0 as missing.
     */
    private int videoLength;
    private String userId;
    /**
     * ParamsBuilder stores 0 for LIVE and 1 for VOD, so 0 is also the unset default.
     */
    private int contentType;
    private String devClass;
    /**
     * Nullable on purpose: a null score is serialized as an explicit JSON null under sc rather
     * than omitted.
     */
    private Float score;
    /**
     * Already formatted text, produced by ParamsBuilder with RedEventsConfig.DATE_FORMAT.
     */
    private String time;
    private int sharing;
    private String devModel;
    private String sellMode;
    private int selectionSource;
    /**
     * Nullable like score; null becomes an explicit JSON null under dr.
     */
    private Integer duration;
    private String contentId;
    /**
     * The value "0" is serialized the same way as null.
     */
    private String licenseId;
    private String platform;
    private String clientVersion;
    private String devVendor;
    /**
     * validateInfo rejects both null and empty session ids.
     */
    private String sessionId;
    private String osVersion;
    /**
     * Holds the EVENT string form, compared case-insensitively in validateInfo to decide which
     * fields are required.
     */
    private String eventType;
    private String devType;
    /**
     * ParamsBuilder lowercases it before it is stored here.
     */
    private String quality;
    private String userAgent;
    private String portal;
    private String appSessionId;

    //optional params
    private Integer algoId;
    /**
     * Required only for BEGIN_DRM, INTERRUPTED and GENERIC_ERROR events; otherwise it is left out
     * of the JSON when null.
     */
    private String status;
    private String placeType;
    private String placeValue;
    private String recoListId;
    private Integer recoItemPosition;
    private String recoItemType;
    private String adTakeoffReason;
    /**
     * In kilobytes, converted from bytes by ParamsBuilder with integer division.
     */
    private Long streamingSpeed;

    //errors
    //common
    private String errorType;

    //player errors
    private Integer playerErrorCode;
    /**
     * Already converted from PlayerErrorInfo to a nested JSON object; null when no info was given
     * or conversion failed.
     */
    private JSONObject playerErrorInfo;

    //backend errors
    private Integer backendErrorCode;
    /**
     * Nested JSON built from BackendErrorInfo; null under the same conditions as the player info.
     */
    private JSONObject backendErrorInfo;



    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getDevClass() {
        return devClass;
    }

    public void setDevClass(String devClass) {
        this.devClass = devClass;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSharing() {
        return sharing;
    }

    public void setSharing(int sharing) {
        this.sharing = sharing;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public String getSellMode() {
        return sellMode;
    }

    public void setSellMode(String sellMode) {
        this.sellMode = sellMode;
    }

    public int getSelectionSource() {
        return selectionSource;
    }

    public void setSelectionSource(int selectionSource) {
        this.selectionSource = selectionSource;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getDevVendor() {
        return devVendor;
    }

    public void setDevVendor(String devVendor) {
        this.devVendor = devVendor;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getPortal() {
        return portal;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public String getAppSessionId() {
        return appSessionId;
    }

    public void setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
    }

    public Integer getAlgoId() {
        return algoId;
    }

    public void setAlgoId(Integer algoId) {
        this.algoId = algoId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getPlaceValue() {
        return placeValue;
    }

    public void setPlaceValue(String placeValue) {
        this.placeValue = placeValue;
    }

    public String getRecoListId() {
        return recoListId;
    }

    public void setRecoListId(String recoListId) {
        this.recoListId = recoListId;
    }

    public Integer getRecoItemPosition() {
        return recoItemPosition;
    }

    public void setRecoItemPosition(Integer recoItemPosition) {
        this.recoItemPosition = recoItemPosition;
    }

    public String getRecoItemType() {
        return recoItemType;
    }

    public void setRecoItemType(String recoItemType) {
        this.recoItemType = recoItemType;
    }

    public String getAdTakeoffReason() {
        return adTakeoffReason;
    }

    public void setAdTakeoffReason(String adTakeoffReason) {
        this.adTakeoffReason = adTakeoffReason;
    }

    public Long getStreamingSpeed() {
        return streamingSpeed;
    }

    public void setStreamingSpeed(Long streamingSpeed) {
        this.streamingSpeed = streamingSpeed;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public Integer getPlayerErrorCode() {
        return playerErrorCode;
    }

    public void setPlayerErrorCode(Integer playerErrorCode) {
        this.playerErrorCode = playerErrorCode;
    }

    public JSONObject getPlayerErrorInfo() {
        return playerErrorInfo;
    }

    public void setPlayerErrorInfo(JSONObject playerErrorInfo) {
        this.playerErrorInfo = playerErrorInfo;
    }

    public Integer getBackendErrorCode() {
        return backendErrorCode;
    }

    public void setBackendErrorCode(Integer backendErrorCode) {
        this.backendErrorCode = backendErrorCode;
    }

    public JSONObject getBackendErrorInfo() {
        return backendErrorInfo;
    }

    public void setBackendErrorInfo(JSONObject backendErrorInfo) {
        this.backendErrorInfo = backendErrorInfo;
    }

    /**
     * Returns every problem found, each followed by ", ", or an empty string when nothing is
     * missing. For example, a TRY event with only userId unset yields "user_id null, ".
     */
    public String validateInfo() {
        StringBuilder missedParameters = new StringBuilder();
        if(this.userId == null) missedParameters.append("user_id null, ");
        if(this.contentId == null) missedParameters.append("content_id null, ");
        if(this.eventType == null) missedParameters.append("ev_type null, ");
        if(this.sellMode == null) missedParameters.append("sell_model null, ");
        // Quality is skipped only for TRY. A null eventType still requires quality, because the
        // negated condition is true when eventType is null.
        if(!(this.eventType != null && this.eventType.equalsIgnoreCase(RedEventsHit.EVENT.TRY.getTypeInString()))) {
            if(this.quality == null) missedParameters.append("quality null, ");
        }
        if(this.devClass == null) missedParameters.append("dev_class null, ");
        if(this.platform == null) missedParameters.append("platform null, ");
        if(this.clientVersion == null) missedParameters.append("cli_version null, ");
        // A real length of 0 cannot be told apart from an unset value, so it is reported too.
        if(this.videoLength == 0) missedParameters.append("video length is 0, ");
        if(this.sessionId == null || this.sessionId.isEmpty()) missedParameters.append("session_id incorrect, ");
        if(this.osVersion == null) missedParameters.append("os version null, ");
        if(this.devType == null) missedParameters.append("dev_type null, ");
        if(this.userAgent == null) missedParameters.append("user_agent null, ");
        if(this.portal == null) missedParameters.append("portal null, ");
        if(this.appSessionId == null) missedParameters.append("app_session_id null, ");
        // Status is needed only when eventType matches one of these three events, ignoring case.
        // With a null eventType this check is skipped, though the missing eventType is already
        // reported above.
        if(this.status == null && (this.eventType != null && (this.eventType.equalsIgnoreCase(RedEventsHit.EVENT.BEGIN_DRM.getTypeInString())
                        || this.eventType.equalsIgnoreCase(RedEventsHit.EVENT.INTERRUPTED.getTypeInString())
                        || this.eventType.equalsIgnoreCase(RedEventsHit.EVENT.GENERIC_ERROR.getTypeInString())))) {
            missedParameters.append("required status null, ");
        }
        // The messages use JSON-style names such as user_id rather than the Java field names, and
        // the last one keeps its trailing separator.
        return missedParameters.toString();
    }

    /**
     * Returns the JSON text, not a JSONObject. A JSONException is printed and turned into null, so
     * callers have to handle null.
     */
    public String toJsonObject() {
        try {
            String paramsJson = ParamUtils.buildParamsJson(this);
            return paramsJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


}
