/*
 * Robolectric tests that run CPDownloadManager and DownloaderService end to end against a
 * LocalBackend serving the files under src/test/resources/downloader. They then check the listener
 * events, the downloads database, the files on disk and the requests the backend recorded.
 * startManager hooks a Recorder onto each manager, which appends every callback as text to the
 * shared events list. waitFor runs the main looper and forwards the service's start commands until
 * a condition holds. setUp resets the storage, the singletons and the service binding, and
 * tearDown stops every manager a test created.
 */
package pl.prinodex.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.LocalBackend;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.DownloadsDatabase;
import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.downloader.Update.UpdateVersion0To1;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayercore.player.util.PlayerUtils;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.wvdrmcallback.GmWidevineDrmCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CPDownloadManagerTest {
    private static final File DATA = new File("src/test/resources/downloader");
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Written by download threads and read by the test thread, hence the copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Every manager startManager built, including restarted ones, so tearDown can stop them all.
     */
    private final List<CPDownloadManager> managers = new ArrayList<>();
    private LocalBackend backend;
    private DownloaderService service;
    private int startId;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(DATA);
        // The device: storage mounted, 400 MB free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 100000 blocks of ShadowStatFs's 4096 bytes give about 410 MB total, free and available.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // The downloads and licence databases outlive the test's Application.
        for (Class<?> type : new Class<?>[]{DownloadsDatabase.class, LicenseManager.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Clears each static field whose type is the class itself, so no instance built in
                // an earlier test is reused.
                if (field.getType() == type && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // The system binds the manager to the downloader's service.
        service = Robolectric.buildService(DownloaderService.class).create().get();
        // bindService for that component returns this service's binder, so the manager talks to
        // the same instance that waitFor feeds start commands to.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, DownloaderService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // a failed package is tried again: stopped, no thread of this test goes on
        for (CPDownloadManager manager : managers) {
            manager.stopAll();
        }
        backend.stop();
    }

    @Test
    public void plainFileIsDownloadedScrambledAndUnscrambledForPlaying() throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("vod");

        // Downloads the 360p source of the vod preplay, with no subtitles and a thumbnail address
        // on the backend.
        manager.addMediaToDownload("vod7", new Quality("360p"), PlayerUtils.getSourceForQuality(item, "360p").url, item,
                item.getBytes(), new ArrayList<DownloadedSubtitle>(), backend.url() + "/media.example/img/thumb.jpg");
        waitFor(() -> storedStatus("vod7") == DownloaderPackage.STATUS_FINISHED);

        DownloaderPackage pack = manager.getPackageForMovie("vod7");
        // Progress below 100 is filtered out, so the expected order holds whatever the chunking;
        // the numbers are raw pkg.getStatus() values.
        assertEquals("[added vod7, state vod7 0, start vod7, progress vod7 100, state vod7 6]", milestones());
        byte[] original = Files.readAllBytes(new File(DATA, "media.example/vod/movie.mp4").toPath());
        File movie = new File(pack.getMoviePathOnDisk());
        assertTrue(pack.isXored());
        // While isXored is true, the file on disk must differ from the served bytes.
        assertFalse(java.util.Arrays.equals(original, Files.readAllBytes(movie.toPath())));
        // The 236 bytes of the served movie.mp4 are recorded as the file's full size.
        assertEquals(236, stored("vod7").getFilesData().get(0).getFullSize());
        // the thumbnail's address redirects to the poster: resolved first, then fetched
        File thumbnail = new File(pack.getPackageDir(), ".imgvod7");
        // The thumbnail is saved as ".img" plus the package id in the package directory; the check
        // waits until it holds 75 bytes.
        waitFor(() -> thumbnail.length() == 75);
        // distinct keeps the first occurrence of each request in its order, so this checks the
        // HEAD, HEAD, GET sequence and not the repeat counts.
        assertEquals("[HEAD /media.example/img/thumb.jpg, HEAD /media.example/img/poster.png, GET /media.example/img/poster.png]",
                backend.hits("/img/").stream().map(Object::toString).distinct().collect(Collectors.toList()).toString());

        pack.unxorAll();
        // unxorAll rewrites the file in place at the same path, so it matches the original byte
        // for byte.
        assertArrayEquals(original, Files.readAllBytes(movie.toPath()));
    }

    @Test
    public void dashStreamsAreDownloadedBesideALocalManifestAndTheOfflineLicenceIsRefused() throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("dash");
        String url = PlayerUtils.getSourceForQuality(item, "720p").url;
        // manifest() returns once the fetcher has parsed its qualities; the first of them is
        // downloaded.
        WidevineDataFetcher fetcher = manifest(item, url);

        manager.addMediaToDownload("dash7", fetcher.getQualities().get(0), url, item, item.getBytes(),
                new ArrayList<DownloadedSubtitle>(), fetcher, null);
        // The licence answer arrives separately from the file status, so both are awaited.
        waitFor(() -> storedStatus("dash7") == DownloaderPackage.STATUS_FINISHED && events.stream().anyMatch(e -> e.startsWith("licence")));

        assertTrue(events.toString(), events.contains("licence refused"));
        // The "?" prefix turns the bare query string into a URI whose parameters Uri can read.
        Uri licence = Uri.parse("?" + backend.hits("/drm/wlicense/").get(0).query);
        // The callback from manifest() is built with offline true, so GmWidevineDrmCallback asks
        // for LICENSE_FOR_DOWNLOAD, which is expected to appear as download=1.
        assertEquals("1", licence.getQueryParameter("download"));
        assertEquals("0", licence.getQueryParameter("check_only"));
        String dir = manager.getPackageForMovie("dash7").getPackageDir();
        // DASH streams are stored as ".movie" plus the id with _vid and _aud, byte-identical to
        // the served files with no xor step.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "media.example/dash/video.mp4").toPath()), Files.readAllBytes(new File(dir, ".moviedash7_vid").toPath()));
        assertArrayEquals(Files.readAllBytes(new File(DATA, "media.example/dash/audio.mp4").toPath()), Files.readAllBytes(new File(dir, ".moviedash7_aud").toPath()));
        String local = new String(Files.readAllBytes(new File(dir, CPDownloadManager.DOWNLOAD_DASH_MANIFEST).toPath()), "UTF-8");
        // The local manifest's BaseURL entries must name those stored files.
        assertTrue(local, local.contains("<BaseURL>.moviedash7_vid</BaseURL>") && local.contains("<BaseURL>.moviedash7_aud</BaseURL>"));

        // a restart checks the stored download's licence: refused too, so the download has none
        CPDownloadManager restarted = startManager();
        List<LocalBackend.Hit> checks = backend.hits("/drm/wlicense/");
        // The restart's check is the most recent licence hit, with check_only=1.
        assertEquals("1", Uri.parse("?" + checks.get(checks.size() - 1).query).getQueryParameter("check_only"));
        assertNull(restarted.getPackageForMovie("dash7").getLicense());
    }

    @Test
    public void stoppedDownloadKeepsItsBytesOnDiskResumesAfterARestartAndIsDeleted() throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("vod");
        // The user stops the download at its first progress; the connection drops at byte 100.
        manager.setListener(new Recorder() {
            @Override
            public void onDownloaderPackageProgressUpdated(DownloaderPackage pkg, int progress) {
                manager.stopMovie(pkg.getId());
            }
        });
        manager.addMediaToDownload("vod7", new Quality("720p"), PlayerUtils.getSourceForQuality(item, "720p").url, item,
                item.getBytes(), new ArrayList<DownloadedSubtitle>(), null);
        waitFor(() -> storedStatus("vod7") == DownloaderPackage.STATUS_STOPPED);

        FileData file = stored("vod7").getFilesData().get(0);
        // The full size, 236 bytes, is known from the first response even though the transfer
        // stopped.
        assertEquals(236, file.getFullSize());
        assertEquals(100, new File(stored("vod7").getPath(), file.getFileName()).length());

        CPDownloadManager restarted = startManager();
        DownloaderPackage pack = restarted.getAllDownloads().get(0);
        assertEquals(DownloaderPackage.STATUS_STOPPED, pack.getStatus());
        // 100 of 236 bytes is 42.37 %, truncated to 42.
        assertEquals(42, pack.getProgress());
        restarted.startMovie("vod7");
        waitFor(() -> storedStatus("vod7") == DownloaderPackage.STATUS_FINISHED);

        List<LocalBackend.Hit> gets = backend.hits("/vod/broken.mp4").stream().filter(h -> h.method.equals("GET")).collect(Collectors.toList());
        // The resumed request starts at byte 100, the first one not yet on disk.
        assertEquals("bytes=100-", gets.get(gets.size() - 1).headers.get("Range"));
        restarted.getPackageForMovie("vod7").unxorAll();
        assertArrayEquals(Files.readAllBytes(new File(DATA, "media.example/vod/broken.mp4").toPath()),
                Files.readAllBytes(new File(restarted.getPackageForMovie("vod7").getMoviePathOnDisk()).toPath()));

        restarted.removeMovieFromDownload("vod7");
        assertTrue(events.contains("deleted vod7"));
        assertFalse(new File(pack.getPackageDir()).exists());
        // -1 from storedStatus means the database no longer holds a record for vod7.
        assertEquals(-1, storedStatus("vod7"));
    }

    @Test
    public void serverErrorMidDownloadEndsThePackageInErrorWithTheFinishedStreamKept() throws Exception {
        // broken.mpd serves a video stream and a second stream, gone.mp4, that fails on the
        // server.
        downloadDashUntilError("broken.mpd");

        // A state event with status 4 must have been reported on the way to the error.
        assertTrue(events.toString(), events.contains("state dash7 4"));
        List<FileData> files = stored("dash7").getFilesData();
        assertEquals(DownloaderPackage.STATUS_FINISHED, files.get(0).getFileStatus());
        assertEquals(236, new File(stored("dash7").getPath(), files.get(0).getFileName()).length());
        // The failed second stream leaves an empty file beside the finished first one.
        assertEquals(0, new File(stored("dash7").getPath(), files.get(1).getFileName()).length());
        // five tries, then the package gives up
        assertEquals(5, backend.hits("/dash/gone.mp4").stream().filter(h -> h.method.equals("GET")).count());
    }

    @Test
    public void streamRefusedWithAPreconditionFailureIsTriedFiveTimesAndThePackageEndsInError() throws Exception {
        downloadDashUntilError("changed.mpd");

        // the video (first) stream gives up after five tries, the audio after it is still fetched
        assertEquals(5, backend.hits("/dash/changed.mp4").stream().filter(h -> h.method.equals("GET")).count());
        // The audio stream still finishes although the package ends in error.
        assertEquals(DownloaderPackage.STATUS_FINISHED, stored("dash7").getFilesData().get(1).getFileStatus());
    }

    @Test
    public void packageIsNotDownloadedWithoutTheFreeSpaceMargin() throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("vod");
        // 40 MB free, less than the 50 MB the downloader leaves free
        ShadowStatFs.registerStats("/", 100000, 10000, 10000);

        manager.addMediaToDownload("vod7", new Quality("360p"), PlayerUtils.getSourceForQuality(item, "360p").url, item,
                item.getBytes(), new ArrayList<DownloadedSubtitle>(), null);

        // The exact list shows that no start, progress or download request came before the space
        // check.
        assertEquals("[added vod7, state vod7 7, no space vod7]", events.toString());
        assertEquals(DownloaderPackage.STATUS_ERROR_NO_SPACE_LEFT, manager.getPackageForMovie("vod7").getStatus());
        // No byte of the movie was requested.
        assertEquals(0, backend.hits("/vod/movie.mp4").stream().filter(h -> h.method.equals("GET")).count());
    }

    @Test
    public void manifestLoadedOnAThreadWithoutALooperIsReportedBeforeTheCallReturns() throws Exception {
        // The result must already be in the list when loadManifest returns, with no main looper
        // run in between.
        assertEquals("[success]", loadManifestOnAPlainThread(backend.url() + "/media.example/dash/manifest.mpd").toString());
    }

    @Test
    public void missingManifestIsTriedFourTimesAndReportedOnce() throws Exception {
        List<String> results = loadManifestOnAPlainThread(backend.url() + "/media.example/dash/missing.mpd");

        assertEquals("[failure]", results.toString());
        // One first try plus three retries hit the backend, yet failure is reported only once.
        assertEquals(4, backend.hits("/dash/missing.mpd").size());
    }

    @Test
    public void updateFromVersion0KeepsEverySubtitleFoundBesideThePackage() throws Exception {
        // A fresh temporary directory keeps the layout of version 0 apart from the test resources.
        File dir = Files.createTempDirectory("old").toFile();
        File movieDir = new File(dir, ".movie7");
        movieDir.mkdir();
        // Subtitles of version 0 sit in the package directory as ".<id>.<name>.srt"; both names
        // are expected back.
        new File(movieDir, ".7.pl.srt").createNewFile();
        new File(movieDir, ".7.en.srt").createNewFile();
        DownloaderPackage pack = new DownloaderPackage(null, "app", 1);
        pack.getDownloadData().setPackageId("7");
        pack.setPackageDir(movieDir.getPath() + "/");

        // The root directory passed here is the parent of .movie7, with a trailing slash like the
        // package directory.
        UpdateVersion0To1.preparePackageAfterUpdate(pack, dir.getPath() + "/", "new");

        // Sorted, because the order in which the files are found is not fixed.
        assertEquals("[en, pl]", pack.getSubtitles().stream().map(DownloadedSubtitle::getName).sorted().collect(Collectors.toList()).toString());
    }

    /** The app's side of a DASH download: the manifest loaded, with the offline licence callback. */
    /** Downloads the sample dash package through that served manifest until the package ends in error. */
    private void downloadDashUntilError(String manifest) throws Exception {
        CPDownloadManager manager = startManager();
        PlaybackItem item = preplay("dash");
        String url = backend.url() + "/media.example/dash/" + manifest;
        WidevineDataFetcher fetcher = manifest(item, url);

        manager.addMediaToDownload("dash7", fetcher.getQualities().get(0), url, item, item.getBytes(),
                new ArrayList<DownloadedSubtitle>(), fetcher, null);
        waitFor(() -> storedStatus("dash7") == DownloaderPackage.STATUS_ERROR);
    }

    private WidevineDataFetcher manifest(PlaybackItem item, String url) throws InterruptedException {
        // An empty urlController makes the callback use
        // HttpRequestUtils.WIDEVINE_LICENSE_REQUEST_URL; offline true asks for a download licence.
        GmWidevineDrmCallback callback = new GmWidevineDrmCallback(context, "", item, "device-1", "mobile", "user", "", "agent/1", true);
        WidevineDataFetcher fetcher = new WidevineDataFetcher(context, "agent/1", url, item, callback);
        fetcher.setWidevineDataListener(new WidevineDataFetcher.WidevineDataListener() {
            // The manifest is requested only once the fetcher reports it is ready.
            public void onReady() { fetcher.getMpd(); }
            public void onMpdSuccess() { }
            public void onMpdFail(Exception e) { events.add("manifest failed " + e); }
            public void onLicenseSuccess(String url) { events.add("licence " + url); }
            public void onLicenseFail(Exception e) { events.add("licence refused"); }
        });
        // The manifest is parsed asynchronously, so the fetcher's qualities stay null until it is
        // done.
        waitFor(() -> fetcher.getQualities() != null);
        return fetcher;
    }

    /** What the fetcher reported by the time loadManifest, called on a thread without a Looper, returned (at most 15 s, the clock running on). */
    private List<String> loadManifestOnAPlainThread(String url) throws InterruptedException {
        List<String> results = new CopyOnWriteArrayList<>();
        WidevineMpdFetcher fetcher = new WidevineMpdFetcher(context, "agent/1", url, new WidevineMpdFetcher.MpdCallback() {
            public void onMpdSuccess(DashManifest manifest) { results.add("success"); }
            public void onMpdFailure(IOException e) { results.add("failure"); }
        });
        // A plain Thread has no Looper, which is the case being tested.
        Thread thread = new Thread(fetcher::loadManifest);
        // Daemon, so a loadManifest that never returns cannot keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 15 && thread.isAlive(); i++) {
            // Each round moves Robolectric's clock on by one second and waits up to one real
            // second, so retry delays measured on that clock can pass.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            thread.join(1000);
        }
        // Copied, so anything reported after the wait does not change the returned result.
        return new ArrayList<>(results);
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
        // Each call builds a new manager with the same context and database, which is how the
        // tests simulate an app restart.
        CPDownloadManager manager = new CPDownloadManager(context, "agent/1", new App());
        manager.setListener(new Recorder());
        managers.add(manager);
        // The manager is marked active before the wait, as an app in the foreground would be.
        manager.setAppActive(true);
        // stored downloads loaded and saved again
        waitFor(() -> manager.getFinishedDownloads() != null && manager.getThreadCount() == 0);
        return manager;
    }

    private PlaybackItem preplay(String folder) throws Exception {
        try (java.io.InputStream in = new URL(backend.url() + "/media.example/" + folder + "/preplay.json").openStream()) {
            // The preplay JSON is fetched over HTTP from the backend like the real player's data;
            // its bytes are passed on with each download.
            return PlaybackItemParser.parse(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** Runs the main looper and hands the service its start commands, as the system does, until the condition holds. */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 30 s real-time limit; the failure message lists the events recorded so far.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; events " + events, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric only records startService, so each recorded intent is passed to the
            // service by hand with a rising start id.
            Intent intent = shadowOf(context).getNextStartedService();
            if (intent != null) {
                service.onStartCommand(intent, 0, ++startId);
            }
            // Gives the download threads time to run between polls.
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
        /**
         * The same object serves as the notification for every movie.
         */
        public DownloaderNotification getDownloaderNotification(String movieId) { return this; }
        public int getNotificationId() { return 7; }
        public Notification getNotification() {
            // The Builder needs a small icon, and "downloads" is the notification channel id.
            return new Notification.Builder(context, "downloads").setSmallIcon(android.R.drawable.stat_sys_download).build();
        }
        public void onProgressChanged(int progress) { }
        public void onStatusChanged(int status) { }
    }

    /**
     * Records every listener callback as a short text, so a test can compare the whole sequence as
     * one string.
     */
    private class Recorder implements CPDownloadListener {
        public void onDownloaderPackagePackageAdded(DownloaderPackage pkg) { events.add("added " + pkg.getId()); }
        public void onDownloaderPackageStateChanged(DownloaderPackage pkg) { events.add("state " + pkg.getId() + " " + pkg.getStatus()); }
        public void onDownloaderPackageProgressUpdated(DownloaderPackage pkg, int progress) { events.add("progress " + pkg.getId() + " " + progress); }
        public void onDownloaderPackagePackageDeleted(DownloaderPackage pkg) { events.add("deleted " + pkg.getId()); }
        public void onDownloaderPackageStartDownloading(DownloaderPackage pkg) { events.add("start " + pkg.getId()); }
        /**
         * The package arrives as Object and is cast to read its id.
         */
        public void onDownloaderNoDiskSpace(Object pkg) { events.add("no space " + ((DownloaderPackage) pkg).getId()); }
        public void onDownloaderPackageCanNotStart(String message, Object pkg) { events.add("can not start " + message); }
    }
}
