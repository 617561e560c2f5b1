package pl.prinodex.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.LocalBackend;
import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.DownloadsDatabase;
import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayercore.player.util.PlayerUtils;
import pl.prinodex.licensemanager.LicenseManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CPDownloadManagerTest {
    private static final File DATA = new File("src/test/resources/downloader");
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private LocalBackend backend;
    private DownloaderService service;
    private int startId;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(DATA);
        // The device: storage mounted, 400 MB free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // The downloads and licence databases outlive the test's Application.
        for (Class<?> type : new Class<?>[]{DownloadsDatabase.class, LicenseManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The system binds the manager to the downloader's service.
        service = Robolectric.buildService(DownloaderService.class).create().get();
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, DownloaderService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void plainFileIsDownloadedScrambledAndUnscrambledForPlaying() throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("vod");

        manager.addMediaToDownload("vod7", new Quality("360p"), PlayerUtils.getSourceForQuality(item, "360p").url, item,
                item.getBytes(), new ArrayList<DownloadedSubtitle>(), backend.url() + "/media.example/img/thumb.jpg");
        waitFor(() -> storedStatus("vod7") == DownloaderPackage.STATUS_FINISHED);

        DownloaderPackage pack = manager.getPackageForMovie("vod7");
        assertEquals("[added vod7, state vod7 0, start vod7, progress vod7 100, state vod7 6]", milestones());
        byte[] original = Files.readAllBytes(new File(DATA, "media.example/vod/movie.mp4").toPath());
        File movie = new File(pack.getMoviePathOnDisk());
        assertTrue(pack.isXored());
        assertFalse(java.util.Arrays.equals(original, Files.readAllBytes(movie.toPath())));
        assertEquals(236, stored("vod7").getFilesData().get(0).getFullSize());
        // the thumbnail's address redirects to the poster
        File thumbnail = new File(pack.getPackageDir(), ".imgvod7");
        waitFor(() -> thumbnail.length() == 75);

        pack.unxorAll();
        assertArrayEquals(original, Files.readAllBytes(movie.toPath()));
    }

    /** The package's record in the downloader's database. */
    private DownloadData stored(String id) {
        return DownloadsDatabase.getInstance(context).getDownloadDataForPackage(id);
    }

    /** The package's status in the database (-1: no record; it is cleared and written again at each save). */
    private int storedStatus(String id) {
        DownloadData data = stored(id);
        return data == null ? -1 : data.getStatus();
    }

    /** The events without the progress below 100 %, which depends on how the bytes arrive. */
    private String milestones() {
        return events.stream().filter(e -> !e.startsWith("progress") || e.endsWith(" 100")).collect(Collectors.toList()).toString();
    }

    private CPDownloadManager startManager() throws InterruptedException {
        CPDownloadManager manager = new CPDownloadManager(context, "agent/1", new App());
        manager.setListener(new Recorder());
        manager.setAppActive(true);
        waitFor(() -> manager.getFinishedDownloads() != null);
        return manager;
    }

    private PlaybackItem preplay(String folder) throws Exception {
        try (java.io.InputStream in = new URL(backend.url() + "/media.example/" + folder + "/preplay.json").openStream()) {
            return PlaybackItemParser.parse(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** Runs the main looper and hands the service its start commands, as the system does, until the condition holds. */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; events " + events, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent; (intent = shadowOf(context).getNextStartedService()) != null; ) {
                service.onStartCommand(intent, 0, ++startId);
            }
            Thread.sleep(20);
        }
    }

    /** The app's side: who is signed in and the download notification. */
    private class App implements CPDownloadManager.AppDedicatedInfoFetcher, DownloaderNotification {
        public String getUserLogin() { return "user"; }
        public long getUserId() { return 1; }
        public String getUser() { return "user"; }
        public String getUserPass() { return ""; }
        public String getUserAgent() { return "agent/1"; }
        public String getMachineId() { return "device-1"; }
        public DownloaderNotification getDownloaderNotification(String movieId) { return this; }
        public int getNotificationId() { return 7; }
        public Notification getNotification() {
            return new Notification.Builder(context, "downloads").setSmallIcon(android.R.drawable.stat_sys_download).build();
        }
        public void onProgressChanged(int progress) { }
        public void onStatusChanged(int status) { }
    }

    private class Recorder implements CPDownloadListener {
        public void onDownloaderPackagePackageAdded(DownloaderPackage pkg) { events.add("added " + pkg.getId()); }
        public void onDownloaderPackageStateChanged(DownloaderPackage pkg) { events.add("state " + pkg.getId() + " " + pkg.getStatus()); }
        public void onDownloaderPackageProgressUpdated(DownloaderPackage pkg, int progress) { events.add("progress " + pkg.getId() + " " + progress); }
        public void onDownloaderPackagePackageDeleted(DownloaderPackage pkg) { events.add("deleted " + pkg.getId()); }
        public void onDownloaderPackageStartDownloading(DownloaderPackage pkg) { events.add("start " + pkg.getId()); }
        public void onDownloaderNoDiskSpace(Object pkg) { events.add("no space " + ((DownloaderPackage) pkg).getId()); }
        public void onDownloaderPackageCanNotStart(String message, Object pkg) { events.add("can not start " + message); }
    }
}
