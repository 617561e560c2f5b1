/*
 * Static versions of a reporting administrator's hooks, each taking the administrator as an
 * explicit first parameter. No method reads its arguments or keeps state, so results never depend
 * on what is passed and calls may come in any order.
 */
package org.acra.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.acra.builder.LastActivityManager;
import org.acra.builder.ReportBuilder;
import org.acra.data.CrashReportData;

/**
 * Default hooks: onInit does nothing and every should* check returns true, whatever the context,
 * config or report. Collecting, processing and sending therefore always proceed.
 */
public final class ReportingAdministratorStubs {
    public static void onInit(ReportingAdministrator administrator, @NonNull Context context, @NonNull CoreConfiguration config) {
    }

    /**
     * lastActivityManager may be null; the answer is true either way.
     */
    public static boolean shouldStartCollecting(@NonNull ReportingAdministrator administrator, @NonNull Context context, @NonNull CoreConfiguration config,
                                                @Nullable LastActivityManager lastActivityManager) {
        return true;
    }

    public static boolean shouldSendReport(@NonNull ReportingAdministrator administrator, @NonNull Context context, @NonNull CoreConfiguration config, @NonNull ReportBuilder reportBuilder,
                                           @NonNull CrashReportData report) {
        return true;
    }

    public static boolean shouldSendReportData(@NonNull ReportingAdministrator administrator, @NonNull Context context, @NonNull CoreConfiguration config,
                                               @NonNull CrashReportData report) {
        return true;
    }

    /**
     * This takes only the builder, no report data, yet still answers true.
     */
    public static boolean shouldProcessReport(@NonNull ReportingAdministrator administrator, @NonNull Context context, @NonNull CoreConfiguration config, @NonNull ReportBuilder reportBuilder) {
        return true;
    }
}
