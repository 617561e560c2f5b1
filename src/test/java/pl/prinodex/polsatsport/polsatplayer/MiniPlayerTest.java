package pl.prinodex.polsatsport.polsatplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.prinodex.polsatsport.polsatplayer.PlayerHost.waitFor;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.fmcmodule.layouts.head.HeadLayout;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AbstractGui;

@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {
    private PlayerHost host;

    @Before
    public void setUp() throws Exception {
        host = new PlayerHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static <T> T child(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void videoDetailPlaysAdvertThenMp4WithPauseSeekAndSkipIntro() throws Exception {
        host.play("101");

        // the advert the preplay data places before the video comes first, then the video
        waitFor(() -> host.played.contains("/ads.streamplatform.example/media/ad1.mp4"));
        idle(11);
        waitFor(() -> host.played.contains("/distro.streamplatform.example/vod/101_360.mp4")
                && host.flexiObject.getFlexiPlayer().isPlaying());

        // skip intro: the head's button takes the video to the head's end (10 s of 60)
        ViewGroup modules = host.view(R.id.gui_modules);
        idle(1);
        waitFor(() -> child(modules, HeadLayout.class) != null);
        child(modules, HeadLayout.class).getChildAt(0).performClick();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); seen.append(host.flexiObject.getFlexiPlayer().getCurrentProgress()).append(' '); }
        assertTrue(seen.toString(), host.flexiObject.getFlexiPlayer().getCurrentProgress() >= 16);

        // pause and resume with the play/pause button
        host.view(R.id.gui_vod_play_pause).performClick();
        idle(1);
        assertFalse(host.flexiObject.getFlexiPlayer().isPlaying());
        host.view(R.id.gui_vod_play_pause).performClick();
        int resumedAt = host.flexiObject.getFlexiPlayer().getCurrentProgress();
        waitFor(() -> host.flexiObject.getFlexiPlayer().isPlaying()
                && host.flexiObject.getFlexiPlayer().getCurrentProgress() > resumedAt);

        // seek: the seek bar dragged to the middle
        SeekBar seekBar = host.view(R.id.video_BottomHud_SeekBar);
        AbstractGui gui = (AbstractGui) ((ViewGroup) host.view(R.id.gui_holder)).getChildAt(0);
        gui.mProgressChangeListener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(50);
        gui.mProgressChangeListener.onStopTrackingTouch(seekBar);
        waitFor(() -> host.flexiObject.getFlexiPlayer().getCurrentProgress() >= 50);
    }
}
