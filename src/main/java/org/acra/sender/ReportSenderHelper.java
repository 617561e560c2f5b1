/*
 * Static helpers around a report sender: sending forwards to the two-argument send and drops the
 * extras, even when they are non-null; confirmation is never required; and the prepare hook does
 * nothing and throws nothing.
 */
package org.acra.sender;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.acra.data.CrashReportData;
import org.acra.util.BundleWrapper;

public final class ReportSenderHelper {
    public static void sendReport(@NonNull ReportSender reportSender, @NonNull Context context, @NonNull CrashReportData report, @Nullable BundleWrapper extras) throws ReportSenderException {
        reportSender.send(context, report);
    }

    public static boolean requiresConfirmation(@NonNull ReportSender reportSender) {
        return false;
    }

    public static void onReportPrepared(@NonNull ReportSender reportSender, @NonNull Context context, @NonNull CrashReportData reportData) throws ReportSenderException {

    }
}
