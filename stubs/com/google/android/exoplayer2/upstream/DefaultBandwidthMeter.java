// Stand-in for ExoPlayer 2.x (a fork no registry serves): measures each finished transfer and
// keeps the last bitrate as the estimate; samples go to the listener on the given handler.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
    private final Handler eventHandler;
    private final EventListener eventListener;
    private long startNanos;
    private long bytes;
    private volatile long bitrateEstimate = NO_ESTIMATE;

    public DefaultBandwidthMeter() {
        this(null, null);
    }

    public DefaultBandwidthMeter(Handler eventHandler, EventListener eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        // Each start resets the clock and byte count, so overlapping transfers blur into one
        // sample here; ExoPlayer counts open transfers and times a sample from the first start.
        startNanos = System.nanoTime();
        bytes = 0;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        bytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        final int elapsedMs = (int) ((System.nanoTime() - startNanos) / 1000000);
        final long sampleBytes = bytes;
        if (elapsedMs <= 0 || sampleBytes == 0) {
            return;
        }
        final long bitrate = sampleBytes * 8000 / elapsedMs;
        bitrateEstimate = bitrate;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onBandwidthSample(elapsedMs, sampleBytes, bitrate);
                }
            });
        }
    }
}
