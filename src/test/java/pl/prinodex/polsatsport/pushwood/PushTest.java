/*
 * Drives push notifications end to end in a launched MainActivity. receivePush builds a message
 * the way the push service delivers it, with the news data URL-encoded inside a redirect link, and
 * hands it to PwMessageReceiver, whose news then show up in the SQLite notification table. The
 * tests follow the news through the badge, through the notification list on a phone or the popup
 * on a tablet, and into the article, checking the new and read marks in the table. Two more tests
 * check that a new token and a changed notification setting reach the server, and that a link
 * holding a plain percent sign is still stored.
 */
package pl.prinodex.polsatsport.pushwood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ListNotificationAdapter;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.ListNotificationFragment;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends LaunchedTestCase {

    /** A news pushed as the push service hands it to the app. */
    private void receivePush() throws Exception {
        receivePush(2, "Pilny news z meczu");
    }

    /**
     * The data JSON is URL-encoded once as the data parameter, and the whole redirect link is
     * encoded again; every news points at article 2 whatever its id and title.
     */
    private void receivePush(int id, String title) throws Exception {
        String data = "{\"category_name\":\"Piłka nożna\",\"newsfeed_change\":[{\"news_id\":" + id + ",\"ts\":1700000000,\"title\":\"" + title + "\","
                + "\"url\":\"http://json.mediahub.example/article/2/\",\"json_url\":\"http://json.mediahub.example/article/2/\"}]}";
        RemoteMessage message = new RemoteMessage.Builder("app")
                .addData("redirectLink", URLEncoder.encode("app://news?data=" + URLEncoder.encode(data, "UTF-8"), "UTF-8")).build();
        // A service instance is built and created, and the message is passed straight to its
        // onMessageReceived.
        Robolectric.buildService(PwMessageReceiver.class).create().get().onMessageReceived(message);
    }

    @Test
    public void aPushedNewsIsStoredListedAndReadFromTheList() throws Exception {
        MainActivity activity = launch(new Intent());
        // Clicking the notification menu item's action view opens the list; with nothing stored,
        // it shows the empty text and the settings entry.
        activity.getNotificationMenuItem().getActionView().performClick();
        String empty = texts(screen(activity, ListNotificationFragment.class).getView());
        assertTrue(empty, empty.contains("Brak powiadomień") && empty.contains("Ustawienia"));
        // Going back returns to the main screen, so the next click reopens the list.
        activity.onBackPressed();

        receivePush(3, "Drugi news z meczu");
        receivePush();
        // Both pushes count as new until the list is opened.
        assertEquals(2, SqliteManager.getInstance().getTblNewsNotification().countNew());
        TextView badge = activity.getNotificationMenuItem().getActionView().findViewById(R.id.badge_number);
        // The badge updates later, so it is polled until it reads 2.
        until(() -> "2".contentEquals(badge.getText()) ? true : null, () -> "badge shows " + badge.getText());

        // opening the list takes the new mark off; the news shows unread until it is opened
        activity.getNotificationMenuItem().getActionView().performClick();
        ListNotificationFragment list = screen(activity, ListNotificationFragment.class);
        listed(list.listView, "Pilny news z meczu");
        // both rows show at once under the list's settings and clear words
        String shown = texts(list.getView());
        for (String text : new String[]{"Ustawienia", "Wyczyść", "Pilny news z meczu", "Drugi news z meczu"}) {
            assertTrue(shown, shown.contains(text));
        }
        assertEquals(0, SqliteManager.getInstance().getTblNewsNotification().countNew());
        // A row holder is built and bound by hand for position 0 so that its text style can be
        // read; an unread news is drawn bold.
        ListNotificationAdapter.ItemHolder row = (ListNotificationAdapter.ItemHolder) list.listView.getAdapter()
                .createViewHolder(list.listView, list.listView.getAdapter().getItemViewType(0));
        list.listView.getAdapter().bindViewHolder(row, 0);
        assertEquals(Typeface.BOLD, row.txtContent.getTypeface().getStyle());

        clickRow(list.listView, "Pilny news z meczu");
        screen(activity, ArticleContainerFragment.class);
        // Only the news that was opened has isRead 1, and the other stays 0.
        for (NewsNotificationModel news : SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification(0, 10)) {
            assertEquals(news.shortDesc, news.shortDesc.equals("Pilny news z meczu") ? 1 : 0, news.isRead);
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    public void onATabletThePopupListsThePushAndOpensItRead() throws Exception {
        MainActivity activity = launch(new Intent());
        receivePush();
        activity.getNotificationMenuItem().getActionView().performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.listView);
        untilShows(list, "Pilny news z meczu");
        // Showing the popup already clears the new count.
        assertEquals(0, SqliteManager.getInstance().getTblNewsNotification().countNew());

        clickRow(list, "Pilny news z meczu");
        screen(activity, ArticleContainerFragment.class);
        // Opening the article also closes the popup.
        assertFalse(popup.isShowing());
        assertEquals(1, SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification(0, 10).get(0).isRead);
    }

    @Test
    public void aNewTokenIsSentToTheServerWhenPushIsRegistered() {
        MainActivity activity = launch(new Intent());
        // The receiver gets the token first; choosing important notifications and confirming then
        // sends the setting as "2", and the token goes out in a device update.
        Robolectric.buildService(PwMessageReceiver.class).create().get().onNewToken("fcm-token-1");
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        clickRow((RecyclerView) activity.findViewById(R.id.drawerList), "Ustawienia");
        Dialog settings = ShadowDialog.getLatestDialog();
        ((RadioButton) settings.findViewById(R.id.important_notification)).setChecked(true);
        settings.findViewById(R.id.btnOk).performClick();

        assertEquals("{\"push_notification\":\"2\"}", awaitHit("/api/settings/update").bodyText());
        assertTrue(awaitHit("/api/devices/update").query.contains("push_token=fcm-token-1"));
    }

    @Test
    public void aPushWhoseLinkHoldsAPlainPercentSignIsStored() {
        // The data sits in the link unencoded, so the percent sign in the title is not followed by
        // two hex digits, and the receiver still stores the news.
        String data = "{\"category_name\":\"Piłka nożna\",\"newsfeed_change\":[{\"news_id\":5,\"ts\":1700000000,\"title\":\"Frekwencja 100% na stadionie\"}]}";
        RemoteMessage message = new RemoteMessage.Builder("app").addData("redirectLink", "app://news?data=" + data).build();
        Robolectric.buildService(PwMessageReceiver.class).create().get().onMessageReceived(message);
        assertEquals(1, SqliteManager.getInstance().getTblNewsNotification().countNew());
    }
}
