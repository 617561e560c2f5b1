/*
 * Keeps named profilers in a static registry. Each one times named operations in milliseconds and
 * builds a text log. startProfiling records a start time and clears the stop mark. The matching
 * stopProfiling records one elapsed time and appends a log line. Further stops are ignored until
 * the operation is started again.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.util.Hashtable;

public class Profiler {
    private static final boolean showDebug = false;
    public static boolean enabled = false;
    public static boolean SHOW = false;
    private static Hashtable<String, Profiler> profilers = new Hashtable<String, Profiler>();
    private String PROFILER_TAG = "PROFILER";
    private Hashtable<String, ProfilerOp> ops = new Hashtable<String, ProfilerOp>();
    private StringBuilder log = new StringBuilder();

    private Profiler(String _log) {
        PROFILER_TAG = _log;
    }

    /**
     * Returns the same Profiler for the same id and creates it on first use. The id also becomes
     * that instance's tag.
     */
    public static Profiler getInstance(String profilerId) {
        Profiler prof = profilers.get(profilerId);
        if (prof == null) {
            prof = new Profiler(profilerId);
            profilers.put(profilerId, prof);
        }
        return prof;
    }

    public String getLog() {
        return log.toString();
    }

    /**
     * Restarting an operation overwrites its start time. Returns this so calls can be chained.
     */
    public final Profiler startProfiling(String op) {
        final long startTime = System.currentTimeMillis();
        ProfilerOp profilerOp = ops.get(op);
        if (profilerOp == null) {
            profilerOp = new ProfilerOp();
            ops.put(op, profilerOp);
        }
        profilerOp.startTime = startTime;
        profilerOp.stopTime = 0;
        return this;
    }

    /**
     * Returns {op, elapsedMs}, or null if op was never started or was already stopped since its
     * last start. Example: start at 1000, stop at 1250 with label "Load" appends "Load OpTime( op
     * ) = 250 ms".
     */
    public final Object[] stopProfiling(String op, String label) {
        final long stopTime = System.currentTimeMillis();
        ProfilerOp profilerOp = ops.get(op);
        if (profilerOp == null) {
            return null;
        } else {
            // A positive stopTime marks an operation already stopped. startProfiling resets it to
            // 0.
            if (profilerOp.stopTime > 0) {
                return null;
            } else {
                profilerOp.stopTime = stopTime;
            }
        }
        final long calculatedTime = stopTime - profilerOp.startTime;
        String logEntry = (label == null ? "" : label + " ") + "OpTime( " + op + " ) = " + calculatedTime + " ms";
        log.append('\n');
        log.append(logEntry);
        return new Object[]{op, calculatedTime};
    }

    public class ProfilerOp {
        public long startTime = 0;
        public long stopTime = 0;

        private ProfilerOp() {
        }
    }

}
