/*
 * Stateless static helpers for report systems: building an id string from a media id, reading
 * media volume as a percentage, formatting a resolution and converting milliseconds to rounded
 * seconds.
 */
package pl.prinodex.gemiusaudience.utils;

import android.content.Context;
import android.media.AudioManager;

import pl.prinodex.flexistats.dto.MediaId;

/**
 * Helper for ReportSystem.
 */
public class Helper {

    /**
     * create unique id from CP id and remote id
     * */
    public static String crateId(MediaId id) {
        // A null id yields null rather than the text "null_null".
        if (id == null) {
            return null;
        }
        // For example, cpid 1 and id 42 give "1_42".
        return String.format("%s_%s", id.getCpid(), id.getId());
    }

    public static int getCurrentVolumeForAudience(Context context) {
        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Each volume step is worth 100 / max percent, e.g. a max of 15 gives about 6.67 per
            // step.
            final float volumeStep = 100f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The cast truncates, so step 7 of 15 gives 46.67 and then 46, not 47.
            return (int) (volumeStep * currentVolume);
        } catch (Exception e) {
            // Any exception, such as one caused by a null context, falls through to the -1
            // sentinel, which lies outside the 0..100 range.
            e.printStackTrace();
        }
        return -1;
    }

    public static String getResolutionString(int videoWidth, int videoHeight) {
        // For example, 1920 and 1080 give "1920x1080".
        return String.format("%sx%s", videoWidth, videoHeight);
    }

    public static int millisToSeconds(long millis) {
        // Rounds to the nearest second, with halves rounding up: 1499 ms gives 1 and 1500 ms gives
        // 2.
        return Math.round(millis/1000f);
    }
}
