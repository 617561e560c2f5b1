/*
 * Receives FCM messages. Each message, each new token and the destroy call are passed to the SDK
 * delegate before or after the base class runs. For each message it then decodes the
 * "redirectLink" entry, reads its "data" query parameter, parses that as JSON with Gson, and
 * stores each newsfeed_change item as a new, unread notification row. Any step that fails leaves
 * the table untouched. Separately, the static pushNotify builds a system notification that opens
 * SplashActivity with the article's URLs and id as extras.
 */
package pl.prinodex.polsatsport.pushwood;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.jallavo.sdk.push.service.FcmMessagingServiceDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.SplashActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.data.newsfeed.PushNewsData;
import pl.prinodex.polsatsport.data.newsfeed.PushNewsItem;
import pl.prinodex.polsatsport.database.SqliteManager;

/**
 * FCM service. Each message and token goes to the JallaVo delegate. News items in the payload
 * are stored in the local notification table.
 */
public class PwMessageReceiver extends FirebaseMessagingService {
    /**
     * Passed to the builder on every version. The channel is created under this id only on Oreo
     * and later.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "polsatnews_channel";

    public static final String ORIGINAL_EXTRA_DATA = "ORIGINAL_EXTRA_DATA";

    public static int getNotificationIcon() {
        // Lollipop and later get the small status icon, and older versions get the launcher icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_stat_ic_lolipop : R.mipmap.ic_launcher;
    }

    public PwMessageReceiver() {
        super();
    }

    /**
     * Built when the service instance is created, so PolsatApplication.getAppContext() must
     * already return a context by then.
     */
    public FcmMessagingServiceDelegate delegate = new FcmMessagingServiceDelegate(PolsatApplication.getAppContext());

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The delegate sees the message before any local parsing, so failures below do not affect
        // it.
        delegate.onMessageReceived(remoteMessage);

        String logMessage = null;
        try {
            String data = null;
            // A missing "redirectLink" gives null here. decode then throws NullPointerException,
            // which only the outer catch handles, so nothing is stored.
            String fullLink = remoteMessage.getData().get("redirectLink");
            try {
                // Turns %XX escapes back into characters (for example %3F into ?) so that the
                // query parameter can be found.
                fullLink = URLDecoder.decode(fullLink, "UTF-8");
                Uri uri = Uri.parse(fullLink);
                data= uri.getQueryParameter("data");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // If UTF-8 decoding is unsupported or the link is malformed, the undecoded link is parsed instead.
                Uri uri = Uri.parse(remoteMessage.getData().get("redirectLink"));
                data= uri.getQueryParameter("data");
                e.printStackTrace();
            }

            logMessage = "MessagePush GCM Receive Message: " + data;

            Gson gson = new Gson();
            PushNewsData pushNewsData = null;
            try {
                // If "data" is absent, Gson returns null for a null string. The field access below
                // then throws NullPointerException, which the outer catch absorbs.
                pushNewsData = gson.fromJson(data, PushNewsData.class);
            } catch (Exception e) {
                logMessage = "Cannot parse json: " + data;
                // Unparseable JSON ends the handling, and no notification rows are written.
                return;
            }
            PushNewsItem[] newsFeedChange = pushNewsData.newsfeed_change;
            if (newsFeedChange != null) {
                for (PushNewsItem itemTemp : newsFeedChange) {

                    NewsNotificationModel newsNotificationModel = new NewsNotificationModel();
                    newsNotificationModel.id = itemTemp.news_id;
                    newsNotificationModel.shortDesc = itemTemp.title;
                    newsNotificationModel.category = pushNewsData.category_name;
                    // Converts seconds to milliseconds, e.g. ts 1500 becomes 1500000. The long
                    // literal makes the multiplication happen in long.
                    newsNotificationModel.dateTimeMillis = itemTemp.ts * 1000L;
                    // Every stored item starts as new and unread.
                    newsNotificationModel.isNew = 1;
                    newsNotificationModel.isRead = 0;
                    newsNotificationModel.newsId = "" + itemTemp.news_id;
                    newsNotificationModel.articleUrl = itemTemp.url;
                    newsNotificationModel.jsonUrl = itemTemp.json_url;
                    // Writes one row per item in the payload's order. Each row takes the
                    // payload-wide category_name.
                    SqliteManager.getInstance().getTblNewsNotification().putNewsNotification(newsNotificationModel);
                }
            }
        } catch (NullPointerException exception) {
            // Catches only NullPointerException. Other runtime exceptions reach the service.
            exception.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String registrationId) {
        // The delegate gets the token before the base class.
        delegate.onNewToken(registrationId);
        super.onNewToken(registrationId);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    /**
     * Static and based on the application context, so it can be called without a service instance.
     */
    public static void pushNotify(String title, String content, String articleUrl, String articleJsonUrl, long articleId, String articleNewsId, String link) {

        Context context = PolsatApplication.getAppContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Masking with 0xfffffff keeps the low 28 bits, so the cast always gives a non-negative
        // int.
        final int id = ((int) (System.currentTimeMillis() & 0xfffffff));
        final String notificationId = "" + id;

        Intent intentDeepLink = new Intent(context, SplashActivity.class);
        intentDeepLink.putExtra("link", link);

        // SplashActivity receives the article's JSON URL, page URL and id, with PARAM_TYPE set to
        // 2.
        intentDeepLink.putExtra("PARAM_TYPE", 2);
        intentDeepLink.putExtra("PARAM_ARTICLE_JSON_URL", articleJsonUrl);
        intentDeepLink.putExtra("PARAM_ARTICLE_URL", articleUrl);
        intentDeepLink.putExtra("PARAM_ARTICLE_ID", articleId);



        if (notificationManager == null) {
            notificationManager = (NotificationManager) (context.getSystemService(Context.NOTIFICATION_SERVICE));
        }

        /**
         * Oreo and later require a notification channel
         */
        PendingIntent pendingIntent;
        NotificationCompat.Builder mBuilder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is created only once. Later calls reuse it, and its importance and
            // vibration settings are not changed again from here.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager.createNotificationChannel(notificationChannel);
            }
            mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            // With request code 0 and FLAG_UPDATE_CURRENT, each call updates the extras of the
            // same PendingIntent, so tapping any notification opens with the most recent article's
            // extras.
            pendingIntent = PendingIntent.getActivity(context, 0, intentDeepLink, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentTitle(title)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setSmallIcon(PwMessageReceiver.getNotificationIcon())
                    .setContentText(content)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setVibrate(new long[]{2000, 2000, 2000});
        } else {
            // Before Oreo, channels do not exist, so the channel id is ignored and setPriority
            // controls how prominently the notification shows.
            mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            pendingIntent = PendingIntent.getActivity(context, 0, intentDeepLink, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentTitle(title)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setSmallIcon(PwMessageReceiver.getNotificationIcon())
                    .setContentText(content)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(title)
                    .setVibrate(new long[]{2000, 2000, 2000})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        Notification notification = mBuilder.build();
        // The fixed id 0 makes each new notification replace the one shown before.
        notificationManager.notify(0, notification);
    }
}
