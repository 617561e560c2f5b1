package pl.prinodex.polsatsport.polsatplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.prinodex.polsatsport.polsatplayer.PlayerHost.waitFor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.fmcmodule.layouts.head.HeadLayout;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiMini;
import pl.quadetec.subtitles.SubtitlesInfo;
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

    /** Picks an option of the full player's settings panel, as a user does: row, then choice. */
    private void choose(View player, String setting, String option) throws Exception {
        player.findViewById(R.id.video_BottomHud_Settings).performClick();
        ViewGroup rows = player.findViewById(R.id.settings_LinearLayout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.setting_item_title)).getText().toString().equals(setting)) {
                rows.getChildAt(i).performClick();
            }
        }
        idle(1);
        CustomDialog dialog = (CustomDialog) host.activity.getSupportFragmentManager().findFragmentByTag("dialog_with_radio");
        ListView list = dialog.getDialog().findViewById(R.id.player_dialog_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.radio_item_text)).getText().toString().equals(option)) {
                list.performItemClick(row, i, i);
            }
        }
        idle(1);
    }

    private void untilContentPlays() throws Exception {
        waitFor(() -> host.played.contains("/ads.streamplatform.example/media/ad1.mp4"));
        idle(11);
        waitFor(() -> host.played.contains("/distro.streamplatform.example/vod/101_360.mp4")
                && host.flexiObject.getFlexiPlayer().isPlaying()
                && ((ViewGroup) host.frame.findViewById(R.id.gui_holder)).getChildAt(0) instanceof VodGuiMini);
    }

    @Test
    public void fullScreenPlayerChangesQualityAndSubtitlesThenGoesBackToTheMiniPlayer() throws Exception {
        host.play("101");
        untilContentPlays();

        host.view(R.id.video_BottomHud_Fullscreen).performClick();
        idle(1);
        FullScreenPlayerOverLayFragmentDialog full = (FullScreenPlayerOverLayFragmentDialog)
                host.activity.getSupportFragmentManager().findFragmentByTag("full_player");
        View player = full.getView();
        assertTrue(((ViewGroup) player.findViewById(R.id.gui_holder)).getChildAt(0) instanceof VodGui);
        assertEquals(PlayerScreenType.FULL_SCREEN_PLAYER, host.flexiObject.getPlayerScreenType());

        idle(2);
        // quality: the 720p source plays on from where the 360p one was
        choose(player, host.activity.getString(R.string.player_quality), "720p");
        waitFor(() -> host.lastPlayed().equals("/distro.streamplatform.example/vod/101_720.mp4")
                && host.flexiObject.getFlexiPlayer().isPlaying());

        // subtitles on: the SRT's first line shows from 1 s to 3 s; off again, nothing shows
        choose(player, host.activity.getString(R.string.subtitles), "Polski");
        ViewGroup modules = player.findViewById(R.id.gui_modules);
        assertEquals("Gol!\nPierwsza linia", shownFrom(1000, modules, 10000));
        choose(player, host.activity.getString(R.string.subtitles), SubtitlesInfo.SUBS_OFF);
        assertEquals("", shownFrom(1000, modules, 0));

        // back: the mini player shows the video again in the screen's frame
        full.getDialog().cancel();
        idle(1);
        assertFalse(full.isAdded());
        assertEquals(PlayerScreenType.MINI_PLAYER, host.flexiObject.getPlayerScreenType());
        waitFor(() -> ((ViewGroup) host.frame.findViewById(R.id.gui_holder)).getChildAt(0) instanceof VodGuiMini);
        assertTrue(host.flexiObject.getFlexiPlayer().isPlaying());
    }

    /**
     * What the subtitle line shows in the 1.5 s after a seek to the position; the seek is
     * repeated (for the given real time at most) while nothing shows, as a new track downloads.
     */
    private String shownFrom(long position, ViewGroup modules, long patience) throws InterruptedException {
        String seen = "";
        for (long end = System.currentTimeMillis() + patience; seen.isEmpty() && System.currentTimeMillis() < end; ) {
            host.flexiObject.getFlexiPlayer().seek(position);
            for (int i = 0; i < 15 && seen.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                seen = subtitle(modules);
            }
        }
        return seen;
    }

    /** The subtitle line: the modules' plain text view, when it shows. */
    private static String subtitle(ViewGroup modules) {
        for (int i = 0; i < modules.getChildCount(); i++) {
            View view = modules.getChildAt(i);
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                return ((TextView) view).getText().toString();
            }
        }
        return "";
    }

    @Test
    public void videoDetailPlaysAdvertThenMp4WithPauseSeekAndSkipIntro() throws Exception {
        host.play("101");
        // the advert the preplay data places before the video comes first, then the video
        untilContentPlays();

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
