/*
 * Schedules and cancels exact wake-up alarms that deliver broadcasts to LocalPushReceiver.
 * addLocalAlarm sets two alarms per id: a reminder under request code (int) id and a programme
 * start under (int) -id. When the start broadcast arrives, setAlarmFinishProgram reuses request
 * code (int) id for the finish alarm. removeLocalAlarm cancels both codes by rebuilding matching
 * PendingIntents, which works because matching ignores extras.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class PolsatAlarmManager
{
    private static final String INTENT_LOCAL_PROGRAM_ALERT = "POLSAT_NEWS_INTENT_LOCAL_PROGRAM_ALERT";

    /**
     * Extra keys shared with LocalPushReceiver, which reads them back by the same names.
     */
    public static final String PARAM_ID = "PARAM_ID";
    public static final String PARAM_TYPE = "PARAM_TYPE"; // TYPE_START_PROGRAM or TYPE_FINISH_PROGRAM or TYPE_ALARM
    public static final String PARAM_END_TIME = "PARAM_END_TIME";
    public static final String PARAM_MESSAGE = "PARAM_MESSAGE";
    public static final String PARAM_CATEGORY = "PARAM_CATEGORY";
    public static final String PARAM_CHANNEL_ID = "PARAM_CHANNEL_ID";

    /**
     * Broadcast kinds dispatched by LocalPushReceiver.onReceive. TYPE_ALARM is also its default
     * when PARAM_TYPE is missing.
     */
    public static final int TYPE_ALARM = 0;
    public static final int TYPE_START_PROGRAM = 1;
    public static final int TYPE_FINISH_PROGRAM = 2;

    /**
     * All times are wall-clock milliseconds for RTC_WAKEUP. Example: id 42 yields request codes 42
     * for the reminder and -42 for the start alarm. The casts keep only the low 32 bits of id.
     */
    public static void addLocalAlarm(long id, long alarmTriggerTime, long startProgramTriggerTime, long endTime,
                                     String message, String programName, int channelId)
    {
        AlarmManager alarmManager = (AlarmManager) PolsatApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(PolsatApplication.getAppContext(), LocalPushReceiver.class);
        alarmIntent.putExtra(PARAM_TYPE, TYPE_ALARM);
        alarmIntent.putExtra(PARAM_MESSAGE, message);
        // Left out when null, so the receiver falls back to its "" default.
        if (programName != null)
            alarmIntent.putExtra(PARAM_CATEGORY, programName);
        alarmIntent.putExtra(PARAM_ID, id);
        alarmIntent.putExtra(PARAM_CHANNEL_ID, channelId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) (id),
                alarmIntent,
                (Build.VERSION.SDK_INT >= 31) ? (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTriggerTime, pendingIntent);

        // The start intent carries endTime so the receiver can pass it on to
        // setAlarmFinishProgram.
        Intent alarmIntent2 = new Intent(PolsatApplication.getAppContext(), LocalPushReceiver.class);
        alarmIntent2.putExtra(PARAM_TYPE, TYPE_START_PROGRAM);
        alarmIntent2.putExtra(PARAM_END_TIME, endTime);
        alarmIntent2.putExtra(PARAM_ID, id);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) (-id),
                alarmIntent2,
                (Build.VERSION.SDK_INT < 31) ? PendingIntent.FLAG_UPDATE_CURRENT : (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, startProgramTriggerTime, pendingIntent2);
    }

    /**
     * The rebuilt intents have no extras, yet they match the scheduled ones because PendingIntent
     * matching compares component and request code, not extras. Cancelling code (int) id also
     * covers a pending finish alarm, which uses that code too.
     */
    public static void removeLocalAlarm(long id)
    {
        AlarmManager alarmManager = (AlarmManager) PolsatApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(PolsatApplication.getAppContext(), LocalPushReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) (id),
                intent, (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntent);

        Intent intent2 = new Intent(PolsatApplication.getAppContext(), LocalPushReceiver.class);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) (-id),
                intent2,
                (Build.VERSION.SDK_INT < 31) ? PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent2);
    }

    /**
     * Shares request code (int) alarmId and target with the reminder from addLocalAlarm, so
     * FLAG_UPDATE_CURRENT replaces that PendingIntent's extras with the finish type.
     */
    public static void setAlarmFinishProgram(long alarmId, long programEndTime)
    {
        Intent intent = new Intent(PolsatApplication.getAppContext(), LocalPushReceiver.class);
        intent.putExtra(PARAM_TYPE, TYPE_FINISH_PROGRAM);
        intent.putExtra(PARAM_ID, alarmId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) (alarmId),
                intent,
                (Build.VERSION.SDK_INT >= 31) ? (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) PolsatApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);

        alarmManager.setExact(AlarmManager.RTC_WAKEUP, programEndTime, pendingIntent);
    }
}
