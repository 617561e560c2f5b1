/*
 * Exercises FmcModule's overlays with the head and tail timelines from the sample preplay. A
 * HeadlessGui hosts the module's views, and listeners record seeks and next-material starts.
 * Positions go in through updatePosition in seconds. After each one the main looper is idled, so
 * posted view changes are applied before gui.modules is read. The first test walks through
 * skip-intro and the next-material count-down to its end; the second checks that a pause after a
 * resume keeps the count-down from finishing.
 */
package pl.prinodex.fmcmodule;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.LocalBackend;
import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.fmcmodule.layouts.head.HeadLayout;
import pl.prinodex.fmcmodule.layouts.nextmaterial.NextMaterialLayout;
import pl.prinodex.flexiplayer.PlayerTestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FmcModuleTest {

    /** The sample preplay's timelines. */
    private static HashMap<String, Timeline> timelines() throws Exception {
        // The backend is needed only to load the preplay, and it is stopped before the timelines
        // are used.
        LocalBackend backend = PlayerTestData.startBackend();
        HashMap<String, Timeline> timelines = PlayerTestData.preplay(backend).mediaItem.playback.timelines;
        backend.stop();
        return timelines;
    }

    @Test
    public void skipIntroAndNextMaterialOverlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Fresco.initialize(context);
        HashMap<String, Timeline> timelines = timelines();
        GuiDef next = new GuiDef();
        next.title = "Next match";
        next.category = "Football";
        next.width = 16;
        next.height = 9;
        // Both seekTo overloads record here, the int one widened to long, so either call path is
        // asserted the same way.
        final List<Long> seeks = new ArrayList<>();
        final List<GuiDef> nexts = new ArrayList<>();
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(context);

        FmcModule fmc = new FmcModule(context, timelines.get(Timeline.HEAD), timelines.get(Timeline.TAIL), next);
        fmc.setListener(gui);
        fmc.setFmcListener(new FmcExternalListener() {
            @Override public void onNext(GuiDef guiDef) { nexts.add(guiDef); }
            @Override public void onReco(GuiDef guiDef) { }
        });
        fmc.setActionListener(new CustomModule.ModuleActionListener() {
            @Override public void seekTo(long ms) { seeks.add(ms); }
            @Override public void seekTo(int ms) { seeks.add((long) ms); }
        });
        fmc.setSurfaceSize(1920, 1080);

        // Inside the head (0-10 s) the skip-intro button shows; it seeks to the head's end.
        fmc.updatePosition(3, false);
        // Runs the work posted to the main looper so the overlay is in place before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gui.modules.getChildAt(0) instanceof HeadLayout);
        ((HeadLayout) gui.modules.getChildAt(0)).getChildAt(0).performClick();
        // The head ends at 10 s, so the button seeks to 10000 ms.
        assertEquals(10000L, (long) seeks.get(0));
        fmc.updatePosition(9, false);
        shadowOf(Looper.getMainLooper()).idle();
        // 9 s is still inside the head, yet once the skip has been used the overlay is expected to
        // be gone.
        assertEquals(0, gui.modules.getChildCount());

        // In the tail the next material is announced and, after its count-down, started.
        fmc.updatePosition(52, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gui.modules.getChildAt(0) instanceof NextMaterialLayout);
        // Eleven seconds of looper time run the count-down past its end. Then onNext must have
        // received the very GuiDef given to the constructor, and the overlay must be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(next, nexts.get(0));
        assertEquals(0, gui.modules.getChildCount());
    }

    @Test
    public void aPausedCountDownDoesNotStartTheNextMaterial() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Fresco.initialize(context);
        HashMap<String, Timeline> timelines = timelines();
        GuiDef next = new GuiDef();
        next.title = "Next match";
        final List<GuiDef> nexts = new ArrayList<>();
        FmcModule fmc = new FmcModule(context, timelines.get(Timeline.HEAD), timelines.get(Timeline.TAIL), next);
        // The gui serves only as a host; nothing on it is checked.
        fmc.setListener(new PlayerTestData.HeadlessGui(context));
        fmc.setFmcListener(new FmcExternalListener() {
            @Override public void onNext(GuiDef guiDef) { nexts.add(guiDef); }
            @Override public void onReco(GuiDef guiDef) { }
        });
        fmc.setSurfaceSize(1920, 1080);
        fmc.updatePosition(52, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Playback resumes and is paused again at once: the count-down stays paused.
        fmc.getNextMaterialManager().pauseCounting();
        fmc.getNextMaterialManager().startCounting();
        fmc.getNextMaterialManager().pauseCounting();
        // The same 11 s that ended the count-down in the first test must now pass with no onNext
        // call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(nexts.isEmpty());
    }
}
