package pl.prinodex.polsatsport.polsatplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.LocalBackend;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.data.article.Media;

/**
 * The mini player as the video detail screen hosts it (that screen's own calls): a frame for the
 * player fragment, a FlexiObject in MINI_PLAYER with the screen as its GUI manager and process
 * listener, started with the video's preplay-data address; the backend replacement serves the
 * sample data and the device's media player takes each source as a minute of video (an advert as
 * ten seconds).
 */
public class PlayerHost implements FlexiObject.VideoProcessListener, IFlexiGuiUiManager {
    public final LocalBackend backend;
    public final AppCompatActivity activity;
    private final ActivityController<AppCompatActivity> controller;
    public final FrameLayout frame;
    public final FlexiObject flexiObject = new FlexiObject();
    public final List<String> played = new CopyOnWriteArrayList<>();
    public final List<String> events = new CopyOnWriteArrayList<>();

    private static PlayerHost last;

    public PlayerHost() throws IOException {
        last = this;
        backend = LocalBackend.start(new File("stubs/backend/sample"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = address(source).replace(backend.url(), "");
            played.add(url);
            return new ShadowMediaPlayer.MediaInfo(url.contains("/ads.") ? 10000 : 60000, 0);
        });
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        activity.setContentView(frame);
        ReportStaticData.init(activity);
        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        flexiObject.setPlayerContainerId(frame.getId());
        flexiObject.setVideoProcessListener(this);
        flexiObject.setiFlexiGuiUiManager(this);
    }

    /** Plays the sample video whose preplay data is at distro.streamplatform.example/media/{id}. */
    public void play(String id) {
        Media media = new Media();
        media.setUrl("https://distro.streamplatform.example/media/" + id + "/player_data");
        flexiObject.startPlaying(media);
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

    public String lastPlayed() {
        return played.get(played.size() - 1);
    }

    public <T extends View> T view(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** The screen closes: the player is released and the activity destroyed. */
    public void stop() {
        flexiObject.releaseFlexi();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Runs the main looper until the condition holds (15 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out; played " + last.played + ", events " + last.events + ", requests " + last.backend.hits());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override public void onVideoFailed(int error, PlayerError exception) { events.add("failed " + error); }
    @Override public void onPlayerInited() { events.add("inited"); }
    @Override public void onPreplayDataLoaded(boolean success) { events.add("preplay " + success); }
    @Override public void onPreplayDataStartLoad() { }
    @Override public void onVideoStartBuffering() { }
    @Override public void onVideoEndBufferingAndStartPlaying() { }
    @Override public void onVideoReplay() { }
    @Override public void onAdvertLoaded() { }

    @Override
    public void onAddUIFragment(FlexiObject flexiObject) {
        onAddFlexiFragment();
    }

    @Override
    public void onAddFlexiFragment() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(frame.getId(), flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
    }

    @Override
    public void onRemoveFlexiFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("playerFragment");
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onReplay() {
    }
}
