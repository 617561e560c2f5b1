/*
 * Collects an event's fields through chained setters and normalizes several as they arrive.
 * Strings are capped to the lengths in ParamUtils, quality is lowercased, score is capped, speed
 * becomes kilobytes, the date is formatted and error info becomes JSON. createSessionId reads
 * userId, platform, time, contentId and contentType, so it has to run after those setters. build
 * copies every field into a new Params without validating; checking is left to
 * Params.validateInfo.
 */
package pl.prinodex.redeventsclient.http;

import java.util.Date;

import org.json.JSONObject;

import pl.prinodex.redeventsclient.RedEventsHit;

public class ParamsBuilder {
    private int videoLength;
    private String userId;
    /**
     * Holds the code chosen in setContentType; it stays 0 if never set, which is the same code as
     * LIVE.
     */
    private int contentType;
    private String devClass;
    private Float score;
    private String time;
    private int sharing;
    private String devModel;
    private String sellMode;
    private int selectionSource;
    private Integer duration;
    private String contentId;
    private String licenseId;
    private String platform;
    private String clientVersion;
    private String devVendor;
    /**
     * Set only through createSessionId; there is no plain setter for it.
     */
    private String sessionId;
    private String osVersion;
    private String eventType;
    private String devType;
    private String quality;
    private String userAgent;
    private String portal;
    private String appSessionId;

    //optional params
    private Integer algoId;
    private String status;
    private String placeType;
    private String placeValue;
    private String recoListId;
    private Integer recoItemPosition;
    private String recoItemType;
    private String adTakeoffReason;
    private Long streamingSpeed;

    //errors
    //common
    private String errorType;

    //player errors
    private Integer playerErrorCode;
    private JSONObject playerErrorInfo;

    //backend errors
    private Integer backendErrorCode;
    private JSONObject backendErrorInfo;


    public ParamsBuilder setVideoLength(int videoLength) {
        this.videoLength = videoLength;
        return this;
    }

    public ParamsBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Maps LIVE to 0 and VOD to 1. Any other constant leaves the current value, and a null type
     * throws NullPointerException from the switch.
     */
    public ParamsBuilder setContentType(RedEventsHit.CONTENT type) {
        switch (type) {
            case LIVE: this.contentType = 0; break;
            case VOD: this.contentType = 1; break;
            default:
        }
        return this;
    }

    public ParamsBuilder setDevClass(String devClass) {
        this.devClass = devClass;
        return this;
    }

    /**
     * Formats right away, so a null date stores a null time, which then shows up as the text
     * "null" inside a generated session id.
     */
    public ParamsBuilder setTime(Date date) {
            this.time = ParamUtils.getFormattedDateForReHit(date);
        return this;
    }

    public ParamsBuilder setSharing(int sharing) {
        this.sharing = sharing;
        return this;
    }

    /**
     * Model is capped at 32 characters; null stays null.
     */
    public ParamsBuilder setDevModel(String devModel) {
            this.devModel = ParamUtils.truncateDevModel(devModel);
        return this;
    }

    /**
     * Sell mode is capped at 16 characters; null stays null and is later reported by validateInfo.
     */
    public ParamsBuilder setSellMode(String sellMode) {
            this.sellMode = ParamUtils.truncateSellMode(sellMode);
        return this;
    }

    public ParamsBuilder setSelectionSource(int selectionSource) {
        this.selectionSource = selectionSource;
        return this;
    }

    public ParamsBuilder setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public ParamsBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ParamsBuilder setLicenseId(String licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    /**
     * Platform is capped at 15 characters.
     */
    public ParamsBuilder setPlatform(String platform) {
            this.platform = ParamUtils.truncatePlatform(platform);
        return this;
    }

    /**
     * Client version is capped at 15 characters.
     */
    public ParamsBuilder setClientVersion(String clientVersion) {
            this.clientVersion = ParamUtils.truncateClientVersion(clientVersion);
        return this;
    }

    /**
     * Vendor is capped at 20 characters.
     */
    public ParamsBuilder setDevVendor(String devVendor) {
            this.devVendor = ParamUtils.truncateDevVendor(devVendor);
        return this;
    }

    /**
     * A null event is ignored, keeping any earlier event type instead of clearing it.
     */
    public ParamsBuilder setEventType(RedEventsHit.EVENT event) {
        if(event != null) {
            this.eventType = event.getTypeInString();
        }
        return this;
    }

    /**
     * OS version is capped at 30 characters.
     */
    public ParamsBuilder setOsVersion(String osVersion) {
            this.osVersion = ParamUtils.truncateOsVersion(osVersion);
        return this;
    }

    public ParamsBuilder setDevType(String devType) {
        this.devType = devType;
        return this;
    }

    public ParamsBuilder setQuality(String quality) {
        // Stored lowercased, so "HD" becomes "hd"; null stays null.
        this.quality = quality != null ? quality.toLowerCase() : quality;
        return this;
    }

    /**
     * Capped at 100 by clampScore, so 150f becomes 100f.
     */
    public ParamsBuilder setScore(Float score) {
        this.score = ParamUtils.clampScore(score);
        return this;
    }

    public ParamsBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public ParamsBuilder setPortal(String portal) {
        this.portal = portal;
        return this;
    }

    public ParamsBuilder setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
        return this;
    }

