/*
 * Keeps a set of report systems subscribed to the default EventBus and posts report events to
 * them, skipping posts when the set is empty. Registration and unregistration keep the set and the
 * bus subscriptions in step.
 */
package pl.prinodex.flexiplayer;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.events.UpdatePositionEvent;

public class ReportSystemFacade {

    private Set<BaseReportSystem> mReports = new HashSet<>();
    private int mLastDurationInSeconds;

    public void postSimpleEvent(BaseReportEvent event) {
        if (mReports.size() == 0) {
            return;
        }

        EventBus.getDefault().post(event);
    }

    public void registerReportSystem(BaseReportSystem reportSystem) {
        if (!mReports.contains(reportSystem)) {
            mReports.add(reportSystem);
            EventBus.getDefault().register(reportSystem);
        }
    }

    public void registerReportSystems(Set<BaseReportSystem> reports) {
        // Adopts the given set itself rather than a copy, then registers each member with the bus.
        mReports = reports;

        for (BaseReportSystem reportSystem : reports) {
            EventBus.getDefault().register(reportSystem);
        }
    }

    public void release() {
        if (mReports != null) {
            mReports.clear();
        }
    }

    public void unregisterAllReportSystems() {
        for (BaseReportSystem reportSystem : mReports) {
            EventBus.getDefault().unregister(reportSystem);
        }
    }

    public void unregisterReportSystem(BaseReportSystem reportSystem) {
        if (mReports.contains(reportSystem)) {
            mReports.remove(reportSystem);
            EventBus.getDefault().unregister(reportSystem);
        }
    }

    /**
     * Position and duration arrive in milliseconds, so 65400 and 120500 give 65 and 120 seconds.
     * An event is posted only when the duration in seconds differs from the previous call's value.
     * Because the last value starts at 0, the first call posts unless the duration is under 1000
     * ms. A null material id is sent as an empty string.
     */
    public void updatePosition(long position, int duration, String materialId) {
        if (mReports.size() == 0) {
            return;
        }

        long seconds = position / 1000;
        int durationInSeconds = duration / 1000;

        if (durationInSeconds != mLastDurationInSeconds) {
            EventBus.getDefault().post(new UpdatePositionEvent((int) seconds, durationInSeconds, materialId == null ? "" : materialId, SOURCE.VIDEO));
        }

        mLastDurationInSeconds = durationInSeconds;
    }
}
