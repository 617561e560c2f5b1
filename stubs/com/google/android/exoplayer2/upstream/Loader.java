// Stand-in for ExoPlayer 2.x (a fork no registry serves): runs one load at a time on its own
// thread and reports to the callback on the Looper of the thread that started it. After an error
// the callback decides: RETRY loads again after (errors - 1) seconds, at most 5.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class Loader {
    public static final int RETRY = 0;
    public static final int RETRY_RESET_ERROR_COUNT = 1;
    public static final int DONT_RETRY = 2;
    public static final int DONT_RETRY_FATAL = 3;

    public interface Loadable {
        void cancelLoad();

        void load() throws IOException, InterruptedException;
    }

    public interface Callback<T extends Loadable> {
        void onLoadCompleted(T loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        int onLoadError(T loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error);
    }

    private final ExecutorService executor;
    private LoadTask<?> currentTask;

    public Loader(final String threadName) {
        executor = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
    }

    /**
     * minRetryCount is ignored, and there is no maybeThrowError, so errors reach only onLoadError.
     */
    public <T extends Loadable> long startLoading(T loadable, Callback<T> callback, int minRetryCount) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Loader needs a Looper on the calling thread");
        }
        long startTimeMs = SystemClock.elapsedRealtime();
        currentTask = new LoadTask<>(looper, loadable, callback, startTimeMs);
        currentTask.start(0);
        return startTimeMs;
    }

    public boolean isLoading() {
        return currentTask != null;
    }

    public void cancelLoading() {
        if (currentTask != null) {
            currentTask.cancel(false);
        }
    }

    public void release() {
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        executor.shutdown();
    }

    private final class LoadTask<T extends Loadable> extends Handler implements Runnable {
        private final T loadable;
        private final Loader.Callback<T> callback;
        private final long startTimeMs;
        private int errorCount;
        private Future<?> future;
        private volatile boolean canceled;

        LoadTask(Looper looper, T loadable, Loader.Callback<T> callback, long startTimeMs) {
            super(looper);
            this.loadable = loadable;
            this.callback = callback;
            this.startTimeMs = startTimeMs;
        }

        void start(long delayMs) {
            postDelayed(() -> {
                if (!canceled) {
                    future = executor.submit(this);
                }
            }, delayMs);
        }

        void cancel(final boolean released) {
            canceled = true;
            loadable.cancelLoad();
            removeCallbacksAndMessages(null);
            if (future != null) {
                future.cancel(true);
            }
            finish();
            long now = SystemClock.elapsedRealtime();
            // onLoadCanceled runs at once on the calling thread even when released is false;
            // ExoPlayer posts it to the Looper after the load thread stops.
            callback.onLoadCanceled(loadable, now, now - startTimeMs, released);
        }

        @Override
        public void run() {
            IOException error = null;
            try {
                loadable.load();
            } catch (IOException e) {
                error = e;
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                // Runtime exceptions reach onLoadError as a plain IOException; ExoPlayer wraps
                // them in UnexpectedLoaderException.
                error = new IOException(e);
            }
            final IOException result = error;
            post(() -> {
                if (canceled) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                if (result == null) {
                    finish();
                    callback.onLoadCompleted(loadable, now, now - startTimeMs);
                    return;
                }
                int action = callback.onLoadError(loadable, now, now - startTimeMs, result);
                if (action == RETRY || action == RETRY_RESET_ERROR_COUNT) {
                    errorCount = action == RETRY ? errorCount + 1 : 1;
                    start(Math.min((errorCount - 1) * 1000L, 5000L));
                } else {
                    finish();
                }
            });
        }

        private void finish() {
            if (currentTask == this) {
                currentTask = null;
            }
        }
    }
}
