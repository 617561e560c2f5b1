// Stand-in for ExoPlayer 2.x (a fork no registry serves): a progressive file (MP4). It reads the
// file once and takes its duration from the movie header (mvhd) and the video size from the first
// track header (tkhd) with a size; no samples are decoded.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private Thread loadThread;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void prepareSource(final Listener listener) {
        final Handler handler = new Handler(Looper.myLooper());
        loadThread = new Thread(() -> {
            try {
                DataSourceInputStream in = new DataSourceInputStream(dataSourceFactory.createDataSource(), new DataSpec(uri));
                byte[] data;
                try {
                    // The whole file is read into memory before any header is parsed.
                    data = Util.toByteArray(in);
                } finally {
                    Util.closeQuietly(in);
                }
                final long[] info = readHeaders(ByteBuffer.wrap(data), new long[]{C.TIME_UNSET, 0, 0});
                // One track group with one format is reported, its MIME type naming the container
                // (video/mp4 when a tkhd gave a height, audio/mp4 otherwise), where the library
                // reports each track's sample type; isDynamic is always false.
                handler.post(() -> listener.onSourceInfoRefreshed(info[0], false, new TrackGroupArray(new TrackGroup(
                        new Format("1", info[2] > 0 ? "video/mp4" : "audio/mp4", null, Format.NO_VALUE, (int) info[1], (int) info[2],
                                Format.NO_VALUE, Format.NO_VALUE, info[2] > 0 ? null : "und", null)))));
            } catch (final IOException e) {
                if (eventHandler != null && eventListener != null) {
                    eventHandler.post(() -> eventListener.onLoadError(e));
                }
                handler.post(() -> listener.onSourceError(e));
            }
        }, "ExtractorMediaSource");
        loadThread.start();
    }

    @Override
    public void releaseSource() {
        if (loadThread != null) {
            loadThread.interrupt();
        }
    }

    /**
     * Walks the boxes (moov and trak are containers) and fills {durationMs, width, height}.
     */
    private static long[] readHeaders(ByteBuffer buffer, long[] info) throws IOException {
        while (buffer.remaining() >= 8) {
            int start = buffer.position();
            long size = buffer.getInt() & 0xFFFFFFFFL;
            String type = new String(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()}, "ISO-8859-1");
            if (size < 8 || start + size > buffer.limit()) {
                throw new IOException("Not an MP4 file");
            }
            ByteBuffer box = (ByteBuffer) buffer.duplicate().position(start + 8).limit((int) (start + size));
            if (type.equals("moov") || type.equals("trak")) {
                readHeaders(box.slice(), info);
            } else if (type.equals("mvhd")) {
                int version = box.get() & 0xFF;
                box.position(box.position() + 3 + (version == 1 ? 16 : 8));
                long timescale = box.getInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? box.getLong() : box.getInt() & 0xFFFFFFFFL;
                info[0] = timescale == 0 ? C.TIME_UNSET : duration * 1000 / timescale;
            } else if (type.equals("tkhd") && info[2] == 0) {
                info[1] = box.getInt(box.limit() - 8) >>> 16;
                info[2] = box.getInt(box.limit() - 4) >>> 16;
            }
            buffer.position((int) (start + size));
        }
        return info;
    }
}
