/*
 * Static helpers for DASH playback. They pick a Quality from a list, check whether Widevine is
 * available, list AVC decoders, and turn a track Format into a display label. Video and audio are
 * told apart by format fields: a positive height means video, and a non-null language means audio.
 * Video labels come from getStandarizedHeightForWidevine, and audio labels map the "pl" and "en"
 * codes to fixed names.
 */
package pl.prinodex.dashplayer.Utils;

import android.media.MediaDrm;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

import pl.prinodex.flexidata.quality.Quality;

public class DashUtils {

    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;

    private static final String LANG_PL = "Polski";
    private static final String LANG_EN = "Angielski";

    /**
     * Compares quality strings case-insensitively; a null x or no match falls back to the first
     * list entry, and only a null or empty list yields null.
     */
    public static Quality findQuality(Quality x, List<Quality> list){
        if(list == null || list.isEmpty()){
            return null;
        }
        for(Quality q : list){
            if(x != null && x.getQualityString().equalsIgnoreCase(q.getQualityString())){
                return q;
            }
        }
        return list.get(0);
    }

    /**
     * Support is judged by whether a Widevine MediaDrm can be created; any exception counts as
     * unsupported, and the probe instance is released right away.
     */
    public static boolean isWidevineSupported(){
        try {
            MediaDrm widevineDrm = new MediaDrm(C.WIDEVINE_UUID);
            widevineDrm.release();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getAvailableCodecs(){
        StringBuilder sb = new StringBuilder();
        sb.append("avc codecs: ");
        try {
            // The true flag asks ExoPlayer for secure decoders; a query failure leaves only the
            // "avc codecs: " prefix in the result.
            List<MediaCodecInfo> list = MediaCodecUtil.getDecoderInfos("video/avc", true);
            for(MediaCodecInfo mediaCodecInfo : list){
                sb.append(mediaCodecInfo.name).append(", secure: ").append(mediaCodecInfo.secure).append("\n");
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Any type other than TYPE_AUDIO or TYPE_VIDEO returns false.
     */
    public static boolean isRequiredType(Format format, int type){
        boolean result = false;
        if(type == TYPE_AUDIO && isAudio(format)){
            result = true;
        } else if(type == TYPE_VIDEO && isVideo(format)){
            result = true;
        }
        return result;
    }

    private static boolean isVideo(Format trackFormat) {
        return trackFormat != null
                && trackFormat.height > 0;
    }

    private static boolean isAudio(Format trackFormat) {
        return trackFormat != null
                && trackFormat.language != null;
    }


    /**
     * Example: a video height of 1088 becomes 1080 and then "1080p". Any exception, such as a null
     * format, returns "320p", even for audio. Any other type returns null.
     */
    public static String getQuality(Format trackFormat, int type) {
        try {
            if (type == TYPE_VIDEO) {
                return Integer.valueOf(getStandarizedHeightForWidevine(trackFormat.height)).toString() + "p";
            } else if (type == TYPE_AUDIO) {
                    // Languages other than "pl" and "en", and a null language, give an empty
                    // string.
                    return getStandarizedLanguageForWidevine(trackFormat.language);
            }
        } catch (Exception e){
            e.printStackTrace();
            return "320p";
        }
        return null;
    }

    private static String getStandarizedLanguageForWidevine(String language) {
        String newLanguage = "";
        if(language != null){
            if(language.equals("pl")){
                newLanguage = LANG_PL;
            } else if(language.equals("en")){
                newLanguage = LANG_EN;
            }
        }
        return newLanguage;
    }

    // Maps a height to a standard one by its hundreds; other heights are returned unchanged
    public static int getStandarizedHeightForWidevine(int height){
        // Example: 360/100 = 3 gives 320; 480 gives group 4, which has no case, so it stays 480;
        // 1440 gives group 14 and stays 1440.
        int heightGroup = height/100;
        switch(heightGroup){
            case 1:
                return 144;
            case 2:
                return 240;
            case 3:
                return 320;
            case 5:
                return 576;
            case 7:
                return 720;
            case 10:
                return 1080;
        }
        return height;
    }
}
