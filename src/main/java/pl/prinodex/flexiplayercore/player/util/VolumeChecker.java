/*
 * Polls the music stream volume through AudioManager on each check() call. It reports to the
 * listener only when the volume differs from the last reported value, and any exception is printed
 * and swallowed.
 */
package pl.prinodex.flexiplayercore.player.util;

import android.content.Context;
import android.media.AudioManager;

public class VolumeChecker {

    private Context mContext;

    /**
     * Starts at 0, so the first check with a non-zero volume fires the listener.
     */
    private int mCurrentVolume;

    private VolumeListener mListener;

    public interface VolumeListener {

        void onChanged(int current, int max);
    }

    public VolumeChecker(Context context, VolumeListener listener) {
        mListener = listener;
        mContext = context;
    }

    public void check() {
        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int newVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (mCurrentVolume != newVolume) {
                mListener.onChanged(newVolume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                mCurrentVolume = newVolume;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
