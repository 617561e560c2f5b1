/*
 * Receives bandwidth samples, stores each bitrate as the global streaming speed, and notifies a
 * Listener when the speed changes by more than percentChangeLevel percent since the previous
 * sample.
 */
package pl.prinodex.dashplayer.StatsUtils;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import pl.prinodex.commonutils.Log;
import pl.prinodex.flexistats.ReportStaticData;

public class ReportCompatBandwidthEventListener implements BandwidthMeter.EventListener {

    private static final String TAG = "ReportCompatBandwidthEventListener";

    // percentage change of the streaming speed above which the listener is notified
    private int percentChangeLevel = 30;
    /**
     * -1 means no sample yet, so the first sample only records a baseline.
     */
    private long lastStreamingSpeed = -1L;

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        Log.d(TAG, "onBandwidthSample: " +
                " elapsedMs: " + elapsedMs +
                " bytes: " + bytes +
                " bitrate(bits/s): " + bitrate);

        ReportStaticData.getInstance().updateStreamingSpeed(bitrate);

        // Example: previous 1000, new 1400 gives 400/1000*100 = 40 > 30, so the listener fires;
        // 1300 gives exactly 30 and does not.
        if(listener != null &&
                lastStreamingSpeed != -1 &&
                (double) Math.abs(lastStreamingSpeed - bitrate) / lastStreamingSpeed * 100L > percentChangeLevel){
            listener.onChange(bitrate);
        }
        // Updated on every sample, so the change is measured against the last sample, not the last
        // notification.
        lastStreamingSpeed = bitrate;
    }

    private Listener listener;

    public interface Listener{
        void onChange(long newSpeed);
    }
}
