/*
 * Runs the background workers and two DataManager calls against the local backend. The tests cover
 * reloading an expired authorisation, ConfigWorker reloading the configuration and queuing
 * push-token work, UpdateTokenWorker sending a new token only once, FavouriteWorker registering
 * favourites only once, and a multipart user-content upload with progress. Workers run through
 * run, which calls doWork on its own thread; results are then awaited as backend hits or polled
 * from the preferences, DataPool and SQLite. Most tests begin with signedIn, because the token and
 * favourite requests use the authorisation it loads.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.usercontent.UserContentData;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.wokermanager.ConfigWorker;
import pl.prinodex.polsatsport.wokermanager.FavouriteWorker;
import pl.prinodex.polsatsport.wokermanager.UpdateTokenWorker;

/** The background workers, the authorisation reload and the user-content upload. */
@RunWith(RobolectricTestRunner.class)
public class WorkerAndUploadTest extends BackendTestCase {

    /**
     * The Robolectric application context and its preferences are shared by all the tests: the
     * workers read them and the tests seed them.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferencesHelper prefs = PreferencesHelper.getInstance(context);

    /** Runs the worker as WorkManager does, on a thread of its own. */
    private void run(Worker worker) throws InterruptedException {
        // join waits for at most ten seconds, and the test goes on even if the worker is still
        // running by then.
        Thread thread = new Thread(worker::doWork);
        thread.start();
        thread.join(10000);
    }

    private WorkerParameters parameters() {
        // The parameters carry a random id, no input data and no tags, the int 1, and
        // Runnable::run as the executor, which runs tasks on the calling thread; the four
        // remaining collaborators are null.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
    }

    private void signedIn() {
        // Stamping the last update as now makes the following check find the authorisation still
        // fresh, so it sends nothing.
        prefs.putLong("PREF_AUTH_LAST_UPDATE", System.currentTimeMillis());
        DataManager.getInstance().checkUpdateAuthorizationData();
        // Resetting the stamp to 0 makes the second check treat the authorisation as expired and
        // reload it.
        prefs.putLong("PREF_AUTH_LAST_UPDATE", 0L);
        DataManager.getInstance().checkUpdateAuthorizationData();
        // Waits until DataPool holds the reloaded authorisation.
        until(() -> DataPool.getInstance().getAuth(), () -> "no authorisation");
    }

    @Test
    public void anExpiredAuthorisationIsReloadedAndStored() {
        signedIn();
        // the first check was within the reload period: one request only
        assertEquals(1, backend.hits("/auth/token/").size());
        assertTrue(prefs.getString("PREF_AUTH_APP", "").contains("sample-private-token"));
    }

    @Test
    public void theConfigWorkerReloadsWhatIsDueAndQueuesThePushToken() throws Exception {
        // WorkManager is initialised with a single-thread executor so that ConfigWorker can queue
        // UpdateTokenWorker requests, which the test then looks up by tag.
        WorkManager.initialize(context, new androidx.work.Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        run(new ConfigWorker(context, parameters()));
        awaitHit("/json.mediahub.example/cat/");
        assertEquals("PlusLiga", until(() -> DataPool.getInstance().getConfiguration(), () -> "no configuration").getStandings().get(1).getName());
        // A positive stamp shows that the authorisation was reloaded and its time stored.
        assertTrue(prefs.getLong("PREF_AUTH_LAST_UPDATE", 0L) > 0);
        // queued once as due, once more after the fresh authorisation
        assertEquals(2, WorkManager.getInstance(context).getWorkInfosByTag(UpdateTokenWorker.class.getName()).get().size());
    }

    @Test
    public void theNewPushTokenIsSentOnce() throws Exception {
        signedIn();
        // Seeds a new push token and subscriber id, and stamps the authorisation as fresh so the
        // worker has no reload due first.
        prefs.putString("PREF_PREF_NEW_TOKEN", "push-1");
        prefs.putString("PREF_SUBSCRIBER_ID", "subscriber-1");
        prefs.putLong("PREF_AUTH_LAST_UPDATE", System.currentTimeMillis());
        run(new UpdateTokenWorker(context, parameters()));
        LocalBackend.Hit hit = awaitHit("/api/devices/update");
        assertEquals("PUT", hit.method);
        assertTrue(hit.query.contains("push_token=push-1") && hit.query.contains("subscriber_id=subscriber-1"));
        assertEquals("POLSAT_NEWS_V1 sample-private-token", hit.headers.get("Authorization"));
        // Once the sent token is stored as PREF_PUSH_TOKEN, the second run finds nothing new and
        // sends no request, which leaves one hit.
        until(() -> prefs.getString("PREF_PUSH_TOKEN", null), () -> "token not stored");
        run(new UpdateTokenWorker(context, parameters()));
        assertEquals(1, backend.hits("/api/devices/update").size());
    }

    @Test
    public void favouritesAreRegisteredUntilTheServerHasThem() throws Exception {
        signedIn();
        Category category = new Category("Siatkówka", true);
        category.setId(2);
        // A local favourite that is not yet registered makes the first run send it.
        SqliteManager.getInstance().getTableTag().addFavorite(category);
        run(new FavouriteWorker(context, parameters()));
        assertTrue(awaitHit("/favorites/register/").bodyText().contains("\"category_id\":2"));
        // Polls until Common.checkChangeFavorite returns true for the context, after which the
        // second run sends nothing.
        until(() -> Common.checkChangeFavorite(context) ? true : null, () -> "not marked registered");
        run(new FavouriteWorker(context, parameters()));
        assertEquals(1, backend.hits("/favorites/register/").size());
    }

    @Test
    public void userContentIsUploadedWithProgress() throws Exception {
        File photo = new File(context.getCacheDir(), "photo.jpg");
        // Writes a 50,000-byte file that becomes the upload's only attachment.
        Files.write(photo.toPath(), new byte[50000]);
        UserContentData content = new UserContentData();
        content.setUserName("Kibic");
        content.setEmail("kibic@example.com");
        content.setUserPhoneNo("500100200");
        content.setTextContent("Zdjęcie z meczu");
        content.setFiles(new File[]{photo});
        AtomicLong progress = new AtomicLong();
        RequestResponse[] done = new RequestResponse[1];
        // done captures the completion response, and progress::set records each progress value
        // reported, the last being 100.
        DataManager.getInstance().postContentUpload(content, new DataLoaderListener() {
            public void onStartLoading(DataLoader loader) {
            }

            public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
                done[0] = response;
            }

            public void onLoadingFailed(DataLoader loader, RequestResponse response) {
            }
        }, progress::set);
        // The upload is a multipart form that holds the text and the file under its own name.
        LocalBackend.Hit hit = awaitHit("/www.mediahub.example/icm/");
        assertTrue(hit.headers.get("Content-type").startsWith("multipart/form-data"));
        assertTrue(hit.bodyText().contains("Zdjęcie z meczu") && hit.bodyText().contains("filename=\"photo.jpg\""));
        assertEquals(100, progress.get());
        // The listener's completion can come after the hit, so the test polls for it.
        until(() -> done[0], () -> "upload not finished");
    }
}