    public ParamsBuilder setAlgoId(Integer algoId) {
        this.algoId = algoId;
        return this;
    }

    public ParamsBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public ParamsBuilder setPlaceType(String placeType) {
        this.placeType = placeType;
        return this;
    }

    public ParamsBuilder setPlaceValue(String placeValue) {
        this.placeValue = placeValue;
        return this;
    }

    public ParamsBuilder setRecoListId(String recoListId) {
        this.recoListId = recoListId;
        return this;
    }

    public ParamsBuilder setRecoItemType(String recoItemType) {
        this.recoItemType = recoItemType;
        return this;
    }

    public ParamsBuilder setRecoItemPosition(Integer recoItemPosition) {
        this.recoItemPosition = recoItemPosition;
        return this;
    }

    public ParamsBuilder setAdTakeoffReason(String adTakeoffReason) {
        this.adTakeoffReason = adTakeoffReason;
        return this;
    }

    /**
     * Takes bytes and stores kilobytes, so 2500 becomes 2; null leaves any earlier value in place.
     */
    public ParamsBuilder setStreamingSpeed(Long bytes) {
        if(bytes != null) this.streamingSpeed = ParamUtils.convertBytesToKilobytes(bytes);
        return this;
    }

    public ParamsBuilder setErrorType(String errorType) {
        this.errorType = errorType;
        return this;
    }

    public ParamsBuilder setPlayerErrorCode(Integer playerErrorCode) {
        this.playerErrorCode = playerErrorCode;
        return this;
    }

    /**
     * Converted right away; a null info or a failed conversion sets the stored player error info
     * to null.
     */
    public ParamsBuilder setPlayerErrorInfo(RedEventsHit.PlayerErrorInfo info) {
        this.playerErrorInfo = ParamUtils.convertToJSONObject(info);
        return this;
    }

    public ParamsBuilder setBackendErrorCode(Integer backendErrorCode) {
        this.backendErrorCode = backendErrorCode;
        return this;
    }

    public ParamsBuilder setBackendErrorInfo(RedEventsHit.BackendErrorInfo info) {
        this.backendErrorInfo = ParamUtils.convertToJSONObject(info);
        return this;
    }


    /**
     * A null argument derives the id as the MD5 hex of userId, platform, time, contentId and
     * contentType concatenated in that order. For example, "u1", "Android", time T, "c9" and VOD
     * hash "u1AndroidTc91". Unset fields contribute the text "null" or 0, so call this after those
     * setters. A non-null argument is used as given, even if empty.
     */
    public ParamsBuilder createSessionId(String sessionId) {
        if (sessionId == null) {
            sessionId = ParamUtils.createSessionId(
                    this.userId + this.platform + this.time + this.contentId + this.contentType);
        }
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Copies every field by reference into a new Params on each call, with no validation. Several
     * Params built from one builder therefore share the same error-info JSONObject instances.
     */
    public Params build() {
        Params params = new Params();
        params.setQuality(this.quality);
        params.setScore(this.score);
        params.setAlgoId(this.algoId);
        params.setClientVersion(this.clientVersion);
        params.setContentId(this.contentId);
        params.setContentType(this.contentType);
        params.setDevClass(this.devClass);
        params.setDevType(this.devType);
        params.setDevVendor(this.devVendor);
        params.setDuration(this.duration);
        params.setLicenseId(this.licenseId);
        params.setTime(this.time);
        params.setUserAgent(this.userAgent);
        params.setOsVersion(this.osVersion);
        params.setSelectionSource(this.selectionSource);
        params.setUserId(this.userId);
        params.setPlatform(this.platform);
        params.setSellMode(this.sellMode);
        params.setEventType(this.eventType);
        params.setDevModel(this.devModel);
        params.setVideoLength(this.videoLength);
        params.setSharing(this.sharing);
        params.setSessionId(this.sessionId);
        params.setPortal(this.portal);
        params.setAppSessionId(this.appSessionId);

        //optional
        params.setStatus(this.status);
        params.setPlaceType(this.placeType);
        params.setPlaceValue(this.placeValue);
        params.setRecoListId(this.recoListId);
        params.setRecoItemPosition(this.recoItemPosition);
        params.setRecoItemType(this.recoItemType);
        params.setAdTakeoffReason(this.adTakeoffReason);
        params.setStreamingSpeed(this.streamingSpeed);

        //optional errors params
        params.setErrorType(this.errorType);
        params.setPlayerErrorCode(this.playerErrorCode);
        params.setPlayerErrorInfo(this.playerErrorInfo);
        params.setBackendErrorCode(this.backendErrorCode);
        params.setBackendErrorInfo(this.backendErrorInfo);

        return params;
    }


}
