package pl.prinodex.polsatsport.polsatplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.LocalBackend;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.Start;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;
import pl.prinodex.polsatsport.fragment.VideoFragment;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AbstractGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AdvertGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.GuiUtils;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiMini;
import pl.quadetec.subtitles.SubtitlesInfo;

/**
 * The mini player of the video detail screen, reached as a user reaches it (home, the video tab,
 * a video, its play button), with the sample data's preplay data, adverts and media. The device's
 * media player takes each source as a minute of video, an advert as ten seconds, and shows its
 * first frame at once.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailPlayerTest extends LaunchedTestCase {
    private final List<String> played = new CopyOnWriteArrayList<>();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private MainActivity activity;
    private VideoDetailFragment detail;
    private FlexiObject player;
    /** The device's media player opens the video (not an advert) once this is let go. */
    private volatile CountDownLatch videoOpens = new CountDownLatch(0);

    @Before
    public void mediaPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = address(source).replace(backend.url(), "");
            played.add(url);
            try {
                if (!url.contains("/ads.")) {
                    videoOpens.await(15, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(url.contains("/ads.") ? 10000 : 60000, 0);
            // the device shows the first frame as soon as it plays
            info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @After
    public void release() {
        videoOpens.countDown();
        if (player != null) {
            player.releaseFlexi();
        }
    }

    private static String address(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the video from the video tab. */
    private void open(String title) {
        activity = tab(1);
        VideoFragment videos = screen(activity, VideoFragment.class);
        untilShows(videos.mRecyclerView, title);
        clickRow(videos.mRecyclerView, title);
        detail = screen(activity, VideoDetailFragment.class);
    }

    /** Taps the shown video's play button. */
    private void tapPlay() {
        View button = until(() -> {
            View found = detail.getView().findViewById(R.id.button_play);
            return found != null && found.isShown() ? found : null;
        }, () -> "no play button");
        button.performClick();
        player = detail.getFlexiObject();
    }

    private void play(String title) {
        open(title);
        tapPlay();
    }

    /** The other video detail screen that is shown now. */
    private static VideoDetailFragment otherDetail(FragmentManager manager, VideoDetailFragment than) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof VideoDetailFragment && fragment != than && fragment.isResumed() && fragment.getUserVisibleHint()) {
                return (VideoDetailFragment) fragment;
            }
            VideoDetailFragment found = fragment.isAdded() ? otherDetail(fragment.getChildFragmentManager(), than) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (15 s at most), its clock going at twice the
     * real one's pace (the player counts watched time with a timer of its own).
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out; played " + played + ", requests " + backend.hits());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private View shown(int id) {
        return detail.frame_player2.findViewById(id);
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * The player's control, once it shows over the video; when the controls have hidden themselves,
     * a tap on the video brings them back, as a user does.
     */
    private View control(View player, int id) {
        View control = player.findViewById(id);
        return until(() -> {
            if (!onScreen(player.findViewById(R.id.gui_sandbox))) {
                View video = player.findViewById(R.id.gui_main_layout);
                long now = SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, video.getWidth() / 4f, video.getHeight() / 4f, 0);
                video.dispatchTouchEvent(down);
                down.recycle();
            }
            return onScreen(control) ? control : null;
        }, () -> "the control does not show");
    }

    /** The controls show over the player in a row, left to right, none on another. */
    private void inARow(View player, int... ids) {
        Rect area = new Rect(), last = null;
        player.getGlobalVisibleRect(area);
        for (int id : ids) {
            Rect at = new Rect();
            control(player, id).getGlobalVisibleRect(at);
            assertTrue(at + " in " + area + " after " + last, area.contains(at) && (last == null || at.left >= last.right));
            last = at;
        }
    }

    /** The art the control shows, by its drawable's resource. */
    private static int art(View control) {
        return shadowOf(((ImageView) control).getDrawable()).getCreatedFromResId();
    }

    private String lastPlayed() {
        return played.get(played.size() - 1);
    }

    private void untilVideoPlays(String source) throws InterruptedException {
        waitFor(() -> played.contains(source) && player.getFlexiPlayer().isPlaying()
                && ((ViewGroup) shown(R.id.gui_holder)).getChildAt(0) instanceof VodGuiMini);
    }

    @Test
    public void miniPlayerPlaysTheAdvertThenTheMp4WithSkipIntroPauseAndSeek() throws Exception {
        videoOpens = new CountDownLatch(1);
        play("Skrót meczu");

        // the preplay data's advert first, with its hits, then the video; while the video opens,
        // its controls have replaced the advert's and show pause, as the player goes on playing
        // (the video's playing event may have reached the advert's controls before them)
        waitFor(() -> played.contains("/ads.streamplatform.example/media/ad1.mp4"));
        waitFor(() -> played.contains("/distro.streamplatform.example/vod/101_360.mp4")
                && ((ViewGroup) shown(R.id.gui_holder)).getChildAt(0) instanceof VodGuiMini);
        assertEquals(R.drawable.player_pause, art(control(detail.frame_player2, R.id.gui_vod_play_pause)));
        videoOpens.countDown();
        untilVideoPlays("/distro.streamplatform.example/vod/101_360.mp4");
        awaitHit("/ads.streamplatform.example/hit/emitted");
        awaitHit("/ads.streamplatform.example/hit/50");
        // statistics while playing: red events, Gemius Prism, stream and audience collectors
        awaitHit("/prism.hit.streamplatform.example/");
        awaitHit("/stream.hit.streamplatform.example/");
        awaitHit("/audience.hit.streamplatform.example/");

        // the controls over the video, side by side: play/pause, the position and length, full screen
        inARow(detail.frame_player2, R.id.gui_vod_play_pause, R.id.gui_vod_playing_position, R.id.gui_vod_video_length,
                R.id.video_BottomHud_Fullscreen);
        assertTrue(texts(detail.frame_player2).contains("01:00\n"));

        // skip intro: the head's button shows over the video and takes it to the head's end (10 s of 60)
        ViewGroup modules = (ViewGroup) shown(R.id.gui_modules);
        String skipIntro = activity.getString(R.string.player_skip_intro);
        waitFor(() -> texts(modules).contains(skipIntro));
        click(modules, skipIntro);
        waitFor(() -> player.getFlexiPlayer().getCurrentProgress() >= 16);

        // pause and resume with the play/pause button
        control(detail.frame_player2, R.id.gui_vod_play_pause).performClick();
        idle(1);
        waitFor(() -> !player.getFlexiPlayer().isPlaying());
        assertEquals(R.drawable.player_play_btn, art(control(detail.frame_player2, R.id.gui_vod_play_pause)));
        control(detail.frame_player2, R.id.gui_vod_play_pause).performClick();
        int resumedAt = player.getFlexiPlayer().getCurrentProgress();
        waitFor(() -> player.getFlexiPlayer().isPlaying() && player.getFlexiPlayer().getCurrentProgress() > resumedAt);

        // seek: the seek bar dragged to the middle
        SeekBar seekBar = (SeekBar) control(detail.frame_player2, R.id.video_BottomHud_SeekBar);
        AbstractGui gui = (AbstractGui) ((ViewGroup) shown(R.id.gui_holder)).getChildAt(0);
        gui.mProgressChangeListener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(50);
        gui.mProgressChangeListener.onStopTrackingTouch(seekBar);
        waitFor(() -> player.getFlexiPlayer().getCurrentProgress() >= 50);
    }

    @Test
    public void fullScreenPlayerChangesQualityAndSubtitlesThenGoesBackToTheMiniPlayer() throws Exception {
        play("Skrót meczu");
        waitFor(() -> played.contains("/ads.streamplatform.example/media/ad1.mp4"));
        untilVideoPlays("/distro.streamplatform.example/vod/101_360.mp4");

        control(detail.frame_player2, R.id.video_BottomHud_Fullscreen).performClick();
        idle(1);
        FullScreenPlayerOverLayFragmentDialog full = (FullScreenPlayerOverLayFragmentDialog)
                activity.getSupportFragmentManager().findFragmentByTag("full_player");
        View screen = full.getView();
        assertTrue(((ViewGroup) screen.findViewById(R.id.gui_holder)).getChildAt(0) instanceof VodGui);
        assertEquals(PlayerScreenType.FULL_SCREEN_PLAYER, player.getPlayerScreenType());
        // its controls over the video: play/pause, the times, settings, back to the small screen
        inARow(screen, R.id.gui_vod_play_pause, R.id.gui_vod_playing_position, R.id.gui_vod_video_length,
                R.id.video_BottomHud_Settings, R.id.video_BottomHud_Fullscreen);
        // and the video's title in its top bar
        assertTrue(texts(screen), texts(screen).contains("Skrót meczu\n") && texts(screen).contains("01:00\n"));

        // quality: the 720p source plays on
        choose(screen, activity.getString(R.string.player_quality), "720p");
        waitFor(() -> lastPlayed().equals("/distro.streamplatform.example/vod/101_720.mp4")
                && player.getFlexiPlayer().isPlaying());

        // subtitles on: the SRT's first line shows from 1 s to 3 s; off again, nothing shows
        choose(screen, activity.getString(R.string.subtitles), "Polski");
        ViewGroup modules = screen.findViewById(R.id.gui_modules);
        assertEquals("Gol!\nPierwsza linia", subtitleAt(1000, modules, 10000));
        choose(screen, activity.getString(R.string.subtitles), SubtitlesInfo.SUBS_OFF);
        assertEquals("", subtitleAt(1000, modules, 0));

        // back: the video detail's mini player shows the video again
        full.getDialog().cancel();
        idle(1);
        assertFalse(full.isAdded());
        assertEquals(PlayerScreenType.MINI_PLAYER, player.getPlayerScreenType());
        untilVideoPlays("/distro.streamplatform.example/vod/101_720.mp4");
    }

    @Test
    public void hlsVideoPlaysAfterItsSwirlyAdvert() throws Exception {
        play("Konferencja trenera");
        // the swirly advert's image shows over the player for its two seconds, with its hit
        waitFor(() -> shown(R.id.gui_swirly) != null && shown(R.id.gui_swirly).isShown()
                && ((ViewGroup) shown(R.id.gui_swirly)).getChildAt(0) instanceof SimpleDraweeView);
        awaitHit("/ads.streamplatform.example/hit/swirly");
        waitFor(() -> player.getFlexiPlayer() != null && player.getFlexiPlayer().isPlaying());
        assertTrue(played.toString(), lastPlayed().endsWith("/distro.streamplatform.example/vod/102.m3u8"));
    }

    @Test
    public void partlyWatchedVideoAsksForItsAdvertsAtTheWatchedPoint() {
        // the sample's preplay data has 5% of the minute-long video watched: 3 s in
        play("Skrót meczu");
        awaitHit("/plb_offset=3");
    }

    @Test
    public void partlyWatchedVideoWithoutAnAdvertPlaysOnFromTheWatchedPoint() throws Exception {
        // 5% of the minute-long video watched, and no video advert to show first: it plays on
        // from 3 s, where the seek bar's first move shows it, not from the start
        withoutVideoAdverts();
        play("Skrót meczu");
        untilVideoPlays("/distro.streamplatform.example/vod/101_360.mp4");
        SeekBar seekBar = (SeekBar) control(detail.frame_player2, R.id.video_BottomHud_SeekBar);
        waitFor(() -> seekBar.getProgress() > 0);
        assertTrue(String.valueOf(seekBar.getProgress()), seekBar.getProgress() >= 5);
    }

    /** The backend serves the sample data without its video advert answers. */
    private void withoutVideoAdverts() throws IOException {
        Path root = new File("stubs/backend/sample").toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.getRoot().toPath().resolve(root.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else if (!file.toString().contains("/ad/vid01/")) {
                    Files.copy(file, to);
                }
            }
        }
        backend.stop();
        backend = LocalBackend.start(data.getRoot());
    }

    @Test
    public void liveVideoWhoseLicenceIsRefusedShowsTheVideoError() throws Exception {
        // the live video is among the ones related to another
        open("Skrót meczu");
        VideoDetailFragment first = detail;
        untilShows(first.mRecyclerView, "Gol kolejki");
        clickRow(first.mRecyclerView, "Gol kolejki");
        detail = until(() -> otherDetail(activity.getSupportFragmentManager(), first), () -> "no detail of the live video");
        tapPlay();
        awaitHit("/drm.streamplatform.example/pseudo/license");
        String error = activity.getString(R.string.video_error);
        until(() -> error.equals(ShadowToast.getTextOfLatestToast()) ? error : null, () -> "no error shown");
        assertTrue(played.isEmpty());
    }

    @Test
    public void lostNetworkWhilePlayingPausesTheVideo() throws Exception {
        play("Skrót meczu");
        waitFor(() -> played.contains("/ads.streamplatform.example/media/ad1.mp4"));
        untilVideoPlays("/distro.streamplatform.example/vod/101_360.mp4");

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(1);
        // the player's thread reports the pause
        waitFor(() -> !player.getFlexiPlayer().isPlaying());
        assertEquals(View.GONE, detail.frame_player2.getVisibility());
    }

    @Test
    public void pausedAdvertPlaysOnWithOneTapInTheFullScreenPlayer() throws Exception {
        play("Skrót meczu");
        waitFor(() -> played.contains("/ads.streamplatform.example/media/ad1.mp4") && player.getFlexiPlayer().isPlaying()
                && ((ViewGroup) shown(R.id.gui_holder)).getChildAt(0) instanceof AdvertGuiMini);
        // paused in the mini player, the advert goes on to the full screen player
        control(detail.frame_player2, R.id.advert_BottomHud_Play).performClick();
        waitFor(() -> !player.getFlexiPlayer().isPlaying());
        control(detail.frame_player2, R.id.advert_BottomHud_Fullscreen).performClick();
        idle(1);
        View screen = activity.getSupportFragmentManager().findFragmentByTag("full_player").getView();
        // its button shows play, and one tap plays the advert on
        assertEquals(R.drawable.player_play_btn, art(control(screen, R.id.gui_vod_play_pause)));
        control(screen, R.id.gui_vod_play_pause).performClick();
        waitFor(() -> player.getFlexiPlayer().isPlaying());
    }

    @Test
    public void videoThatEndsInTheFullScreenPlayerShowsOneReplayButtonInTheMiniPlayer() throws Exception {
        play("Skrót meczu");
        untilVideoPlays("/distro.streamplatform.example/vod/101_360.mp4");
        control(detail.frame_player2, R.id.video_BottomHud_Fullscreen).performClick();
        idle(1);
        // the video runs to its end: the full screen player closes and the mini player shows the
        // replay button, once
        player.getFlexiPlayer().seek(58000);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("full_player") == null && replayButtons() > 0);
        idle(1);
        assertEquals(1, replayButtons());
    }

    @Test
    public void theAdvertWarningClosesWhenItsScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        GuiUtils.showAdvertWarningDialog(screen.get(), v -> { });
        idle(1);
        CustomDialog dialog = (CustomDialog) screen.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains(screen.get().getString(R.string.player_advert_dialog_text)));

        screen.recreate();
        idle(1);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** The replay buttons that show over the mini player. */
    private int replayButtons() {
        ViewGroup holder = (ViewGroup) shown(R.id.gui_holder);
        int count = 0;
        for (int i = 0; holder != null && i < holder.getChildCount(); i++) {
            View button = holder.getChildAt(i).findViewById(R.id.replay_layout_replay);
            if (button != null && onScreen(button)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Picks an option of the full player's settings panel, as a user does: the settings button, the
     * setting's row (scrolled to), then the option's row in the choice that shows.
     */
    private void choose(View screen, String setting, String option) {
        control(screen, R.id.video_BottomHud_Settings).performClick();
        ViewGroup rows = screen.findViewById(R.id.settings_LinearLayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.setting_item_title)).getText().toString().equals(setting)) {
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                idle(0);
                assertTrue(texts(rows), Start.visibleTexts(row).contains(setting));
                click(row, setting);
            }
        }
        idle(1);
        CustomDialog dialog = (CustomDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog_with_radio");
        ListView list = dialog.getDialog().findViewById(R.id.player_dialog_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Start.visibleTexts(row).contains(option)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, position);
                idle(1);
                return;
            }
        }
        throw new AssertionError("no choice shows " + option + " in:\n" + texts(list));
    }

    /**
     * What the subtitle line shows two real seconds after a seek to the position (the player tells
     * the subtitles its position by a timer of its own, once a second), the video having gone on by
     * a second; the seek is repeated (for the given real time at most) while nothing shows, as a
     * new track downloads.
     */
    private String subtitleAt(long position, ViewGroup modules, long patience) throws InterruptedException {
        String seen = "";
        long end = System.currentTimeMillis() + patience;
        do {
            player.getFlexiPlayer().seek(position);
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
                Thread.sleep(10);
            }
            seen = subtitle(modules);
        } while (seen.isEmpty() && System.currentTimeMillis() < end);
        return seen;
    }

    /** The subtitle line: the modules' plain text view, when it shows on the screen. */
    private static String subtitle(ViewGroup modules) {
        for (int i = 0; i < modules.getChildCount(); i++) {
            View view = modules.getChildAt(i);
            if (view.getClass() == TextView.class && onScreen(view)) {
                return ((TextView) view).getText().toString();
            }
        }
        return "";
    }
}
