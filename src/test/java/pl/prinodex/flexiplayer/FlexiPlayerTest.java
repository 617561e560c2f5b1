package pl.prinodex.flexiplayer;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.LocalBackend;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexiplayer.player.AllPlayersFactory;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexistats.ReportStaticData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.prinodex.flexiplayer.PlayerTestData.waitFor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlexiPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    private final List<GenericPlayer.State> states = new CopyOnWriteArrayList<>();
    private LocalBackend backend;
    private FlexiPlayer player;

    @Before
    public void setUp() throws Exception {
        backend = PlayerTestData.startBackend();
        // The app's screens set up the reporting state before they play.
        ReportStaticData.init(context);
        // The device's media player: it takes every source as one minute of video.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
    }

    @After
    public void tearDown() {
        if (player != null) {
            player.release();
        }
        backend.stop();
    }

    private PlayerTestData.HeadlessGui start(List<Source> sources, final String quality) {
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(context);
        player = new FlexiPlayer(context, gui, "mipla_a/125", new AllPlayersFactory());
        player.setStateListener((state, source) -> states.add(state));
        player.setSources(sources);
        player.setQualityChangedListener(new GenericPlayer.QualityChangedListener() {
            @Override public void onQualityChanged(String q) { }
            @Override public void onAudioChanged(String audio) { }
            @Override public Quality.TYPE getSelectedQualityType() { return null; }
            @Override public String getDefaultAudio() { return null; }
            @Override public String getDefaultQuality() { return quality; }
        });
        player.init();
        player.setAutoPlay(true);
        gui.show();
        return gui;
    }

    @Test
    public void playsMp4AndChangesQuality() throws Exception {
        List<Source> sources = new FlexiUtils(PlayerTestData.preplay(backend)).prepareSources(0, null, null);
        PlayerTestData.HeadlessGui gui = start(sources, "360p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        assertEquals(DataSource.toDataSource(backend.url() + "/media.example/vod/movie_360.mp4"), played.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(60000, player.getDuration());
        assertEquals(10, player.getCurrentProgress());

        states.clear();
        gui.controls.changeQuality(new Quality("720p"));
        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        assertEquals(DataSource.toDataSource(backend.url() + "/media.example/vod/movie_720.mp4"), played.get(played.size() - 1));
        // The new quality goes on from where the old one was.
        waitFor(() -> player.getCurrentProgress() == 10);
    }
}
