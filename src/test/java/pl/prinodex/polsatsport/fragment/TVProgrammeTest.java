/*
 * Exercises TV programme reminders end to end: a reminder set from a programme's dialog is stored
 * in the database, scheduled with AlarmManager and listed in the drawer when due today. Alarms are
 * fired by broadcasting the intents saved in their PendingIntents, with the main looper idled so
 * the receiver runs. The tests check the notification text, the channel carried by its open
 * intent, removal from the dialog, and the clean-up when a programme's finish alarm fires. The
 * reminders helper keeps only alarms aimed at LocalPushReceiver, so alarms set by other components
 * are ignored.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.alarmlocal.LocalPushReceiver;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.adapter.phone.TVProgramPhoneAdapter;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.database.SqliteManager;

@RunWith(RobolectricTestRunner.class)
public class TVProgrammeTest extends LaunchedTestCase {

    /** The alarms the app has set, soonest first (WorkManager sets one of its own). */
    private static List<ShadowAlarmManager.ScheduledAlarm> reminders(ShadowAlarmManager alarms) {
        // A fresh list is built on each call, so callers may broadcast while iterating over it.
        List<ShadowAlarmManager.ScheduledAlarm> reminders = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (LocalPushReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                reminders.add(alarm);
            }
        }
        return reminders;
    }

    /** Sets a reminder on the listed programme through its dialog, as a user does. */
    private void remind(MainActivity activity, TVProgramFragment tv, String title) {
        // Waits for the row, taps it to open the reminder dialog, and confirms with OK.
        listed(tv.mRecyclerView, title);
        clickRow(tv.mRecyclerView, title);
        click(activity.getWindow().getDecorView(), "OK");
    }

    @Test
    public void aReminderSetOnAChannelRingsAndOpensTheAppOnThatChannel() {
        MainActivity activity = tab(2);
        TVProgramFragment tv = screen(activity, TVProgramFragment.class);
        listed(tv.mRecyclerView, "Mecz na żywo");

        // the second channel from the grid
        TVProgramPhoneAdapter.ChannelViewHolder grid = (TVProgramPhoneAdapter.ChannelViewHolder) tv.mRecyclerView.findViewHolderForAdapterPosition(0);
        GridView channels = grid.listChannel;
        // Position 1 with id 1 selects the second channel.
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        String rows = listed(tv.mRecyclerView, "Studio");
        // The first channel's programme is gone, so the list switched channel.
        assertTrue(rows, !rows.contains("Mecz na żywo"));

        // a programme still to come: the reminder dialog, 10 minutes before
        clickRow(tv.mRecyclerView, "Studio");
        click(activity.getWindow().getDecorView(), "OK");
        // The reminder is looked up by programme id 5, the id this test expects the Studio
        // programme to carry.
        AlarmNotification stored = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(5);
        assertNotNull(stored);
        assertEquals(10, stored.minuteBefore);

        // the left menu lists the reminders due today (UTC)
        RecyclerView menu = activity.findViewById(R.id.drawerList);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Idling lets the drawer list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // One day is 86,400,000 ms; dividing epoch millis by it gives the UTC day number, e.g.
        // 1,699,898,000,000 gives day 19674. Studio must be listed exactly when the alarm's day is
        // today, so the check holds on either side of midnight.
        long day = 24 * 3600 * 1000L;
        assertEquals(stored.timeInMillisAlarm / day == System.currentTimeMillis() / day, rows(menu).contains("Studio"));
        drawer.closeDrawer(GravityCompat.START, false);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = reminders(alarms).get(0);
        // The scheduled trigger must equal the stored alarm time.
        assertEquals(stored.timeInMillisAlarm, reminder.getTriggerAtMs());
        Intent fired = shadowOf(reminder.operation).getSavedIntent();
        // Broadcasting the saved intent stands for the alarm going off; idling runs the receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // Content text is a CharSequence, hence contentEquals.
        assertTrue(String.valueOf(shadowOf(notification).getContentText()), "Studio".contentEquals(shadowOf(notification).getContentText()));
        // The notification's open intent is kept to relaunch the app with it at the end.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();

        // the reminder is taken off in its dialog
        clickRow(tv.mRecyclerView, "Studio");
        activity.getWindow().getDecorView().findViewById(R.id.btnRemove).performClick();
        assertNull(SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(5));
        // Removal must also cancel the scheduled LocalPushReceiver alarm.
        assertTrue(reminders(alarms).isEmpty());
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!rows(menu).contains("Studio"));

        activity.finish();
        // Relaunching from the notification's intent must show the second channel, where Studio is
        // listed.
        MainActivity reopened = launch(open);
        TVProgramFragment shown = screen(reopened, TVProgramFragment.class);
        listed(shown.mRecyclerView, "Studio");
    }

    @Test
    public void whenTheProgrammeEndsItsReminderIsTakenOffWithoutRingingAgain() {
        MainActivity activity = tab(2);
        TVProgramFragment tv = screen(activity, TVProgramFragment.class);
        remind(activity, tv, "Skróty");
        AlarmNotification stored = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(3);

        // the reminder rings, then the programme starts and sets its finish alarm
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Every pending reminder alarm is fired in turn; the loop walks a snapshot, so alarms set
        // by a broadcast are not fired here.
        for (ShadowAlarmManager.ScheduledAlarm alarm : reminders(alarms)) {
            RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last alarm is taken as the finish alarm, and its trigger must be the stored end
        // time.
        ShadowAlarmManager.ScheduledAlarm finish = reminders(alarms).get(reminders(alarms).size() - 1);
        assertEquals(stored.timeInMillisEnd, finish.getTriggerAtMs());
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(finish.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the reminder rang; the finish alarm adds no second notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The finish alarm deletes the stored reminder.
        assertNull(SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(3));
    }

    @Test
    public void eachReminderOpensItsOwnChannel() {
        MainActivity activity = tab(2);
        TVProgramFragment tv = screen(activity, TVProgramFragment.class);
        remind(activity, tv, "Skróty");
        // back up to the channel grid, then the second channel
        tv.mRecyclerView.scrollToPosition(0);
        runMainLooper();
        GridView channels = ((TVProgramPhoneAdapter.ChannelViewHolder) tv.mRecyclerView.findViewHolderForAdapterPosition(0)).listChannel;
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        remind(activity, tv, "Studio");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : reminders(alarms)) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            // Only alarms of the reminder type are fired; a missing type reads as -1 and is
            // skipped.
            if (fired.getIntExtra(PolsatAlarmManager.PARAM_TYPE, -1) == PolsatAlarmManager.TYPE_ALARM) {
                RuntimeEnvironment.getApplication().sendBroadcast(fired);
                // idleFor moves the clock a second as well as running queued work between the two
                // reminders.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // A missing channel extra reads as -1 and fails; Studio must open channel 2, the other
            // reminder channel 1.
            int channel = shadowOf(notification.contentIntent).getSavedIntent().getIntExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, -1);
            assertEquals(String.valueOf(shadowOf(notification).getContentText()), "Studio".contentEquals(shadowOf(notification).getContentText()) ? 2 : 1, channel);
        }
    }
}
