/*
 * Handles the broadcasts that PolsatAlarmManager schedules, dispatching on the PARAM_TYPE extra. A
 * reminder broadcast posts a high-priority notification that opens SplashActivity. A start
 * broadcast schedules the finish broadcast and posts an EventBus event. A finish broadcast deletes
 * the alarm row from the database, so each alarm id runs reminder, start, then finish.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.SplashActivity;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Utility;

public class LocalPushReceiver extends BroadcastReceiver
{
    private static final String TAG = LocalPushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing PARAM_TYPE is treated as a reminder. Values other than the three known types
        // fall through the switch and do nothing.
        int type = intent.getExtras().getInt(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_ALARM);
        switch (type)
        {
            case PolsatAlarmManager.TYPE_ALARM:
                handlerAlarm(context, intent);
                break;
            case PolsatAlarmManager.TYPE_START_PROGRAM:
                handlerStartProgram(context, intent);
                break;
            case PolsatAlarmManager.TYPE_FINISH_PROGRAM:
                handlerFinishProgram(context, intent);
                break;
        }
    }
    
    /**
     * Lollipop and newer get a separate status-bar drawable; older versions get the launcher
     * mipmap.
     */
    private int getNotificationIcon()
    {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return useWhiteIcon ? R.drawable.ic_stat_ic_lolipop : R.mipmap.ic_launcher;
    }
    
    private void handlerAlarm(Context context, Intent intent)
    {
        // PARAM_CATEGORY is absent when addLocalAlarm got a null programName, so the "" default
        // then fills the title format.
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        String message = intent.getExtras().getString(PolsatAlarmManager.PARAM_MESSAGE, "");
        String programName = intent.getExtras().getString(PolsatAlarmManager.PARAM_CATEGORY, "");
        // Read as an int because addLocalAlarm stores the channel as an int, and forwarded to
        // SplashActivity as an int, which the TV programme tab reads.
        int channelId = intent.getIntExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, -1);
        
        Intent intentPush = new Intent(context, SplashActivity.class);
        intentPush.putExtra(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_START_PROGRAM);
        intentPush.putExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, channelId);
        
        // channelId is the request code and FLAG_UPDATE_CURRENT is set, so reminders for the same
        // channel share one PendingIntent and the newest extras win. API 31 and newer also require
        // an explicit mutability flag.
        PendingIntent piDetailsPage = PendingIntent.getActivity(context, channelId, intentPush,
                (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
        
        CharSequence contentText = message;
        CharSequence progText = context.getResources().getString(R.string.upcoming_program, programName);
        
        // setChannelId below replaces the channel given here, so the notification posts to a
        // channel named after the alarm id. On Android O and newer that channel is created further
        // down if it does not exist.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, String.valueOf(Notification.PRIORITY_HIGH))
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(progText)
                .setContentText(contentText)
                .setContentIntent(piDetailsPage)
                .setAutoCancel(true)
                .setVibrate(new long[]{2000, 2000, 2000})
                .setLights(Color.RED, 3000, 3000)
                .setChannelId(String.valueOf(id))
                .setSound(null);
        
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and newer importance comes from the channel, created with IMPORTANCE_HIGH for this
        // alarm id. Older versions take priority from the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(String.valueOf(id));
            if (notificationChannel == null)
            {
                notificationChannel = new NotificationChannel(String.valueOf(id), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        else
        {
            notification.setPriority(Notification.PRIORITY_HIGH);
        }
        // The notification id is the current time cast to int, so each reminder gets its own entry
        // rather than replacing an earlier one.
        notificationManager.notify((int)Utility.getCurrentTime(), notification.build());
    }

    /**
     * Runs when the programme starts: it schedules the finish broadcast for the programme end time
     * and posts EVENT_ALARM_NOTIFICATION_CHANGE so subscribers can refresh.
     */
    private void handlerStartProgram(Context context, Intent intent)
    {
        long alarmId = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        long programEndTime = intent.getExtras().getLong(PolsatAlarmManager.PARAM_END_TIME, 0);

        PolsatAlarmManager.setAlarmFinishProgram(alarmId, programEndTime);

        EventBus.getDefault().post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }

    /**
     * The last step of an alarm's life: it removes the stored alarm notification with this id from
     * the alarm table.
     */
    private void handlerFinishProgram(Context context, Intent intent)
    {
        long alarmId = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        SqliteManager.getInstance().getDbTblAlarmNotification().removeAlarmNotificationById(alarmId);
    }
}
