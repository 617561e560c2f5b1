/*
 * Guards disk writes by keeping a running estimate of free space, lowering it by each requested
 * byte count, and resyncing it with the real value from DiskUtils when the real value exceeds the
 * estimate by more than a state-dependent margin. Free bytes map to three states: Normal above
 * 100MB, ReachedWarning above 10kB and ReachedLimit otherwise. Each resync notifies listeners of
 * the real free space, and checkFreeSpace throws IOException once the limit is reached. A single
 * instance is shared through getSingleton, and its mutating methods are synchronized on it.
 */
package pl.prinodex.downloader.Utils;

import android.os.Build;

import java.io.IOException;
import java.util.Vector;

public class MemoryWatchDog {
    private static final long LIMIT_BYTES = 10240; // 10kB
    private static final long WARNING_BYTES = 104857600; // 100MB
    private static final long NORMAL_MARGIN_BYTES = 10485760; // 10MB
    private static final long WARINING_MARGIN_BYTES = 1048576; // 1MB
    /**
     * Iterated in checkFreeSpace while the instance lock is held; add and remove ignore null and
     * duplicates.
     */
    public Vector<MemoryWatchDogListener> listeners = new Vector<MemoryWatchDogListener>();
    private static MemoryWatchDog instance = null;
    /**
     * Starts at 0 with currentState null, so the first call gets margin 0 and almost always
     * resyncs to the real value.
     */
    private long calculatedFreeSpace;
    private long lastFreeSpace;
    private MemoryState currentState;
    private boolean needsInitialization;
    private boolean memoryCheckingNeeded;

    public synchronized void addListener(MemoryWatchDogListener listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);

    }

    public synchronized void removeListener(MemoryWatchDogListener listener) {
        if (listener != null && listeners.contains(listener))
            listeners.remove(listener);

    }

    public static synchronized MemoryWatchDog getSingleton() {
        if (instance == null)
            instance = new MemoryWatchDog();
        return instance;
    }

    public boolean isIoExceptionBug() {
        // Android 3.0 - 3.2
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Example: state Normal, estimate 500MB, request 1MB gives an estimate of 499MB. A real 505MB
     * differs by 6MB, under the 10MB margin, so no resync happens; a real 520MB differs by 21MB,
     * so the estimate resets to 520MB and listeners are told.
     */
    public synchronized MemoryState checkFreeSpace(long bytesRequired, boolean forceRefresh) throws IOException {

        if (this.needsInitialization) {
            this.memoryCheckingNeeded = this.isIoExceptionBug();
            this.needsInitialization = false;
        }

        if (!this.memoryCheckingNeeded)
            this.memoryCheckingNeeded = true;

        if (this.memoryCheckingNeeded) {

            this.calculatedFreeSpace -= bytesRequired;

            long margin = 0;
            if (this.currentState == MemoryState.Normal)
                margin = NORMAL_MARGIN_BYTES;
            else if (this.currentState == MemoryState.ReachedWarning)
                margin = WARINING_MARGIN_BYTES;

            this.lastFreeSpace = DiskUtils.getFreeDiskSpaceInBytes(forceRefresh /* forceDFCall */);


            // A negative bytesRequired forces a resync regardless of margin.
            if (bytesRequired < 0 || (this.lastFreeSpace - this.calculatedFreeSpace) > margin) {

                // actual amount of free space is higher than calculated with margin - it means that some space has been released.
                this.calculatedFreeSpace = this.lastFreeSpace;
                this.currentState = this.getStateForBytes(this.lastFreeSpace);
                for (MemoryWatchDogListener l : this.listeners)
                    if (l != null)
                        l.freeSpaceChanged(this.lastFreeSpace);

            }

            // Check both the stored state and the calculated free space against the limit
            if (this.currentState == MemoryState.ReachedLimit || this.getStateForBytes(this.calculatedFreeSpace) == MemoryState.ReachedLimit) {
                // The estimate is checked as well, so a request that would drop it to 10kB or
                // below fails before currentState catches up. For example, an estimate of 15kB
                // with an 8kB request leaves 7kB and throws, and those bytes stay subtracted.
                throw new IOException("no free space left, reached inner limit");
            }
        }

        return this.currentState;
    }

    /**
     * Thresholds are strict, so exactly 100MB counts as ReachedWarning and exactly 10kB counts as
     * ReachedLimit.
     */
    private static MemoryState getStateForBytes(long freeBytes) {
        MemoryState state = MemoryState.ReachedLimit;
        if (freeBytes > WARNING_BYTES)
            state = MemoryState.Normal;
        else if (freeBytes > LIMIT_BYTES)
            state = MemoryState.ReachedWarning;
        return state;
    }

    public enum MemoryState {
        ReachedLimit,
        ReachedWarning,
        Normal
    }

    public interface MemoryWatchDogListener {
        public void freeSpaceChanged(long freeSpace);
    }
}
