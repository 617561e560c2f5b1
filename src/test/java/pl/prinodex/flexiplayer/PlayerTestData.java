/*
 * Shared helpers for the player and adapter tests. startBackend serves the "player" test resource
 * directory through LocalBackend, and fetch reads a URL into a UTF-8 string. preplay combines the
 * two to parse the VOD preplay. waitFor polls a condition while running main-looper tasks.
 * HeadlessGui records what the player sends it (qualities, position, settings), exposes the
 * player's controls to the test and hosts module views in a plain layout.
 */
package pl.prinodex.flexiplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexigui.utils.GuiConfig;

import static org.robolectric.Shadows.shadowOf;

/** The player tests' backend data (src/test/resources/player) and a GUI without a screen. */
public final class PlayerTestData {

    private PlayerTestData() {
    }

    public static LocalBackend startBackend() throws IOException {
        // The resource directory is located through the class loader, so it must be on the test
        // classpath.
        return LocalBackend.start(new File(PlayerTestData.class.getClassLoader().getResource("player").getPath()));
    }

    public static String fetch(String url) throws IOException {
        // try-with-resources closes the stream even when a read fails.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once all have been read, so a multi-byte UTF-8 character
            // split between two 4 KB reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static PlaybackItem preplay(LocalBackend backend) throws IOException {
        return PlaybackItemParser.parse(fetch(backend.url() + "/media.example/vod/preplay.json"));
    }

    /** Idles the main looper until the condition holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns at once
        // without running any tasks.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The deadline is checked before each idle, so a condition that never holds fails
                // the test after about 15 s.
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the player's other threads time to work between idles.
            Thread.sleep(10);
        }
    }

    /**
     * The player's GUI as the app gives it, without a screen: it keeps what the player tells it,
     * hands the player's controls to the test and hosts the modules' views in full view.
     */
    public static class HeadlessGui implements FlexiGui, FlexiPlayerToGuiEvents, CustomModule.CustomEventListener {
        public final RelativeLayout modules;
        public final CustomModule.State state = new CustomModule.State();
        /**
         * Null until the player registers its event listener; tests call changeQuality through it.
         */
        public FlexiGuiToPlayerEvents controls;
        public volatile long position;
        /**
         * The last list from setAvailableQualities; tests clear it to spot a second call.
         */
        public volatile List<Quality> qualities;
        public final List<CustomModule.SettingItem> settings = new java.util.ArrayList<>();
        private FlexiGuiSurfaceListener surfaceListener;

        public HeadlessGui(Context context) {
            modules = new RelativeLayout(context);
            // Full view is the state shouldPostEvents hands back to modules.
            state.viewState = CustomModule.VIEW_STATE.FULL;
        }

        /** The GUI comes up: the player gets it and the size of its (screenless) surface. */
        public void show() {
            // Needs a surface listener set by the player first; with none set this throws. The
            // fixed 1920 by 1080 size stands in for a real surface.
            surfaceListener.onGuiChanged(this);
            surfaceListener.onResolutionChanged(1920, 1080);
        }

        @Override public void setSurfaceListener(FlexiGuiSurfaceListener listener) { surfaceListener = listener; }
        @Override public void setGuiEventListener(FlexiGuiToPlayerEvents listener) { controls = listener; }
        @Override public void updatePosition(long progress, long liveTimestamp) { position = progress; }
        @Override public void setAvailableQualities(List<Quality> list, Quality selected) { qualities = list; }
        /**
         * Views are added by posting to the main looper, so they appear only after the looper next
         * idles, as in waitFor.
         */
        @Override public void addCustomView(View view) { new Handler(Looper.getMainLooper()).post(() -> modules.addView(view)); }
        @Override public void removeCustomView(View view) { new Handler(Looper.getMainLooper()).post(() -> modules.removeView(view)); }
        @Override public CustomModule.State shouldPostEvents() { return state; }
        @Override public Fragment getFragment() { return null; }
        @Override public void playingCompleted() { }
        @Override public void startsConfig(GuiConfig config) { }
        @Override public void setExternalEventListener(CustomModule.ExternalEventListener listener) { }
        @Override public void switchGui(boolean gui, boolean animated) { }
        @Override public void release() { }
        @Override public void lockGuiForSwirly() { }
        @Override public void updateBufferPosition(long secondaryProgress) { }
        @Override public void playing() { }
        @Override public void paused() { }
        @Override public void onBufferingStarted() { }
        @Override public void onBufferingEnded() { }
        @Override public void showHud() { }
        @Override public boolean isVisible() { return true; }
        @Override public void setVideoInfo(VideoInfo videoInfo) { }
        @Override public void setVideoLength(long time, long absoluteTime) { }
        @Override public void showSwirly(Ad ad) { }
        @Override public void setBitrate(int bitrate) { }
        @Override public void setAdPositions(List<Integer> adPositionsInSec) { }
        @Override public void setAvailableAudioLangs(List<Quality> langs, Quality selectedLang) { }
        /**
         * Settings are only added; removeCustomSetting does nothing, so this list only grows.
         */
        @Override public void addCustomSettings(CustomModule.SettingItem settingItem) { settings.add(settingItem); }
        @Override public void removeCustomSetting(CustomModule.SettingItem settingItem) { }
        @Override public void withModule(CustomModule module) { }
    }
}
