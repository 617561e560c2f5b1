/*
 * Static helpers that normalize values for the event payload and serialize it. String fields are
 * capped to fixed lengths, the score is capped, byte counts become kilobytes, and dates are
 * formatted with RedEventsConfig.DATE_FORMAT. Error details become nested JSON objects, and
 * session ids are MD5 hex digests. ParamsBuilder calls the normalizers as its setters run, and
 * Params.toJsonObject calls buildParamsJson to turn a finished Params into JSON text with short
 * keys.
 */
package pl.prinodex.redeventsclient.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.redeventsclient.RedEventsConfig;
import pl.prinodex.redeventsclient.RedEventsHit;
import pl.prinodex.redeventsclient.Utils.StringUtils;

public class ParamUtils {

    /**
     * Caps the client version at 15 characters; shorter or null values pass through unchanged.
     */
    public static String truncateClientVersion(String clientVersion) {
        return StringUtils.subString(clientVersion, 15);
    }

    public static String truncateDevModel(String devModel) {
        return StringUtils.subString(devModel, 32);
    }

    public static String truncateDevVendor(String devVendor) {
        return StringUtils.subString(devVendor, 20);
    }

    /**
     * Hashes the bytes of data in the platform default charset and returns the 32-character
     * lowercase hex digest, or null if MD5 is unavailable; data must not be null.
     */
    private static String calculateMD5(String data) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(data.getBytes());
            byte[] md = m.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < md.length; i++)
                hexString.append(Integer.toString((md[i] & 0xff) + 0x100, 16).substring(1));

            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Integer division by 1000 gives decimal kilobytes and truncates, so 1999 bytes become 1 and
     * 999 become 0.
     */
    public static Long convertBytesToKilobytes(long bytes) {
        return bytes / 1000L;
    }

    /**
     * A null info gives null. putOpt skips fields whose value is null, so only present fields
     * appear in the nested object. Any failure is printed and yields null.
     */
    public static JSONObject convertToJSONObject(RedEventsHit.PlayerErrorInfo info) {
        if(info == null) {
            return null;
        }

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.putOpt("url_playlist", info.playlistUrl);
            jsonObj.putOpt("url_video", info.videoUrl);
            jsonObj.putOpt("url_subtitles", info.subtitlesUrl);
            jsonObj.putOpt("ad", info.isAd);
            jsonObj.putOpt("widevine_lvl", info.widevineLevel);
            jsonObj.toString();
            return jsonObj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The id is the MD5 hex of the given text, so equal inputs always give the same id.
     */
    public static String createSessionId(String data) {
        return calculateMD5(data);
    }

    public static String truncateOsVersion(String osVersion) {
        return StringUtils.subString(osVersion, 30);
    }

    public static String truncatePlatform(String platform) {
        return StringUtils.subString(platform, 15);
    }

    /**
     * Caps only the upper end: 120.5 becomes 100.0 while -5 stays -5. Null stays null so the
     * payload can carry an explicit JSON null.
     */
    public static Float clampScore(Float score) {
        return score == null ? null : Float.min(100, score);
    }

    public static String truncateSellMode(String sellMode) {
        return StringUtils.subString(sellMode, 16);
    }

    public static String getFormattedDateForReHit(Date date) {
        return StringUtils.convertDateToTime(date, RedEventsConfig.DATE_FORMAT);
    }

    /**
     * Writes params as flat JSON text under short keys. For the plain put calls, a null String
     * value leaves the key out, since JSONObject.put with null removes the mapping. Primitive int
     * fields are always written and default to 0.
     */
    public static String buildParamsJson(Params params) throws JSONException {
        JSONObject jsonObj = new JSONObject();

        Float score = params.getScore();
        Integer duration = params.getDuration();

        jsonObj.put("vl", params.getVideoLength());
        jsonObj.put("uid", params.getUserId());
        jsonObj.put("ct", params.getContentType());
        jsonObj.put("dc", params.getDevClass());
        // Writing JSONObject.NULL keeps the sc and dr keys present with an explicit null instead
        // of dropping them as a plain null would.
        jsonObj.put("sc", score != null ? score : JSONObject.NULL);  //score may be null
        jsonObj.put("tm", params.getTime());
        jsonObj.put("sh", params.getSharing());
        jsonObj.put("dm", params.getDevModel());
        jsonObj.put("sm", params.getSellMode());
        jsonObj.put("dr", duration != null ? params.getDuration() : JSONObject.NULL);   //duration may be null
        jsonObj.put("cid", params.getContentId());
        // A license id that is null or the string "0" is sent as JSON null, so "0" counts as no
        // license.
        jsonObj.put("lid", params.getLicenseId() == null || "0".equals(params.getLicenseId()) ? JSONObject.NULL : params.getLicenseId());
        jsonObj.put("pl", params.getPlatform());
        jsonObj.put("cl", params.getClientVersion());
        jsonObj.put("dv", params.getDevVendor());
        jsonObj.put("ss", params.getSelectionSource());

        // ai is written only for non-negative ids; null or negative values leave the key out
        // entirely.
        if (params.getAlgoId() != null && params.getAlgoId() >= 0) {
            jsonObj.put("ai", params.getAlgoId());
        }
        jsonObj.put("sid", params.getSessionId());
        jsonObj.put("os", params.getOsVersion());
        jsonObj.put("et", params.getEventType());
        jsonObj.put("dt", params.getDevType());
        jsonObj.put("qt", params.getQuality());
        jsonObj.put("ua", params.getUserAgent());
        jsonObj.put("pr", params.getPortal());
        jsonObj.put("asid", params.getAppSessionId());

        //optional params
        if(params.getStatus() != null) jsonObj.put("status", params.getStatus());
        if(params.getPlaceType() != null) jsonObj.put("pt", params.getPlaceType());
        if(params.getPlaceValue() != null) jsonObj.put("pv", params.getPlaceValue());
        if(params.getRecoListId() != null) jsonObj.put("rlid", params.getRecoListId());
        if(params.getRecoItemPosition() != null) jsonObj.put("rip", params.getRecoItemPosition());
        if(params.getRecoItemType() != null) jsonObj.put("rit", params.getRecoItemType());
        if(params.getAdTakeoffReason() != null) jsonObj.put("atr", params.getAdTakeoffReason());
        if(params.getStreamingSpeed() != null) jsonObj.put("sp", params.getStreamingSpeed());

        //optional errors params
        if (params.getErrorType() != null) jsonObj.put("err_type", params.getErrorType());

        if (params.getPlayerErrorCode() != null) jsonObj.put("err_code_player", params.getPlayerErrorCode());
        // The error-info values are JSONObjects, so they serialize as nested objects rather than
        // quoted strings.
        if (params.getPlayerErrorInfo() != null) jsonObj.put("err_info_player", params.getPlayerErrorInfo());

        if (params.getBackendErrorCode() != null) jsonObj.put("err_code_backend", params.getBackendErrorCode());
        if (params.getBackendErrorInfo() != null) jsonObj.put("err_info_backend", params.getBackendErrorInfo());

        return jsonObj.toString();
    }

    /**
     * Same pattern as the player-error variant: null info gives null, null fields are skipped by
     * putOpt, and failures give null.
     */
    public static JSONObject convertToJSONObject(RedEventsHit.BackendErrorInfo info) {
        if(info == null) {
            return null;
        }

        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.putOpt("method_name", info.methodName);
            jsonObj.putOpt("url_service", info.serviceUrl);
            jsonObj.putOpt("message", info.message);
            jsonObj.putOpt("message_id", info.messageId);
            return jsonObj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
